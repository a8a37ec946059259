/*
 * Bridges anchor events back to its label: a status change asks the label's layer to redraw, and a
 * cancelled tap is treated as a click on the label. All drag and press events are ignored.
 */
package app.map.label;

import app.geometry.Vector2;

import app.popup.PopupAnchor;

public final class LabelEventListener implements PopupAnchor.Listener {
    public final MapLabel label;

    public LabelEventListener(MapLabel label) {
        this.label = label;
    }

    @Override
    public final void onChangeStatus() {
        this.label.notifyChanged();
    }

    @Override
    public final void onDragEnded(PopupAnchor anchor) {
    }

    @Override
    public final void onDragStarted(PopupAnchor anchor, Vector2 vector2) {
    }

    @Override
    public final void onDragging(PopupAnchor anchor, Vector2 vector2) {
    }

    @Override
    public final void onPressed() {
    }

    @Override
    public final void onTapCancel() {
        // The click fires on tap cancel, not on press.
        this.label.onClick();
    }
}
