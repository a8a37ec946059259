package app.map.bridge;

import com.sysazo.components.map3.render.manager.cherryblossoms.NTCherryBlossomData;
import com.sysazo.local.sysazo.ntmapdomain.core.MapViewCore;

import app.brasatec.MapViewFacade;

/**
 * Carries the core for the map layout listener role; cherry blossom taps go to its event
 * repository.
 */
public final class MapViewCoreHolderListener implements MapViewFacade.MapLayoutListener {

    public final MapViewCore mapViewCore;

    public MapViewCoreHolderListener(MapViewCore mapViewCore) {
        this.mapViewCore = mapViewCore;
    }

    /**
     * A tapped cherry blossom spot goes to the map event repository, whose tap event flow turns it
     * into a spot.
     */
    @Override
    public final void onCherryBlossomClick(NTCherryBlossomData data) {
        mapViewCore.mapEventRepository.cherryBlossomClicks.tryEmit(data);
    }
}
