/*
 * Relays pollen metadata changes to the map core by posting the work to owner.mainHandler, so the
 * handling runs on that handler's thread. The controller's paletteListener is read when the post
 * runs and cast to MapViewCoreMultiListener. Only empty metadata causes the POLLEN overlay layer
 * to be updated; non-empty metadata does nothing.
 */
package app.brasatec;

import com.sysazo.components.map3.render.manager.pollen.NTPollenManager;
import com.sysazo.components.map3.render.manager.pollen.NTPollenMetaData;
import com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType;
import com.sysazo.local.sysazo.ntmapdomain.core.MapViewCore;

import app.map.bridge.MapViewCoreMultiListener;

import kotlin.jvm.internal.Intrinsics;

public final class PollenChangeListener implements NTPollenManager.NTPollenMetaDataListener {
    public final MapController owner;

    public PollenChangeListener(MapController owner) {
        this.owner = owner;
    }

    @Override
    public final void onChange(NTPollenMetaData metaData) {
        owner.mainHandler.post(new Runnable() {
            @Override
            public final void run() {
                MapController owner = PollenChangeListener.this.owner;
                MapViewFacade.OverlayHandler listener = owner.paletteListener;
                // The listener is read when the posted task runs, so a listener cleared in the
                // meantime skips the update.
                if (listener != null) {
                    NTPollenMetaData nTPollenMetaData = metaData;
                    MapViewCore mapViewCore = ((MapViewCoreMultiListener) listener).mapViewCore;
                    MapViewCore.Companion companion = MapViewCore.Companion;
                    Intrinsics.checkNotNullParameter(mapViewCore, "this$0");
                    // Only empty metadata triggers the update.
                    if (nTPollenMetaData.isEmpty()) {
                        mapViewCore.mapEventRepository.updateOverlayLayer(MapOverlayLayerType.POLLEN);
                    }
                }
            }
        });
    }
}
