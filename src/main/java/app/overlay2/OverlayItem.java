/*
 * Models one accessory icon that is drawn next to a callout's anchor. Each item owns a PopupAnchor
 * sprite whose image slots 1 to 4 hold the default, pressed, disabled and selected icons.
 * updateIcons is called before draw each frame; it fills at most one empty slot, loading from the
 * resource id for the sprite's current state. draw then places the sprite at one of nine points on
 * the bounds it is given, picked by anchor, and shifts it by offset.
 */
package app.overlay2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;

import app.geometry.Placement;
import app.geometry.Vector2;
import app.map.constant.ScreenAnchorCode;
import app.map.sprite.BitmapSprite2;
import app.popup.PopupAnchor;
import render.gl.GraphicContext;

public final class OverlayItem {

    /**
     * The sprite is created once in the constructor and is never replaced, so its image slots and
     * touch state last as long as the item.
     */
    public final PopupAnchor sprite;
    public ScreenAnchorCode anchor;
    public PointF offset;
    public Callback listener;
    /**
     * A value of -1 means no icon for that state. updateIcons then skips the pressed, disabled and
     * selected states.
     */
    public int defaultIconRes;
    public int pressedIconRes;
    public int disabledIconRes;
    public int selectedIconRes;

    public OverlayItem() {
        offset = new PointF();
        defaultIconRes = -1;
        pressedIconRes = -1;
        disabledIconRes = -1;
        selectedIconRes = -1;
        // The sprite starts at the invalid point, with a centered image, not draggable and
        // enabled. Its real position is set on every draw through setOffset.
        PopupAnchor popupAnchor = new PopupAnchor(CalloutOverlay.INVALID_POINT.x, CalloutOverlay.INVALID_POINT.y);
        popupAnchor.setDrawImage(ScreenAnchorCode.CENTER);
        popupAnchor.setDraggable(false);
        popupAnchor.setEnabled(true, true);
        popupAnchor.listener = new AccessoryStateListener(this);
        sprite = popupAnchor;
        anchor = ScreenAnchorCode.TOP_LEFT;
    }

    public final BitmapSprite2 createIcon(GraphicContext graphicContext, Context context, int resId) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        BitmapSprite2 bitmapSprite = new BitmapSprite2(graphicContext, bitmap);
        // The decoded bitmap is recycled as soon as the sprite is built, so callers only ever
        // receive the sprite.
        bitmap.recycle();
        return bitmapSprite;
    }

    public final void draw(GraphicContext graphicContext, NTNvProjectionCamera camera, Placement placement) {
        // The item draws nothing until updateIcons has loaded an image for the sprite's current
        // state, or while the sprite is disabled.
        if (sprite.enabled && sprite.getCurrentImage() != null) {
            Vector2 pos = new Vector2();
            // x and y are the top-left corner. placement.scale is added as the width and
            // placement.rotation as the height.
            float x = placement.position.x;
            float w = placement.scale + x;
            float y = placement.position.y;
            float h = placement.rotation + y;
            sprite.setDrawImage(anchor);
            // Pick the point of the placement bounds that matches the anchor
            switch (anchor.ordinal()) {
                case 0:
                    pos.x = x;
                    pos.y = y;
                    break;
                case 1:
                    pos.x = x + placement.scale / 2.0f;
                    pos.y = y;
                    break;
                case 2:
                    pos.x = w;
                    pos.y = y;
                    break;
                case 3:
                    pos.x = x;
                    pos.y = y + placement.rotation / 2.0f;
                    break;
                case 4:
                    pos.x = x + placement.scale / 2.0f;
                    pos.y = y + placement.rotation / 2.0f;
                    break;
                case 5:
                    pos.x = w;
                    pos.y = y + placement.rotation / 2.0f;
                    break;
                case 6:
                    pos.x = x;
                    pos.y = h;
                    break;
                case 7:
                    pos.x = x + placement.scale / 2.0f;
                    pos.y = h;
                    break;
                case 8:
                    pos.x = w;
                    pos.y = h;
                    break;
            }
            // The item's offset is added after the anchor point is chosen. For example, offset
            // (5,-5) moves (30,35) to (35,30).
            Vector2 offsetVector = new Vector2(pos.x + offset.x, pos.y + offset.y);
            sprite.setOffset(offsetVector);
            sprite.draw(graphicContext, camera);
        }
    }

    /**
     * Picks one state by priority. Selected (4) applies when not active, then pressed (2),
     * then disabled (3), otherwise default (1). Each of the first three applies only if its
     * resource is set. At most one image is created per call, and only into an empty slot.
     */
    public final void updateIcons(GraphicContext graphicContext, Context context) {
        int icon;
        if (!sprite.active && selectedIconRes != -1) {
            icon = 4;
        } else if ((sprite.touchState - 1) == 1 && pressedIconRes != -1) {
            icon = 2;
        } else if (sprite.useDraggingImage && disabledIconRes != -1) {
            icon = 3;
        } else {
            icon = 1;
        }
        // kind is 0 to 3, one less than the chosen slot number, so kind 3 loads slot 4.
        int kind = (icon - 1);
        // Lazily load the image for the current state only once
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    if (kind == 3 && selectedIconRes != -1 && sprite.getImageByState(4) == null) {
                        sprite.setImage(createIcon(graphicContext, context, selectedIconRes), 4);
                        return;
                    }
                    return;
                } else if (disabledIconRes != -1 && sprite.getImageByState(3) == null) {
                    sprite.setImage(createIcon(graphicContext, context, disabledIconRes), 3);
                    return;
                } else {
                    return;
                }
            } else if (pressedIconRes != -1 && sprite.getImageByState(2) == null) {
                sprite.setImage(createIcon(graphicContext, context, pressedIconRes), 2);
                return;
            } else {
                return;
            }
        } else if (sprite.getImageByState(1) == null) {
            sprite.setImage(createIcon(graphicContext, context, defaultIconRes), 1);
            return;
        } else {
            return;
        }
    }

    public interface Callback {
    }
}
