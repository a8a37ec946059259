/*
 * Holds one listener and one GeoFix as a Runnable, so a single onGeoFix call can be run later on
 * any thread or handler.
 */
package app.brasatec;

import app.map3.GeoFix;

public final class CallbackRunnable implements Runnable {
    public final MapViewFacade.Listener callback;
    public final GeoFix data;

    public CallbackRunnable(MapViewFacade.Listener callback, GeoFix data) {
        this.callback = callback;
        this.data = data;
    }

    @Override
    public final void run() {
        this.callback.onGeoFix(this.data);
    }
}
