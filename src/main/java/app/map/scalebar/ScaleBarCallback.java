/*
 * Marker listener for a ScaleBar. Press and drag events are ignored, a status change asks the
 * owner to redraw through its host, and a tap cancel only checks that the owner is non-null.
 */
package app.map.scalebar;

import app.geometry.Vector2;

import app.popup.PopupAnchor;

import java.util.Objects;

public final class ScaleBarCallback implements PopupAnchor.Listener {

    public final ScaleBar owner;

    public ScaleBarCallback(ScaleBar owner) {
        this.owner = owner;
    }

    @Override
    public final void onPressed() {
        /* ignored */
    }

    @Override
    public final void onTapCancel() {
        ScaleBar o = this.owner;
        Objects.requireNonNull(o);
    }

    @Override
    public final void onDragStarted(PopupAnchor anchor, Vector2 pos) {
        /* ignored */
    }

    @Override
    public final void onDragging(PopupAnchor anchor, Vector2 pos) {
        /* ignored */
    }

    @Override
    public final void onDragEnded(PopupAnchor anchor) {
        /* ignored */
    }

    @Override
    public final void onChangeStatus() {
        // Does nothing when the owner has no host.
        this.owner.requestRedraw();
    }
}
