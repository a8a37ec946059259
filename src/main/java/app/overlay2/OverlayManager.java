/*
 * Keeps one shared Callout and draws it as a popup, along with its accessory items. draw renders
 * the callout's View into a bitmap once per image slot, tinting that bitmap with the callout color
 * for the pressed slot, and then positions each accessory from the anchor's bounds. hitTest checks
 * accessories before the anchor. hide disables the anchor and every accessory, and startAnimation
 * enables them again; it can also run a 0-to-1 scale animation through the target map's filter.
 * Most fields are read and written while holding the Callout's lock. The accessory list has a lock
 * of its own, and draw and hitTest take only that lock.
 */
package app.overlay2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.view.View;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;

import app.animation.Animation;
import app.animation.DoubleAnimation;
import app.common.RenderLayer;
import app.geometry.Placement;
import app.map.constant.ScreenAnchor;
import app.map.sprite.BitmapSprite2;
import app.map.sprite.BitmapUtils;
import app.popup.PopupAnchor;
import render.gl.GraphicContext;

import java.util.Iterator;

/**
 * Owns the popup anchor and its accessory items. Where several locks are held, state is taken
 * before state.accessories and state.accessories before a single item. Keep that order.
 */
public final class OverlayManager {

    /**
     * The one Callout this manager drives. draw and hitTest read its fields without taking its
     * lock.
     */
    public final Callout state;

    /**
     * Starts as active, setting touchState to 1 only if it was not already active.
     * startAnimation(false, 0) then enables the popup and marks a show as pending, without
     * animating.
     */
    public OverlayManager(View view) {
        state = new Callout();
        // Because setView ignores null, constructing with a null view leaves state.view unset, and
        // draw then builds no anchor image.
        setView(view);
        synchronized (state) {
            PopupAnchor popupAnchor = state.anchor;
            if (!popupAnchor.active) {
                popupAnchor.touchState = 1;
            }
            popupAnchor.active = true;
            popupAnchor.notifyStatusChanged();
        }
        startAnimation(false, 0);
    }

    /**
     * Disables the accessories, cancels any unfinished animation, clears visible and disables the
     * anchor, all under one hold of the state lock.
     */
    public final void hide() {
        synchronized (state) {
            synchronized (state.accessories) {
                for (OverlayItem overlayItem : state.accessories) {
                    synchronized (overlayItem) {
                        overlayItem.sprite.setEnabled(false, true);
                    }
                }
            }
            Animation anim = state.renderer;
            if (anim != null && !anim.finished) {
                anim.cancel();
            }
            state.visible = false;
            state.anchor.setEnabled(false, true);
        }
    }

    /**
     * Drops this callout for good: it is hidden, then its images are released.
     */
    public final void destroy() {
        hide();
        reset();
    }

    /**
     * The callout's show animation, or null when it has never been shown animated.
     */
    public final DoubleAnimation getAnimation() {
        synchronized (state) {
            return state.renderer;
        }
    }

    public final void setAnimation(DoubleAnimation animation) {
        synchronized (state) {
            state.renderer = animation;
        }
    }

    public final int getColor() {
        int i;
        synchronized (state) {
            i = state.color;
        }
        return i;
    }

    /**
     * Turns the Placement into left, top, right and bottom, using scale as the width and rotation
     * as the height. For example, position (10,20), scale 40 and rotation 30 give
     * RectF(10,20,50,50).
     */
    public final RectF getBounds() {
        RectF m;
        synchronized (state) {
            Placement bounds = state.anchor.getBounds();
            m = new RectF(bounds.position.x, bounds.position.y, bounds.position.x + bounds.scale, bounds.position.y + bounds.rotation);
        }
        return m;
    }

    /**
     * Acts only while selected is true, which startAnimation sets when it shows without animating.
     * It re-enables the accessories, tells the target's map through onCalloutHidden and clears
     * selected, so a second call does nothing.
     */
    public final void showAll() {
        synchronized (state) {
            if (state.selected) {
                synchronized (state.accessories) {
                    for (OverlayItem overlayItem : state.accessories) {
                        synchronized (overlayItem) {
                            overlayItem.sprite.setEnabled(true, true);
                        }
                    }
                }
                Callout.CalloutTarget target = state.target;
                if (target != null) {
                    // The target is assumed to be a MarkerBinding; any other target throws a
                    // ClassCastException.
                    MarkerBinding binding = (MarkerBinding) target;
                    binding.map.onCalloutHidden();
                }
                state.selected = false;
            }
        }
    }

    /**
     * Releases the image slots of every accessory and of the anchor. draw rebuilds an anchor image
     * only when its slot reads null.
     */
    public final void reset() {
        synchronized (state) {
            synchronized (state.accessories) {
                for (OverlayItem overlayItem : state.accessories) {
                    overlayItem.sprite.disposeImages();
                }
            }
            state.anchor.disposeImages();
        }
    }

    /**
     * A null item is ignored. The item's listener is replaced with one bound to this callout, and
     * only the list lock is taken.
     */
    public final void addOverlay(OverlayItem item) {
        if (item != null) {
            Callout overlayState = state;
            synchronized (overlayState.accessories) {
                item.listener = new AccessoryListener(overlayState);
                overlayState.accessories.add(item);
            }
        }
    }

    /**
     * Reports anchor.interactive, which setDrawingEnabled sets, and not state.visible, which hide
     * and startAnimation set.
     */
    public final boolean isVisible() {
        boolean z;
        synchronized (state) {
            z = state.anchor.interactive;
        }
        return z;
    }

    /**
     * Draws nothing if any argument is null, and skips the whole frame while the callout is
     * highlighted.
     */
    public final void draw(Context context, GraphicContext graphicContext, NTNvProjectionCamera camera) {
        BitmapSprite2 sprite;
        Bitmap bitmap;
        if (context != null && graphicContext != null && camera != null) {
            Callout overlayState = state;
            if (!overlayState.highlighted) {
                // An anchor change is posted to the map's handler rather than reported inline.
                // It is posted only when callbackTarget is a non-null MarkerBinding.
                if (overlayState.alignmentCurrent != overlayState.alignmentTarget) {
                    Callout.CalloutTarget callbackTarget = overlayState.target;
                    View view = overlayState.view;
                    if (callbackTarget != null) {
                        MarkerBinding binding = (MarkerBinding) callbackTarget;
                        binding.map.handler.post(new PositionRunnable(binding, overlayState.alignmentTarget, view));
                    }
                }
                // alignmentCurrent is updated even when there is no target to notify, so each
                // alignment change is posted at most once.
                overlayState.alignmentCurrent = overlayState.alignmentTarget;
                synchronized (overlayState.accessories) {
                    for (OverlayItem overlayItem : overlayState.accessories) {
                        // Lets each accessory fill at most one icon slot per frame before anything
                        // is drawn.
                        overlayItem.updateIcons(graphicContext, context);
                    }
                }
                if (overlayState.view != null && overlayState.anchor.enabled) {
                    // A pending layout throws away the anchor's images, so the steps below rebuild
                    // them from the current view.
                    if (overlayState.needsLayout) {
                        overlayState.anchor.disposeImages();
                        overlayState.needsLayout = false;
                    }
                    // touchState 2 (pressed) gives kind 1, which builds the tinted image for slot
                    // 2. Any other touchState gives kind 0, which builds the plain image for slot
                    // 1. For example, touchState 2 works out as 2-1=1, which picks 2, and 2-1=1.
                    int kind = (((overlayState.anchor.touchState - 1) != 1 ? 1 : 2) - 1);
                    if (kind != 0) {
                        if (kind == 1 && overlayState.anchor.getImageByState(2) == null) {
                            sprite = null;
                            bitmap = overlayState.createBitmap(overlayState.view);
                            if (bitmap != null) {
                                int colorValue = overlayState.color;
                                int width = bitmap.getWidth();
                                int height = bitmap.getHeight();
                                int[] pixels = new int[(width * height)];
                                bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
                                // Each channel becomes pixel times (1-alpha) plus tint times
                                // alpha. For example, with a tint alpha of 128 (about 0.502),
                                // pixel red 200 and tint red 0, the result is about 99.6, which
                                // the int cast cuts to 99.
                                float alpha = Color.alpha(colorValue) / 255.0f;
                                int red = Color.red(colorValue);
                                int green = Color.green(colorValue);
                                int blue = Color.blue(colorValue);
                                float pixelWeight = 1.0f - alpha;
                                float tintWeight = alpha;
                                // Blend every non-transparent pixel with the tint color, keeping its alpha
                                int i = 0;
                                while (i < pixels.length) {
                                    // Only a pixel whose whole value is 0 is skipped. A pixel with
                                    // zero alpha but non-zero color is still blended.
                                    if (pixels[i] != 0) {
                                        int pixelAlpha = Color.alpha(pixels[i]);
                                        float pixelRed = (float) Color.red(pixels[i]);

                                        pixels[i] = Color.argb(pixelAlpha, (int) ((pixelRed * pixelWeight) + (((float) red) * tintWeight)), (int) ((((float) Color.green(pixels[i])) * pixelWeight) + (((float) green) * tintWeight)), (int) ((pixelWeight * ((float) Color.blue(pixels[i]))) + (tintWeight * ((float) blue))));
                                    }
                                    i++;
                                }
                                // Both the source bitmap and the tinted bitmap are recycled once
                                // the sprite exists. Only the sprite is kept in slot 2.
                                Bitmap tintedBitmap = Bitmap.createBitmap(pixels, 0, width, width, height, BitmapUtils.bitmapConfig);
                                sprite = new BitmapSprite2(graphicContext, tintedBitmap);
                                tintedBitmap.recycle();
                                bitmap.recycle();
                            }
                            if (sprite != null) {
                                overlayState.anchor.setImage(sprite, 2);
                            } else {
                                // When the view gives no bitmap, markLayout is called and slot 2
                                // stays empty, so this branch is tried again on the next frame.
                                overlayState.markLayout();
                            }
                        }
                    } else if (overlayState.anchor.getImageByState(1) == null) {
                        Bitmap viewBitmap = overlayState.createBitmap(overlayState.view);
                        BitmapSprite2 bitmapSprite = viewBitmap != null ? new BitmapSprite2(graphicContext, viewBitmap) : null;
                        if (viewBitmap != null) {
                            viewBitmap.recycle();
                        }
                        if (bitmapSprite != null) {
                            overlayState.anchor.setImage(bitmapSprite, 1);
                        } else {
                            overlayState.markLayout();
                        }
                    }
                }
                if (overlayState.anchor.enabled && overlayState.anchor.getCurrentImage() != null) {
                    overlayState.anchor.draw(graphicContext, camera);
                }
                synchronized (overlayState.accessories) {
                    for (OverlayItem overlayItem : overlayState.accessories) {
                        // Every accessory is placed against the anchor's current bounds, so the
                        // accessories follow the anchor as it moves.
                        overlayItem.draw(graphicContext, camera, overlayState.anchor.getBounds());
                    }
                }
            }
        }
    }

    public final void setDrawingEnabled(boolean z) {
        Callout overlayState = state;
        synchronized (overlayState) {
            overlayState.anchor.setInteractive(z);
        }
    }

    /**
     * Checks the accessories first and stops at the first one that handles the touch. The anchor
     * is asked only if none did. Returns false for a null layer or while the callout is
     * highlighted.
     */
    public final boolean hitTest(RenderLayer layer) {
        boolean z = false;
        if (layer != null) {
            Callout overlayState = state;
            if (!overlayState.highlighted) {
                synchronized (overlayState.accessories) {
                    Iterator it = overlayState.accessories.iterator();
                    while (it.hasNext()) {
                        PopupAnchor sprite = ((OverlayItem) it.next()).sprite;
                        if (sprite != null && sprite.handleTouch(layer)) {
                            z = true;
                            break;
                        }
                    }
                }
                if (!z) {
                    PopupAnchor anchor = overlayState.anchor;
                    if (anchor != null && anchor.handleTouch(layer)) {
                        z = true;
                    }
                }
            }
        }
        return z;
    }

    /**
     * A null anchor is ignored. The new alignment reaches draw, which posts the change to the
     * target's map on a later frame.
     */
    public final void setDirection(ScreenAnchor screenAnchor) {
        if (screenAnchor != null) {
            Callout overlayState = state;
            synchronized (overlayState) {
                overlayState.alignment = screenAnchor;
                overlayState.setAlignment(screenAnchor);
                overlayState.notifyChanged();
            }
        }
    }

    /**
     * The color is used as the tint when draw next builds the pressed image. Its alpha sets the
     * blend weight, so an alpha of 0 leaves the pixels unchanged.
     */
    public final void setColor(int i) {
        Callout overlayState = state;
        synchronized (overlayState) {
            overlayState.color = i;
            overlayState.notifyChanged();
        }
    }

    public final void setView(View view) {
        if (view != null) {
            Callout overlayState = state;
            synchronized (overlayState) {
                overlayState.view = view;
                overlayState.notifyChanged();
            }
        }
    }

    /**
     * Always enables the anchor and sets visible. Without animation, or with no target, it sets
     * selected and returns, which makes a later showAll do its work. The animated path does not
     * set selected.
     */
    public final void startAnimation(boolean showAndAnimate, int duration) {
        Callout overlayState = state;
        synchronized (overlayState) {
            overlayState.anchor.setEnabled(true, true);
            overlayState.visible = true;
            if (!showAndAnimate || overlayState.target == null) {
                overlayState.selected = true;
                return;
            }
            Animation anim = overlayState.renderer;
            if (anim != null && !anim.finished) {
                anim.cancel();
            }
            // A running animation is cancelled first so that two animations never share the
            // renderer field. The new one runs from 0 to 1 after the anchor's scale multiplier is
            // set to 0.
            overlayState.renderer = new DoubleAnimation(0.0d, 1.0d);
            overlayState.renderer.listener5 = new ZoomListener(overlayState);
            overlayState.renderer.listener = new GestureListener(overlayState);
            overlayState.anchor.setScaleMultiplier(0.0f, overlayState.scaleX);
            overlayState.renderer.setDuration(duration);
            Callout.CalloutTarget target = overlayState.target;
            DoubleAnimation animation = overlayState.renderer;
            // The target must be a MarkerBinding. When its map has no filter, the animation is set
            // up but this code never starts it.
            CalloutOverlay.CalloutFilter calloutFilter = ((MarkerBinding) target).map.filter;
            if (calloutFilter != null) {
                calloutFilter.startAnimation(animation);
            }
        }
    }
}
