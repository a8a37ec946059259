/*
 * Positions a sprite on screen and tracks touch interaction with it, choosing among four images
 * (normal, pressed, dragging, disabled) from the active flag, touchState and useDraggingImage.
 * drawImage builds a transform from offset, rotation, sizeMultiplier, origin, scaleMultiplier and
 * the image's anchor offset, while placeDrawLayer computes the matching axis-aligned box into
 * bounds, which containsPoint then tests. handleTouch moves touchState between idle, pressed and
 * dragging and reports each step to the Listener, and setters that change appearance or
 * interaction call notifyStatusChanged. The image-slot methods and draw are synchronized on the
 * instance, while the geometry and touch methods are not. Only draw, getBounds and updateBounds
 * refresh the bounds, so hit tests use the last computed box.
 */
package app.popup;

import android.graphics.PointF;

import app.common.RenderLayer;

import app.geometry.Matrix4;
import app.geometry.Placement;
import app.geometry.Vector2;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;


import app.map.constant.ScreenAnchorCode;

import app.map.sprite.Overlay;

import render.gl.GraphicContext;

public final class PopupAnchor {
    /**
     * Shared sentinel meaning no bounds yet; containsPoint rejects it and placeDrawLayer never
     * writes into it.
     */
    public static final Placement ZERO_BOUNDS = new Placement(0.0f, 0.0f, 0.0f, 0.0f);

    public Overlay normalImage;

    public Overlay pressedImage;

    public Overlay draggingImage;

    public Overlay disabledImage;

    public Listener listener;

    /**
     * Degrees in 0..360 when set through setRotation; only setRotation recomputes the four trig
     * fields below, and their defaults match a rotation of 0.
     */
    public float rotation = 0.0f;

    public float cosRotation = 1.0f;

    public float sinRotation = 0.0f;

    public float absCos = 1.0f;

    public float absSin = 0.0f;

    /**
     * Applied to the current image just before each draw.
     */
    public float alpha = 1.0f;

    /**
     * Anchor code passed to Overlay.getAnchorOffset when unrotated; when rotated, its ordinal
     * selects the shift case in placeDrawLayer.
     */
    public ScreenAnchorCode drawImage = ScreenAnchorCode.CENTER;

    /**
     * When false, draw skips the image and clears any touch, and handleTouch ignores all events.
     */
    public boolean enabled = true;

    public boolean draggable = false;

    /**
     * When false, handleTouch ignores all events; setInteractive(false) also clears any touch.
     */
    public boolean interactive = true;

    /**
     * When false, the disabled image is shown if it is set, and handleTouch consumes events inside
     * the hit box, except order 6, without changing touch state; events outside the box go through
     * the normal handling.
     */
    public boolean active = true;

    /**
     * Selects the dragging image whenever one is set, whatever touchState is.
     */
    public boolean useDraggingImage = false;

    public final Vector2 offset;

    public final Vector2 origin;

    /**
     * Scales both the image and the origin, while scaleMultiplier scales only the image; see
     * placeDrawLayer.
     */
    public final PointF sizeMultiplier;

    public final PointF scaleMultiplier;

    /**
     * Axis-aligned box whose position is its low corner, with the width in scale and the height in
     * rotation, as placeDrawLayer writes them and containsPoint reads them.
     */
    public Placement bounds;

    /**
     * Used for hit testing instead of bounds when useTouchBounds is true; it starts as
     * ZERO_BOUNDS, which never hits.
     */
    public Placement touchBounds;

    public boolean useTouchBounds;

    // 1: idle, 2: pressed, 3: dragging
    public int touchState;

    public PopupAnchor(float x, float y) {
        this.offset = new Vector2(x, y);
        this.origin = new Vector2(0.0f, 0.0f);
        this.sizeMultiplier = new PointF(1.0f, 1.0f);
        this.scaleMultiplier = new PointF(1.0f, 1.0f);
        this.rotation = 0.0f;
        this.alpha = 1.0f;
        // Both start as the shared ZERO_BOUNDS, which is why placeDrawLayer replaces bounds
        // instead of mutating it the first time.
        this.touchBounds = this.bounds = ZERO_BOUNDS;
        this.useTouchBounds = false;
        this.interactive = true;
        this.enabled = true;
        this.touchState = 1;
    }

    /**
     * Drops the references without disposing the images, unlike disposeImages.
     */
    public final synchronized void clearImages() {
        this.normalImage = null;
        this.pressedImage = null;
        this.draggingImage = null;
        this.disabledImage = null;
    }

    /**
     * Each image is disposed once and its slot cleared, so a second call does nothing.
     */
    public final synchronized void disposeImages() {
        Overlay image = this.normalImage;
        if (image != null) {
            image.dispose();
            this.normalImage = null;
        }

        image = this.pressedImage;
        if (image != null) {
            image.dispose();
            this.pressedImage = null;
        }

        image = this.draggingImage;
        if (image != null) {
            image.dispose();
            this.draggingImage = null;
        }

        image = this.disabledImage;
        if (image != null) {
            image.dispose();
            this.disabledImage = null;
        }
    }

    // 1: normal, 2: pressed, 3: dragging, 4: disabled
    public final synchronized int getImageState() {
        if (!this.active && this.disabledImage != null) {
            return 4;
        }
        // Pressed wins only when touchState is 2 and a pressed image exists; for example, pressed
        // with no pressed image and useDraggingImage false falls through to 1, normal.
        if (this.touchState != 2 || this.pressedImage == null) {
            if (this.useDraggingImage && this.draggingImage != null) {
                return 3;
            }
            return 1;
        }
        return 2;
    }

    public final synchronized Overlay getImageByState(int state) {
        if (state == 0) {
            // throw null raises a NullPointerException, so state 0 is rejected, while values above
            // 4 return null.
            throw null;
        }
        // States are 1-based, so state - 1 indexes the slots in the order normal, pressed,
        // dragging, disabled.
        switch (state - 1) {
            case 0:
                return this.normalImage;
            case 1:
                return this.pressedImage;
            case 2:
                return this.draggingImage;
            case 3:
                return this.disabledImage;
            default:
                return null;
        }
    }

    public final boolean containsPoint(Vector2 point) {
        // Uses the last computed box without recomputing it. Edges count as inside: with bounds at
        // (10, 20), width 30 and height 40, points with x in 10..40 and y in 20..60 hit.
        Placement hitBounds = getHitBounds();
        if (!ZERO_BOUNDS.equals(hitBounds)) {
            PointF position = hitBounds.position;
            float x = position.x;
            if (x <= point.x && x + hitBounds.scale >= point.x) {
                float y = position.y;
                if (y <= point.y && y + hitBounds.rotation >= point.y) {
                    return true;
                }
            }
        }
        return false;
    }

    public final void drawImage(GraphicContext renderContext, NTNvProjectionCamera camera) {
        Overlay image = getCurrentImage();
        if (image == null) {
            return;
        }
        // The context's matrix is reset and rebuilt on each call; if there is no matrix, the image
        // is still drawn with a null transform.
        Matrix4 projection = renderContext.getProjection();
        if (projection != null) {
            projection.reset();
            Overlay currentImage = getCurrentImage();
            PointF anchorOffset;
            if (currentImage == null) {
                anchorOffset = new PointF();
            } else {
                anchorOffset = currentImage.getAnchorOffset(this.drawImage);
            }

            PointF offset = this.offset;
            // These steps scale the origin by sizeMultiplier only and the anchor offset by both
            // multipliers, the same scaling placeDrawLayer uses for the unrotated box.
            projection.translate(offset.x, offset.y);
            projection.rotate(this.rotation, 1.0f);
            PointF sizeMultiplier = this.sizeMultiplier;
            projection.scale(sizeMultiplier.x, sizeMultiplier.y, 1.0f);
            PointF origin = this.origin;
            projection.translate(origin.x, origin.y);
            PointF scaleMultiplier = this.scaleMultiplier;
            projection.scale(scaleMultiplier.x, scaleMultiplier.y, 1.0f);
            projection.translate(-anchorOffset.x, -anchorOffset.y);
        }
        image.setAlpha(this.alpha);
        image.draw(renderContext, camera, projection);
    }

    public final synchronized void draw(GraphicContext renderContext, NTNvProjectionCamera camera) {
        // Bounds are recomputed every frame, even when the anchor is disabled and nothing is
        // drawn.
        this.placeDrawLayer();
        if (!this.enabled) {
            // Clears any leftover touch, firing onDragEnded if a drag was in progress.
            this.resetTouchState();
            return;
        }

        this.drawImage(renderContext, camera);
    }

    public final Placement getBounds() {
        this.placeDrawLayer();
        // Returns the live instance; after the first placement it is updated in place, so a held
        // reference sees later changes.
        return this.bounds;
    }

    public final void setInteractive(boolean interactive) {
        // Clearing first lets an active drag report onDragEnded before events stop being accepted.
        if (!interactive) {
            this.resetTouchState();
        }

        this.interactive = interactive;
        // Notifies even when the value is unchanged.
        notifyStatusChanged();
    }

    public final void setRotation(float value) {
        // Keeps the angle within 0..360 degrees.
        for (; value < 0.0f; value += 360.0f) {
        }

        // Example: -30 becomes 330 and 725 becomes 5; exactly 360 is kept, since only values above
        // 360 are reduced.
        for (; value > 360.0f; value -= 360.0f) {
        }

        // Trig values are cached here for placeDrawLayer; no status change is notified.
        if (this.rotation != value) {
            this.rotation = value;
            double radians = Math.toRadians(value);
            this.cosRotation = (float) Math.cos(radians);
            this.sinRotation = (float) Math.sin(radians);
            this.absCos = Math.abs(this.cosRotation);
            this.absSin = Math.abs(this.sinRotation);
        }
    }

    public final void setDraggable(boolean draggable) {
        // Turning dragging off mid-drag ends the drag first.
        if (!draggable && this.touchState == 3) {
            this.resetTouchState();
        }

        if (this.draggable != draggable) {
            this.draggable = draggable;
            notifyStatusChanged();
        }
    }

    public final void setDrawImage(ScreenAnchorCode anchor) {
        if (this.drawImage != anchor) {
            this.drawImage = anchor;
            notifyStatusChanged();
        }
    }

    public final void setOrigin(Vector2 point) {
        if (!this.origin.equals(point)) {
            PointF origin = this.origin;
            // Copies the coordinates, so the caller keeps ownership of its point.
            origin.x = point.x;
            origin.y = point.y;
            notifyStatusChanged();
        }
    }

    public final void setOffset(Vector2 point) {
        // Unlike setOrigin, always copies and never notifies.
        PointF offset = this.offset;
        offset.x = point.x;
        offset.y = point.y;
    }

    public final void setScaleMultiplier(float x, float y) {
        // PointF.equals(float, float) skips the copy and the notification when nothing changes.
        if (!this.scaleMultiplier.equals(x, y)) {
            this.scaleMultiplier.set(x, y);
            notifyStatusChanged();
        }
    }

    public final synchronized void setImage(Overlay sprite, int state) {
        if (state == 0) {
            throw null;
        }
        // Same 1-based mapping as getImageByState; states above 4 are ignored.
        switch (state - 1) {
            case 0 -> {
                this.normalImage = sprite;
            }
            case 1 -> {
                this.pressedImage = sprite;
            }
            case 2 -> {
                this.draggingImage = sprite;
            }
            case 3 -> {
                this.disabledImage = sprite;
            }
            default -> {
            }
        }
    }

    public final void setEnabled(boolean enabled, boolean notify) {
        // Disabling goes through resetTouchState, which fires onDragEnded mid-drag; re-enabling
        // sets the state to idle directly without notifying.
        if (!enabled) {
            this.resetTouchState();
        } else if (enabled != this.enabled) {
            this.touchState = 1;
        }

        this.enabled = enabled;
        // The caller chooses whether to notify, though resetTouchState above may already have
        // notified.
        if (notify) {
            this.notifyStatusChanged();
        }
    }

    public final void setSizeMultiplier(float x, float y) {
        if (!this.sizeMultiplier.equals(x, y)) {
            this.sizeMultiplier.set(x, y);
            notifyStatusChanged();
        }
    }

    public final void resetTouchState() {
        int state = this.touchState;
        // Does nothing when already idle, so repeated calls fire no callbacks.
        if (state != 1) {
            if (state == 3) {
                Listener listener = this.listener;
                if (listener != null) {
                    listener.onDragEnded(this);
                }
            }

            this.touchState = 1;
            notifyStatusChanged();
        }
    }

    public final boolean handleTouch(RenderLayer kind) {
        // Returns true only when the event is consumed; disabled or non-interactive anchors
        // consume nothing.
        if (this.enabled && this.interactive) {
            if (!this.active && kind.order != 6 && this.containsPoint(kind.layer)) {
                return true;
            }

            int order = kind.order;
            if (order == 2) {
                // Order 2 starts a press only from idle and only inside the hit box.
                if (this.interactive && this.touchState == 1 && this.containsPoint(kind.layer)) {
                    this.touchState = 2;
                    notifyStatusChanged();
                    Listener listener = this.listener;
                    if (listener != null) {
                        listener.onPressed();
                    }
                    return true;
                }
            } else if (order == 3) {
                // Order 3 after a press either starts a drag, when draggable, or drops back to
                // idle without consuming the event; in that case onChangeStatus fires from
                // resetTouchState and again on the next line.
                if (this.touchState == 2) {
                    if (this.draggable) {
                        this.touchState = 3;
                        notifyStatusChanged();
                        Listener listener = this.listener;
                        if (listener != null) {
                            listener.onDragStarted(this, kind.layer);
                        }
                        return true;
                    }
                    this.resetTouchState();
                    notifyStatusChanged();
                }
            } else if (order == 5) {
                // Order 5 is consumed only while dragging and is forwarded as onDragging.
                if (this.touchState == 3) {
                    Listener listener = this.listener;
                    if (listener != null) {
                        listener.onDragging(this, kind.layer);
                    }
                    return true;
                }
            } else if (order == 4) {
                // Order 4 ends a press as onTapCancel and consumes it; ending a drag reports
                // onDragEnded but returns false.
                int state = this.touchState;
                if (state == 2) {
                    this.touchState = 1;
                    notifyStatusChanged();
                    Listener listener = this.listener;
                    if (listener != null) {
                        listener.onTapCancel();
                    }
                    return true;
                }

                if (state == 3) {
                    Listener listener = this.listener;
                    if (listener != null) {
                        listener.onDragEnded(this);
                    }

                    this.touchState = 1;
                    notifyStatusChanged();
                }
            } else if (order == 6) {
                // Order 6 clears any touch state and is never consumed.
                this.resetTouchState();
            }
        }
        return false;
    }

    public final void notifyStatusChanged() {
        Listener listener = this.listener;

        if (listener != null) {
            listener.onChangeStatus();
        }
    }

    // Computes the bounds of the (possibly rotated) image around its anchor.
    public final void placeDrawLayer() {
        // With no current image, the previous bounds are kept.
        Overlay sprite = this.getCurrentImage();
        if (sprite == null) {
            return;
        }

        PointF scaleMultiplier = this.scaleMultiplier;
        PointF sizeMultiplier = this.sizeMultiplier;
        // Image size is scaled by both multipliers, the origin by sizeMultiplier only.
        PointF scale = new PointF(scaleMultiplier.x * sizeMultiplier.x, scaleMultiplier.y * sizeMultiplier.y);
        float scaledWidth = sprite.getWidth() * scale.x;
        float scaledHeight = sprite.getHeight() * scale.y;
        PointF scaledOrigin = new PointF(this.origin.x * this.sizeMultiplier.x, this.origin.y * this.sizeMultiplier.y);

        float boundsWidth;
        float boundsHeight;
        PointF position;
        if (this.rotation != 0.0F) {
            // Size of the box enclosing the rotated image; a 100 x 50 image at 90 degrees gives 50
            // x 100.
            float rotatedWidth = scaledWidth * this.absCos + scaledHeight * this.absSin;
            float rotatedHeight = this.absSin * scaledWidth + this.absCos * scaledHeight;
            Vector2 offset = this.offset;
            // Starts from the offset plus the origin rotated by the angle; each anchor case then
            // shifts this point by the parts of the rotated rectangle that lie before it on each
            // axis, split by quadrant.
            float boundsX = scaledOrigin.x * this.cosRotation + offset.x - scaledOrigin.y * this.sinRotation;
            float boundsY = scaledOrigin.y * this.cosRotation + (scaledOrigin.x * this.sinRotation + offset.y);
            // Ordinals outside 0..8 leave the box at the rotated origin, unshifted.
            switch (this.drawImage.ordinal()) {
                case 0:
                    if (this.rotation <= 90.0F) {
                        boundsX -= this.absSin * scaledHeight;
                    } else if (this.rotation <= 180.0F) {
                        boundsX -= rotatedWidth;
                        boundsY -= this.absCos * scaledHeight;
                    } else if (this.rotation <= 270.0F) {
                        boundsX -= this.absCos * scaledWidth;
                        boundsY -= rotatedHeight;
                    } else if (this.rotation <= 360.0F) {
                        boundsY -= this.absSin * scaledWidth;
                    }
                    break;
                case 1:
                    if (this.rotation <= 90.0F) {
                        boundsX -= scaledHeight * this.absSin + this.absCos * scaledWidth / 2.0F;
                        boundsY -= this.absSin * scaledWidth / 2.0F;
                    } else if (this.rotation <= 180.0F) {
                        boundsX -= this.absSin * scaledHeight + this.absCos * scaledWidth / 2.0F;
                        boundsY -= this.absCos * scaledHeight + this.absSin * scaledWidth / 2.0F;
                    } else if (this.rotation <= 270.0F) {
                        boundsX -= this.absCos * scaledWidth / 2.0F;
                        boundsY -= this.absCos * scaledHeight + this.absSin * scaledWidth / 2.0F;
                    } else if (this.rotation <= 360.0F) {
                        boundsX -= this.absCos * scaledWidth / 2.0F;
                        boundsY -= this.absSin * scaledWidth / 2.0F;
                    }
                    break;
                case 2:
                    if (this.rotation <= 90.0F) {
                        boundsX -= rotatedWidth;
                        boundsY -= this.absSin * scaledWidth;
                    } else if (this.rotation <= 180.0F) {
                        boundsX -= this.absSin * scaledHeight;
                        boundsY -= rotatedHeight;
                    } else if (this.rotation <= 270.0F) {
                        boundsY -= this.absCos * scaledHeight;
                    } else if (this.rotation <= 360.0F) {
                        boundsX -= this.absCos * scaledWidth;
                    }
                    break;
                case 3:
                    if (this.rotation <= 90.0F) {
                        boundsX -= this.absSin * scaledHeight / 2.0F;
                        boundsY -= this.absCos * scaledHeight / 2.0F;
                    } else if (this.rotation <= 180.0F) {
                        boundsX -= scaledWidth * this.absCos + this.absSin * scaledHeight / 2.0F;
                        boundsY -= this.absCos * scaledHeight / 2.0F;
                    } else if (this.rotation <= 270.0F) {
                        boundsX -= this.absCos * scaledWidth + this.absSin * scaledHeight / 2.0F;
                        boundsY -= this.absSin * scaledWidth + this.absCos * scaledHeight / 2.0F;
                    } else if (this.rotation <= 360.0F) {
                        boundsX -= this.absSin * scaledHeight / 2.0F;
                        boundsY -= this.absSin * scaledWidth + this.absCos * scaledHeight / 2.0F;
                    }
                    break;
                case 4:
                    // Centers the box: with offset (200, 300), zero origin and a 100 x 50 image at
                    // 90 degrees, the box becomes (175, 250), 50 wide and 100 tall.
                    boundsX -= rotatedWidth / 2.0F;
                    boundsY -= rotatedHeight / 2.0F;
                    break;
                case 5:
                    if (this.rotation <= 90.0F) {
                        boundsX -= this.absCos * scaledWidth + this.absSin * scaledHeight / 2.0F;
                        boundsY -= this.absSin * scaledWidth + this.absCos * scaledHeight / 2.0F;
                    } else if (this.rotation <= 180.0F) {
                        boundsX -= this.absSin * scaledHeight / 2.0F;
                        boundsY -= this.absSin * scaledWidth + this.absCos * scaledHeight / 2.0F;
                    } else if (this.rotation <= 270.0F) {
                        boundsX -= this.absSin * scaledHeight / 2.0F;
                        boundsY -= this.absCos * scaledHeight / 2.0F;
                    } else if (this.rotation <= 360.0F) {
                        boundsX -= scaledWidth * this.absCos + this.absSin * scaledHeight / 2.0F;
                        boundsY -= this.absCos * scaledHeight / 2.0F;
                    }
                    break;
                case 6:
                    if (this.rotation <= 90.0F) {
                        boundsY -= this.absCos * scaledHeight;
                    } else if (this.rotation <= 180.0F) {
                        boundsX -= this.absCos * scaledWidth;
                    } else if (this.rotation <= 270.0F) {
                        boundsX -= rotatedWidth;
                        boundsY -= this.absSin * scaledWidth;
                    } else if (this.rotation <= 360.0F) {
                        boundsX -= this.absSin * scaledHeight;
                        boundsY -= rotatedHeight;
                    }
                    break;
                case 7:
                    if (this.rotation <= 90.0F) {
                        boundsX -= this.absCos * scaledWidth / 2.0F;
                        boundsY -= this.absCos * scaledHeight + this.absSin * scaledWidth / 2.0F;
                    } else if (this.rotation <= 180.0F) {
                        boundsX -= this.absCos * scaledWidth / 2.0F;
                        boundsY -= this.absSin * scaledWidth / 2.0F;
                    } else if (this.rotation <= 270.0F) {
                        boundsX -= scaledHeight * this.absSin + this.absCos * scaledWidth / 2.0F;
                        boundsY -= this.absSin * scaledWidth / 2.0F;
                    } else if (this.rotation <= 360.0F) {
                        boundsX -= this.absSin * scaledHeight + this.absCos * scaledWidth / 2.0F;
                        boundsY -= this.absCos * scaledHeight + this.absSin * scaledWidth / 2.0F;
                    }
                    break;
                case 8:
                    if (this.rotation <= 90.0F) {
                        boundsX -= this.absCos * scaledWidth;
                        boundsY -= rotatedHeight;
                    } else if (this.rotation <= 180.0F) {
                        boundsY -= this.absSin * scaledWidth;
                    } else if (this.rotation <= 270.0F) {
                        boundsX -= this.absSin * scaledHeight;
                    } else if (this.rotation <= 360.0F) {
                        boundsX -= rotatedWidth;
                        boundsY -= this.absCos * scaledHeight;
                    }
                    break;
                default:
                    break;
            }

            position = new PointF(boundsX, boundsY);
            boundsWidth = rotatedWidth;
            boundsHeight = rotatedHeight;
        } else {
            // Unrotated: the image's anchor offset, scaled like the image, is subtracted so that
            // point lands on offset plus scaled origin; offset (100, 100), zero origin, scale 2
            // and anchor (8, 16) give (84, 68).
            Overlay currentImage = this.getCurrentImage();
            PointF anchor;
            if (currentImage == null) {
                anchor = new PointF();
            } else {
                anchor = currentImage.getAnchorOffset(this.drawImage);
            }
            Vector2 offset = this.offset;
            position = new PointF(offset.x + scaledOrigin.x - anchor.x * scale.x, offset.y + scaledOrigin.y - anchor.y * scale.y);
            boundsWidth = scaledWidth;
            boundsHeight = scaledHeight;
        }

        // bounds may still be the shared ZERO_BOUNDS, so a new Placement is made instead of
        // writing into the constant; later calls update it in place.
        if (this.bounds.equals(ZERO_BOUNDS)) {
            this.bounds = new Placement(position.x, position.y, boundsWidth, boundsHeight);
        } else {
            Placement bounds = this.bounds;
            bounds.position.set(position.x, position.y);
            bounds.scale = boundsWidth;
            bounds.rotation = boundsHeight;
        }
    }

    public final Placement getHitBounds() {
        // touchBounds is chosen only when useTouchBounds is set.
        return this.useTouchBounds ? this.touchBounds : this.bounds;
    }

    public final Overlay getCurrentImage() {
        // May return null when the chosen slot is empty, for example state 1 with no normal image.
        return this.getImageByState(this.getImageState());
    }

    public final void setOffset(float x, float y) {
        // Neither float form of setOffset notifies the listener.
        this.offset.set(x, y);
    }

    public final void setOffsetXY(float x, float y) {
        this.setOffset(x, y);
    }

    public final void updateBounds() {
        this.placeDrawLayer();
    }

    /**
     * Callbacks fired by the touch methods; every call site checks listener for null, so leaving
     * it unset silences them.
     */
    public interface Listener {

        void onTapCancel();

        void onDragging(PopupAnchor anchor, Vector2 point);

        void onPressed();

        void onDragStarted(PopupAnchor anchor, Vector2 point);

        /**
         * Fired from resetTouchState and from order 4 events whenever a drag ends.
         */
        void onDragEnded(PopupAnchor kind);

        void onChangeStatus();
    }
}
