/*
 * Forwards camera touch gestures from the map facade to the shared event repository of the map
 * view core. A long press emits a location paired with the current floor data, a single tap emits
 * the location alone, and any touch emits Unit. Screen coordinates are converted to world
 * locations through the facade's map view before they are emitted. The start of a long-press
 * scroll does nothing.
 */
package app.map.bridge;

import com.sysazo.components.common.location.NTFloorData;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.ntmapdomain.core.MapViewCore;

import app.brasatec.MapViewFacade;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import app.maplayer.MapLongPressedLocation;

import map.state.MapEventRepository;

public final class MapTouchListener implements MapViewFacade.CameraMotionListener {

    public final MapViewCore mapViewCore;
    public final MapViewFacade map;

    public MapTouchListener(MapViewCore mapViewCore, MapViewFacade map) {
        this.mapViewCore = mapViewCore;
        this.map = map;
    }

    // not implement
    @Override
    public final void onLongPressScrollStart() {}

    @Override
    public final void onLongPress(float x, float y) {
        // The check that follows rejects a null conversion result before it can reach the event.
        NTGeoLocation location = map.mapView.toNormalizedWorld(x, y);
        Intrinsics.checkNotNullExpressionValue(location, "map.clientToWorld(x, y)");

        // Floor data is read at the moment of the press, so it matches the floor shown when the
        // press happened.
        NTFloorData floorData = map.getFloorData();
        MapLongPressedLocation longPressedLocation = new MapLongPressedLocation(location, floorData);
        mapViewCore.mapEventRepository.mapLongClickEvent.tryEmit(longPressedLocation);
    }

    @Override
    public final void onSingleTap(float x, float y) {
        MapEventRepository mapEventRepository = mapViewCore.mapEventRepository;
        NTGeoLocation location = map.mapView.toNormalizedWorld(x, y);
        Intrinsics.checkNotNullExpressionValue(location, "map.clientToWorld(x, y)");

        mapEventRepository.mapClickEvent.tryEmit(location);
    }

    @Override
    public final void onMapTouched() {
        // Touch events carry no payload; subscribers learn only that a touch occurred.
        Unit data = Unit.INSTANCE;
        mapViewCore.mapEventRepository.mapTouchEvent.tryEmit(data);
    }
}
