/*
 * Passes the events of a callout's anchor to the callout: a tap cancel calls the owning overlay's
 * onCalloutTapped, and a status change calls the callout's notifyChanged. Press and drag events
 * are ignored. The overlay is reached through the MarkerBinding stored in the callout's target.
 */
package app.overlay2;

import app.popup.PopupAnchor;
import app.geometry.Vector2;

/**
 * <PRE>
 * 吹き出しの状態変化を受け取る
 * </PRE>
 */
public final class CalloutStateListener implements PopupAnchor.Listener {

	public final Callout callout;

	public CalloutStateListener(Callout callout) {
		this.callout = callout;
	}

	@Override
	public final void onDragStarted(PopupAnchor anchor, Vector2 position) {}

	@Override
	public final void onDragging(PopupAnchor anchor, Vector2 offset) {
	}

	@Override
	public final void onDragEnded(PopupAnchor anchor) {
	}

	@Override
	public final void onTapCancel() {
		// The target is null until the overlay binds the callout, so taps before that point are
		// dropped; a bound target must be a MarkerBinding for the cast to succeed.
		Callout.CalloutTarget target = callout.target;
		if (target != null) {
			MarkerBinding binding = (MarkerBinding) target;
			binding.map.onCalloutTapped();
		}
	}

	@Override
	public final void onChangeStatus() {
		callout.notifyChanged();
	}

	@Override
	public final void onPressed() {
	}
}
