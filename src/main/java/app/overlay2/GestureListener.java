/*
 * Marks the callout selected when a map gesture starts. When the gesture completes, it sets the
 * anchor's scale multiplier to scaleX on both axes, without the scaleY factor.
 */
package app.overlay2;

import app.brasatec.MapViewFacade;

public final class GestureListener implements MapViewFacade.MapGestureListener {

	public final Callout callout;

	public GestureListener(Callout callout) {
		this.callout = callout;
	}

	@Override
	public final void onStart() {
		// A cancelled gesture leaves selected as true, because onCancel changes nothing.
		callout.selected = true;
	}

	@Override
	public final void onCancel() {

	}

	@Override
	public final void onComplete() {
		callout.anchor.setScaleMultiplier(callout.scaleX, callout.scaleX);

	}

}
