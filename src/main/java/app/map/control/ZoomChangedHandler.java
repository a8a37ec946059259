/*
 * Adapts a one-argument callback that receives a Pixel into a call to the listener's
 * onZoomChanged.
 */
package app.map.control;

import measure.Pixel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ZoomChangedHandler
extends Lambda implements Function1 {
    public final ZoomChangeListener listener;

    public ZoomChangedHandler(ZoomChangeListener zoomChangeListener) {
        super(1);
        this.listener = zoomChangeListener;
    }

    @Override
    public final Object invoke(Object object) {
        // The argument must be a Pixel: a null or any other type throws before the listener is
        // notified.
        float value = ((Pixel) object).value;
        this.listener.onZoomChanged();
        return Unit.INSTANCE;
    }
}
