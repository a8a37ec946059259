/*
 * Forwards a time change from the engine's BrasaTec manager into the manager reached through the
 * congestion overlay. It first posts to the controller's main handler, so the update runs on that
 * handler's thread. It does nothing when no map event listener is set.
 */
package app.brasatec;

import app.callback.CallbackDispatcher;

import com.sysazo.components.map3.render.manager.brasatec.NTBrasaTecManager;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

import app.map.overlay2.CongestionOverlayLayer;

public final class BrasaTecTimeStampListener implements NTBrasaTecManager.NTBrasaTecTimeStampListener {

    public final MapController owner;

    public BrasaTecTimeStampListener(MapController mapController) {
        this.owner = mapController;
    }

    @Override
    public final void onChange(Date time) {
        // The listener field is read inside run(), not here, so a listener cleared before the
        // runnable executes makes the post a no-op.
        owner.mainHandler.post(new Runnable() {
            @Override
            public final void run() {

                MapViewFacade.MapEventListener state = BrasaTecTimeStampListener.this.owner.mapEventListener;

                if (state != null) {
                    Date date = time;
                    CongestionOverlayLayer layer;
                    // The listener must be a CallbackDispatcher whose target is a
                    // CongestionOverlayLayer; any other type throws ClassCastException.
                    layer = (CongestionOverlayLayer) ((CallbackDispatcher) state).target;
                    Intrinsics.checkNotNullParameter(layer, "this$0");
                    NTBrasaTecManager manager = layer.mapHost.mapView.mapState.engine.getBrasaTecManager();
                    if (manager != null) {
                        manager.setDrawBrasaTecTime(date);
                    }
                }

            }
        });
    }

}
