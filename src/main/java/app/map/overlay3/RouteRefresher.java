/*
 * Sets the dirty flag on the location layer each time the 10-second timer action fires. onAttach
 * takes the renderer's scroll handler, stops any earlier run, registers the receiver and marks the
 * timer running. stopRefreshTimer, also run on pause, unregisters once and clears the dirty flag.
 */
package app.map.overlay3;

import app.common.CallbackHub;
import app.common.TimerAction;
import app.map.layer.LayerBinding;
import app.map5.MapComponent;
import app.map5.MapContext;
import app.map5.MapRenderer;
import app.route4.RouteLayerGroup;

/**
 * ルートの定期更新部
 */
public final class RouteRefresher extends MapFeature {

    public LayerBinding trackHolder;

    public RouteRefresher(MapComponent host) {
        super(host);
    }

    /**
     * 10秒ごとにルートレイヤへ更新を指示する
     */
    public CallbackHub.Receiver refreshReceiver = new CallbackHub.Receiver() {
        @Override
        public final void onReceive() {
            synchronized (RouteRefresher.this) {
                RouteLayerGroup routeLayer = trackHolder.map.locationLayer;
                // The layer is read afresh on each tick, so one set after attach is picked up and
                // a null one is skipped.
                if (routeLayer != null) {
                    routeLayer.dirty = true;
                }
            }
        }
    };
    /**
     * Guards stopRefreshTimer so the unregister and dirty reset happen once per registration.
     */
    public boolean timerRunning = false;

    @Override
    public final void onAttach() {
        MapContext vb = this.host.callback;
        MapRenderer vm = (MapRenderer) vb;
        trackHolder = vm.scrollHandler;

        // Running the stop first means a repeated onAttach unregisters the old receiver and clears
        // dirty before registering again.
        stopRefreshTimer();
        host.registerListener(refreshReceiver, TimerAction.ACTION_UPDATE_TIMER_INTERVAL_10_SEC);
        timerRunning = true;
    }

    public final void stopRefreshTimer() {
        if (timerRunning) {
            host.unregisterListener(refreshReceiver);

            synchronized (this) {
                // Taken under the same lock as the tick, so a tick cannot set dirty in the middle
                // of this reset.
                RouteLayerGroup routeLayer = trackHolder.map.locationLayer;
                if (routeLayer != null) {
                    routeLayer.dirty = false;
                }
            }
            timerRunning = false;
        }
    }

    @Override
    public final void onPause() {
        stopRefreshTimer();
    }

}
