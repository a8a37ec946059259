/*
 * Turns map facade callbacks into updates of the shared map core. Annotation taps are filtered and
 * emitted to the core's event repository, and an empty typhoon forecast updates the typhoon
 * overlay. Each position fix stores camera, scale and zoom in the map repository and pushes the
 * zoom to overlay layers. It also refreshes the visible train route layer when its scale band
 * changes and sets the house layer's skip flag and enabled state. onGeoFix reads overlayLayerSet,
 * so that set must be assigned before the first fix arrives.
 */
package app.map.bridge;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.common.location.NTGeoRect;
import com.sysazo.components.map3.render.manager.annotation.NTAnnotationData;
import com.sysazo.components.map3.render.manager.trainroute.NTTrainRouteData;
import com.sysazo.components.map3.render.manager.typhoon.NTTyphoonManager;
import com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType;
import com.sysazo.local.sysazo.ntmapdomain.core.MapViewCore;

import app.brasatec.MapController;
import app.brasatec.MapViewFacade;
import app.map.constant.ForecastRange;
import app.map.overlay2.TrainRouteLayer;
import app.map.overlay2.ZoomListener;
import app.map3.GeoFix;
import app.map3.ScaledOffset;
import app.util3.AppUtils;
import map.state.MapEventRepository;
import map.state.MapSettings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class MapViewEventHandler implements MapViewFacade.Listener, MapViewFacade.AnnotationClickListener, MapViewFacade.MapEventListener, MapViewFacade.TyphoonCallback {

    public final MapViewCore mapViewCore;
    public final MapViewFacade map;

    /**
     * Both constructors set the same two fields and differ only in argument order.
     */
    public MapViewEventHandler(MapViewFacade map, MapViewCore mapViewCore) {
        this.map = map;
        this.mapViewCore = mapViewCore;
    }

    /**
     * A tap goes to the repository's annotation click flow only when its node id is non-empty and
     * the facade's floor data is not indoor; other taps are dropped.
     */
    public final void onAnnotationTapped(final NTAnnotationData data) {
        MapViewFacade map = this.map;
        final MapViewCore mapViewCore = this.mapViewCore;
        MapViewCore.Companion companion = MapViewCore.Companion;
        Intrinsics.checkNotNullParameter(map, "$map");
        Intrinsics.checkNotNullParameter(mapViewCore, "this$0");
        String nodeId = data.getNodeId();
        if (!(nodeId == null || nodeId.length() == 0) && !map.getFloorData().isIndoor()) {
            final MapEventRepository mapEventRepository = mapViewCore.mapEventRepository;
            Objects.requireNonNull(mapEventRepository);
            mapEventRepository.annotationClicks.tryEmit(data);
        }
    }

    /**
     * Asks the engine's typhoon manager for bounding rectangles of the three-day forecast. When
     * there is no manager or the map is null or empty, the TYPHOON overlay layer is updated; when
     * rectangles exist nothing happens.
     */
    public final void showTyphoonLayerIfNeeded() {
        MapViewFacade map = this.map;
        final MapViewCore mapViewCore = this.mapViewCore;
        MapViewCore.Companion companion = MapViewCore.Companion;
        Intrinsics.checkNotNullParameter(map, "$map");
        Intrinsics.checkNotNullParameter(mapViewCore, "this$0");
        ForecastRange forecastRange = ForecastRange.THREE_DAYS;
        NTTyphoonManager typhoonManager = map.mapView.mapState.engine.getTyphoonManager();
        Map<String, NTGeoRect> boundingRectMap = typhoonManager != null ? typhoonManager.getBoundingRectMap(forecastRange) : null;
        if (boundingRectMap == null || boundingRectMap.isEmpty()) {
            mapViewCore.mapEventRepository.updateOverlayLayer(MapOverlayLayerType.TYPHOON);
        }
    }

    @Override
    public final void onGeoFix(final GeoFix mapPosition) {
        MapViewCore mapViewCore = this.mapViewCore;
        MapViewFacade map = this.map;
        MapViewCore.Companion companion = MapViewCore.Companion;
        Intrinsics.checkNotNullParameter(mapViewCore, "this$0");
        Intrinsics.checkNotNullParameter(map, "$map");
        // The camera, then the scale info picked from the scale bar for the camera location, tile
        // zoom and tile size, and then the fix's zoom are saved in the map repository in that
        // order.
        MapSettings mapSettings = mapViewCore.mapRepository;
        Intrinsics.checkNotNullExpressionValue(mapPosition, "mapPosition");
        mapSettings.setMapCamera(mapPosition);
        MapSettings modeSettings = mapViewCore.mapRepository;
        final MapController mapController = map.mapView;
        ScaledOffset computeScale = mapController.mapState.scaleBar.pickItem(mapController.camera.getLocation(), mapController.camera.nvCamera.getTileZoomLevel(), mapController.camera.nvCamera.getTileSize());
        Intrinsics.checkNotNullExpressionValue(computeScale, "map.scaleInfo");
        modeSettings.setMapMode(computeScale);
        mapViewCore.mapRepository.setZoom(mapPosition.zoom);
        Iterable iterable = mapViewCore.overlayLayerSet;
        Object visibleLayer = null;
        // overlayLayerSet is a late-initialised property; reading it before assignment throws
        // UninitializedPropertyAccessException.
        if (iterable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("overlayLayerSet");
            throw null;
        }
        // Every layer that is a ZoomListener gets the fix's zoom, in the set's iteration order.
        ArrayList zoomListeners = new ArrayList();
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (next instanceof ZoomListener) {
                zoomListeners.add(next);
            }
        }
        Iterator zoomIterator = zoomListeners.iterator();
        while (zoomIterator.hasNext()) {
            ZoomListener zoomListener = (ZoomListener) zoomIterator.next();
            zoomListener.setZoomLevel(mapPosition.zoom);
        }
        Iterable layerSet = mapViewCore.overlayLayerSet;
        if (layerSet == null) {
            Intrinsics.throwUninitializedPropertyAccessException("overlayLayerSet");
            throw null;
        }
        // Only the first visible TrainRouteLayer found is updated; other train route layers keep
        // their old scale.
        ArrayList arrayList = new ArrayList();
        Iterator layerIterator = layerSet.iterator();
        while (layerIterator.hasNext()) {
            Object next = layerIterator.next();
            if (next instanceof TrainRouteLayer) {
                arrayList.add(next);
            }
        }
        Iterator trainRouteIterator = arrayList.iterator();
        while (true) {
            if (!trainRouteIterator.hasNext()) {
                break;
            }
            Object next = trainRouteIterator.next();
            if (((TrainRouteLayer) next).isVisible()) {
                visibleLayer = next;
                break;
            }
        }
        TrainRouteLayer trainRouteLayer = (TrainRouteLayer) visibleLayer;
        if (trainRouteLayer != null) {
            float currentScale = trainRouteLayer.mapController.getCurrentScale();
            boolean isLow = currentScale < ((float) 10);
            boolean isMiddle = ((float) 10) <= currentScale && currentScale < ((float) 17);
            boolean isHigh = ((float) 17) <= currentScale;
            float previousScale = trainRouteLayer.scale;
            // Line info is rebuilt only when the scale moves into another band (<10, 10-17, >=17)
            boolean sameBand = !(previousScale < ((float) 10)) || isLow;
            if (sameBand) {
                boolean wasMiddle = ((float) 10) <= previousScale && previousScale < ((float) 17);
                sameBand = !wasMiddle || isMiddle;
            }
            if (sameBand) {
                boolean wasHigh = ((float) 17) <= previousScale;
                sameBand = !wasHigh || isHigh;
            }
            if (!sameBand) {
                // Each cached route's line info is rebuilt and put back under its own key, so the
                // cache keeps the same routes with new values.
                Iterator it = trainRouteLayer.lineInfoCache.entrySet().iterator();
                while (it.hasNext()) {
                    NTTrainRouteData nTTrainRouteData = (NTTrainRouteData) ((Map.Entry) it.next()).getKey();
                    trainRouteLayer.lineInfoCache.put(nTTrainRouteData, trainRouteLayer.createLineInfo(nTTrainRouteData));
                }
            }
            // The scale is stored even when nothing was rebuilt, so the next fix compares against
            // this one.
            trainRouteLayer.scale = currentScale;
        }
        float mapScale = map.getCurrentScale();
        // The house cutoff is 22 minus the HOUSE threshold, and a null threshold throws
        // IllegalArgumentException. With a threshold of 4 the cutoff is 18: a scale of 19 clears a
        // set skip flag, a scale of 18 sets a cleared one, and in all other cases the flag is left
        // alone.
        AdditionTileType house = AdditionTileType.HOUSE;
        Number threshold = house.threshold;
        if (threshold == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        if (mapScale > 22.0F - threshold.floatValue() && mapViewCore.houseCondition.isSkipCompUpper()) {
            mapViewCore.houseCondition.setSkipCompUpper(false);
        } else {
            float currentScale = map.getCurrentScale();
            Number houseThreshold = house.threshold;
            if (houseThreshold == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            if (currentScale <= 22.0F - houseThreshold.floatValue() && !mapViewCore.houseCondition.isSkipCompUpper()) {
                mapViewCore.houseCondition.setSkipCompUpper(true);
            }
        }
        // An invalid fix location disables the house condition whatever houseMapEnabled says; a
        // valid one copies houseMapEnabled.
        NTGeoLocation location = mapPosition.location;
        Intrinsics.checkNotNullExpressionValue(location, "mapPosition.location");
        if (!AppUtils.isValidLocation(location)) {
            mapViewCore.houseCondition.setEnabled(false);
        } else {
            mapViewCore.houseCondition.setEnabled(mapViewCore.houseMapEnabled);
        }
    }

    public MapViewEventHandler(MapViewCore mapViewCore, MapViewFacade map) {
        this.mapViewCore = mapViewCore;
        this.map = map;
    }
}
