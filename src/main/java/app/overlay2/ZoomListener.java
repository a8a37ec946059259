/*
 * Receives animated scale values, stores each one in scaleY, and applies it to the callout anchor
 * together with scaleX.
 */
package app.overlay2;

import app.animation.DoubleAnimation;

public final class ZoomListener implements DoubleAnimation.OnValueChangedListener {

	public final Callout callout;

	public ZoomListener(Callout callout) {
		this.callout = callout;
	}

	@Override
	public final void onValueChanged(double scale) {
		callout.scaleY = (float)scale;
		// With scaleX 1.5 and an animated value of 0.5, the multiplier becomes (0.75, 1.5).
		callout.anchor.setScaleMultiplier(callout.scaleY * callout.scaleX, callout.scaleX);
	}
}
