/*
 * Passes an accessory's status changes on to the callout it belongs to, and does nothing for
 * press, tap-cancel and drag events. The link goes through the accessory's listener, which must be
 * an AccessoryListener holding the callout.
 */
package app.overlay2;

import app.geometry.Vector2;
import app.popup.PopupAnchor;

/**
 * <PRE>
 * 付属物の状態変化を受け取る
 * </PRE>
 */
public final class AccessoryStateListener implements PopupAnchor.Listener {

	public final OverlayItem accessory;

	public AccessoryStateListener(OverlayItem accessory) {
		this.accessory = accessory;
	}


	@Override
	public final void onTapCancel() {
	}

	@Override
	public final void onPressed() {
	}

	@Override
	public final void onDragStarted(PopupAnchor anchor, Vector2 position) {
	}

	@Override
	public final void onDragEnded(PopupAnchor anchor) {
	}

	@Override
	public final void onDragging(PopupAnchor anchor, Vector2 offset) {
	}

	@Override
	public final void onChangeStatus() {
		// A null callback means the change is dropped; a callback of any class other than
		// AccessoryListener makes the cast throw ClassCastException.
		OverlayItem.Callback listener = accessory.listener;
		if (listener != null) ((AccessoryListener) listener).callout.notifyChanged();
	}

}
