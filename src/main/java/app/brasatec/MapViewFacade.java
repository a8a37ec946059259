/*
 * Wraps a MapController in simple calls for camera, layers, floors and managers, and declares the
 * listener interfaces that map users implement. Most camera changes follow one order: lockMap,
 * lockCamera to stop running animations and gestures, the change itself, then unlockMap. Layer
 * toggles set needsRedraw so the next frame shows them. Managers looked up by name may be absent,
 * in which case the call does nothing.
 */
package app.brasatec;

import com.sysazo.components.map3.render.manager.cherryblossoms.NTCherryBlossomData;
import android.graphics.Bitmap;
import android.view.View;

import com.sysazo.components.common.location.NTFloorData;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.common.location.NTGeoRect;
import com.sysazo.components.map3.render.manager.additiontile.NTAdditionTileCondition;
import com.sysazo.components.map3.render.manager.additiontile.NTAdditionTileManager;
import com.sysazo.components.map3.render.manager.busroute.NTBusRouteLineInfo;
import com.sysazo.components.map3.render.manager.geojsonfigure.NTGeoJsonFigureCondition;
import com.sysazo.components.map3.render.manager.geojsonfigure.NTGeoJsonFigureErrorType;
import com.sysazo.components.map3.render.manager.geojsonfigure.NTGeoJsonFigureLineInfo;
import com.sysazo.components.map3.render.manager.mapspot.data.NTMapSpotData;
import com.sysazo.components.map3.render.manager.lorvano.NTLorvaNoManager;
import com.sysazo.components.map3.render.manager.thunder.NTThunderManager;
import com.sysazo.components.map3.render.manager.trafficinfo.NTTrafficRegulationData;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import app.animation.InterpolatorSpec;
import app.map.constant.FollowMode;
import app.map.constant.MapStyle;
import app.map.constant.ShortTimeOffset;
import app.map.layer2.BaseLayer;
import app.map3.GeoFix;
import app.map5.MapRenderer;
import app.overlay2.DraggableMarker;
import com.google.gson.JsonObject;
import geo.GeoPosition;
import camera.MapCameraState;

public final class MapViewFacade {
    public final MapController mapView;

    public MapViewFacade(MapController mapView) {
        // A null controller is rejected here, so every method can dereference mapView without a
        // check.
        if (mapView == null) {
            throw new RuntimeException();
        }
        this.mapView = mapView;
    }

    public final void addOverlay(DraggableMarker overlay) {
        mapView.mapState.overlayRouter.addMarker(overlay);
    }

    public final float getZoomLevel() {
        return mapView.camera.zoom;
    }

    public final NTFloorData getFloorData() {
        MapRenderer mapRenderer = mapView.mapState;
        return mapRenderer.getCurrentFloor();
    }

    public final float getCurrentScale() {
        MapCameraState env = mapView.camera;
        return env.getZoomLevel();
    }

    /**
     * Tracking changes only while a follow mode is active. A fix with a location drops tracking to
     * NONE. Otherwise, a fix whose tilt is anything other than Float.MIN_VALUE switches to FOLLOW.
     * With mode NONE the mode is left alone. The camera then moves by spec, reporting to
     * mapGestureListener.
     */
    public final void applyCameraUpdate(GeoFix fix, InterpolatorSpec spec, MapGestureListener mapGestureListener) {
        mapView.lockMap();
        lockCamera();
        // This local shadows the field but refers to the same controller.
        MapController mapView = this.mapView;
        FollowMode followMode = mapView.trackingState.followMode;
        if (followMode != FollowMode.NONE) {
            if (fix.location != null) {
                mapView.setTrackingMode(FollowMode.NONE, false);
            } else if (fix.tilt != Float.MIN_VALUE) {
                mapView.setTrackingMode(FollowMode.FOLLOW, false);
            }
        }
        mapView.moveCamera(fix, spec, mapGestureListener);
        mapView.unlockMap();
    }

    public final void removeOverlay(DraggableMarker marker) {
        mapView.mapState.overlayRouter.removeMarker(marker);
    }

    public final void setAdditionTileCondition(String name, NTAdditionTileCondition condition) {
        // When the engine has no addition-tile manager, the condition is dropped without error.
        NTAdditionTileManager manager = mapView.mapState.engine.getAdditionTileManager();
        if (manager != null) {
            manager.setCondition(name, condition);
        }
    }

    public final void setLocationVisible(boolean visible) {
        MapController mapView = this.mapView;
        mapView.mapState.meshLayer.setEnabled(visible);
        // Redraw is requested even if the enabled state did not change.
        mapView.needsRedraw = true;
    }

    public final void moveToLocation(NTGeoLocation pos, boolean instant) {
        mapView.lockMap();
        lockCamera();
        // Tracking is turned off without animation before centering, so the new center is not tied
        // to the follow mode.
        this.mapView.setTrackingMode(FollowMode.NONE, false);
        this.mapView.setCenterLocation(pos, instant);
        this.mapView.unlockMap();
    }

    public final void moveToPixel(int x, int y, boolean instant) {
        MapController mapView = this.mapView;
        mapView.lockMap();
        // Cancels pending animations instead of calling lockCamera, so a gesture in progress is
        // not cancelled here.
        mapView.cancelPendingAnimations(8);
        mapView.setCenterPoint(x, y, instant);
        mapView.unlockMap();
    }

    public final void setThunderTime(ShortTimeOffset time) {
        // Managers are looked up by their class name as a key; a missing entry makes the call a
        // no-op.
        NTThunderManager manager = (NTThunderManager) mapView.mapState.engine.managers.get("NTThunderManager");
        if (manager != null) {
            manager.setDrawThunderTime(time);
        }
    }

    /**
     * Exactly one set of layers is active after this call. A null or non-indoor floor enables
     * loader A and group A, disables group B and loaders B and C, and clears their floors. An
     * indoor floor does the reverse and hands the floor to the layers of both B and C.
     */
    public final void setFloorData(NTFloorData floor) {
        MapController mapView = this.mapView;
        MapRenderer mapRenderer = mapView.mapState;
        Objects.requireNonNull(mapRenderer);
        if (floor == null || !floor.isIndoor()) {
            mapRenderer.tileLoaderA.setEnabled(true);
            mapRenderer.groupA.setEnabled(true);
            mapRenderer.groupB.setEnabled(false);
            mapRenderer.tileLoaderB.setEnabled(false);
            mapRenderer.tileLoaderC.setEnabled(false);
            mapRenderer.tileLoaderB.layer.clearFloor();
            mapRenderer.tileLoaderC.layer.clearFloor();
        } else {
            mapRenderer.tileLoaderA.setEnabled(false);
            mapRenderer.groupA.setEnabled(false);
            mapRenderer.groupB.setEnabled(true);
            mapRenderer.tileLoaderB.setEnabled(true);
            mapRenderer.tileLoaderC.setEnabled(true);
            mapRenderer.tileLoaderB.layer.setFloor(floor);
            mapRenderer.tileLoaderC.layer.setFloor(floor);
        }
        mapView.needsRedraw = true;
    }

    public final void setOverlayVisible(boolean visible) {
        MapController mapView = this.mapView;
        // With no satellite layer the call does nothing, not even a redraw request.
        BaseLayer baseLayer = mapView.mapState.satelliteLayer;
        if (baseLayer != null) {
            baseLayer.setEnabled(visible);
            mapView.needsRedraw = true;
        }
    }

    public final void setLorvaNoMapMode(MapStyle mode) {
        MapController mapView = this.mapView;
        // The map manager always gets the mode; the named manager gets it only when present.
        mapView.mapState.engine.getMapManager().setMapMode(mode);
        NTLorvaNoManager manager = (NTLorvaNoManager) mapView.mapState.engine.managers.get("NTLorvaNoManager");
        if (manager != null) {
            manager.setMapMode(mode);
        }
    }

    public final void setZoomLevelIndex(int levelIndex) {
        mapView.lockMap();
        lockCamera();

        MapController mapView = this.mapView;
        MapCameraState env = mapView.camera;
        // The index is clamped to the zoomLevels range; with 5 levels, -2 becomes 0, 7 becomes 4
        // and 3 stays 3. The zoom is then set to zoomLevels at that index.
        if (levelIndex <= 0) {
            env.zoomIndex = 0;
        } else if (levelIndex > env.zoomLevels.length - 1) {
            env.zoomIndex = env.zoomLevels.length - 1;
        } else {
            env.zoomIndex = levelIndex;
        }
        env.setZoomLevel(env.zoomLevels[env.zoomIndex]);
        mapView.needsRedraw = true;

        this.mapView.unlockMap();
    }

    public final void setBaseVisible(boolean visible) {
        MapController mapView = this.mapView;
        BaseLayer baseLayer = mapView.mapState.lineLayer;
        if (baseLayer != null) {
            baseLayer.setEnabled(visible);
            mapView.needsRedraw = true;
        }
    }

    /**
     * Stops camera motion, then forwards the value to setTilt under the lock.
     */
    public final void setBearing(float heading) {
        mapView.lockMap();
        lockCamera();
        mapView.setTilt(heading);
        mapView.unlockMap();
    }

    /**
     * Unlike the other camera calls, this only locks; running animations and gestures are not
     * cancelled.
     */
    public final void setFollowMode(FollowMode mode, boolean animate) {
        mapView.lockMap();
        mapView.setTrackingMode(mode, animate);
        mapView.unlockMap();
    }

    public final void moveToZoom(float level, boolean animate) {
        mapView.lockMap();
        lockCamera();
        MapController mapView = this.mapView;
        // The level is converted with camera.toZoomIndex and passed with null as the second
        // argument.
        mapView.setZoomLevel(mapView.camera.toZoomIndex(level), null, animate);
        mapView.unlockMap();
    }

    /**
     * Takes the lock itself, so it can be called on its own; the facade's camera methods call it
     * after they have already locked.
     */
    public final void lockCamera() {
        mapView.lockMap();
        mapView.cancelAnimations();
        mapView.cancelGesture();
        mapView.unlockMap();
    }

    /**
     * Whether the camera may be tilted. It is off while the house map is shown; the touch tilt of
     * the view is switched with it by the caller.
     */
    public boolean tiltControlEnabled = true;

    public final void setTiltControlEnabled(boolean enabled) {
        this.tiltControlEnabled = enabled;
    }

    public final float getCameraHeading() {
        return mapView.getViewHeight();
    }

    /**
     * Forwards the layer name to setCustomPalette.
     */
    public final void selectLayer(String layerName) {
        mapView.setCustomPalette(layerName);
    }

    public interface MarkerListener {
    }

    public interface TapListener {
    }

    public interface BusRouteInfoProvider {
        NTBusRouteLineInfo getLineInfo();
    }

    public interface ViewProvider {
        View getView();
    }

    public interface ConditionCallback {
    }

    public interface Callback {
        void onCallback();
    }

    /**
     * Callbacks for one GeoJSON figure condition: bounds loaded, line info built from points and
     * JSON properties, figure created or failed, and multi-line or polygon shapes created.
     */
    public interface GeoJsonFigureListener {
        void onLoadBoundingBox(NTGeoJsonFigureCondition condition, NTGeoRect bounds);

        List<NTGeoJsonFigureLineInfo> createLineInfoList(NTGeoJsonFigureCondition condition, List<? extends NTGeoLocation> points, JsonObject json);

        void onFigureCreated(NTGeoJsonFigureCondition condition);

        void onFigureError(NTGeoJsonFigureCondition condition, NTGeoJsonFigureErrorType errorType);

        void onCreateMultiLine(NTGeoJsonFigureCondition condition, List lines,
                          JsonObject json);

        void onCreatePolygon(NTGeoJsonFigureCondition condition, List lines,
                            JsonObject json);
    }

    public interface MapSpotLetteringListener {
        void onGroupedMapSpotLetteringClick(List<NTMapSpotData> mapSpots, GeoPosition location);

        void onMapSpotLetteringClick(NTMapSpotData mapSpot);
    }

    public interface LayerChangeListener {
        void onLayerChange();
    }

    public interface TileReadyListener {
        void onTileReady();
    }

    public interface ClickListener {
    }

    public interface RefreshListener {
        void onRefresh();
    }

    public interface SelectionListener {
    }

    public interface TouchListener {
    }

    public interface ReadyListener {
        void onReady();
    }

    public interface SpotListener {
    }

    public interface BitmapCallback {
        void onBitmap(Bitmap bitmap);
    }

    public interface StateListener {
    }

    public interface MarkerTapListener {
    }

    /**
     * PollenChangeListener casts the controller's paletteListener of this type to
     * MapViewCoreMultiListener.
     */
    public interface OverlayHandler {
    }

    public interface OnAdministrativePolygonListener {
    }

    public interface DismissListener {
        void onDismiss();
    }

    public interface FrameHandler {
        void onFrame();
    }

    public interface OnFenvoViaClickListener {
        void onClick();
    }

    public interface OnBusRouteClickListener {
        void onBusRouteClick();
    }

    /**
     * onShow is deprecated; implementations still have to provide it.
     */
    public interface MapLifecycleListener {
        @Deprecated
        void onShow();

        void onHide();

        void onStart();

        void onStop();
    }

    public interface PressListener {
        void onPress();
    }

    public interface TrafficListener {
        void onTrafficCleared();

        void onTrafficChanged(NTTrafficRegulationData data);
    }

    public interface LifecycleListener {
    }

    /**
     * Passed through applyCameraUpdate to moveCamera to report the start, end or cancel of a
     * camera move.
     */
    public interface MapGestureListener {
        void onStart();

        void onComplete();

        void onCancel();
    }

    public interface DataListener {
    }

    /**
     * Called by CallbackRunnable with its stored GeoFix.
     */
    public interface Listener {
        void onGeoFix(GeoFix fix);
    }

    public interface CameraMotionListener {
        void onMapTouched();

        void onLongPress(float x, float y);

        void onLongPressScrollStart();

        void onSingleTap(float x, float y);
    }

    public interface MapLayoutListener {
        void onCherryBlossomClick(NTCherryBlossomData data);
    }

    public interface MapEventListener {
    }

    /**
     * Carries no methods: the annotation manager hands taps to the MapViewEventHandler behind it.
     */
    public interface AnnotationClickListener {
    }

    public interface OnTrafficInfoClickListener {
        void onCongestionClick();

        void onRegulationClick(NTTrafficRegulationData data);
    }

    public interface TrafficInfoCallback {
        void apply(Date date);
    }

    public interface MeshClusterClickListener {
        void onCallbackAction();
    }

    public interface TurnRestrictionClickListener {
        void onCallbackAction();
    }

    /**
     * The observed time arrives as a string, not as a Date.
     */
    public interface SnowCoverCallback {
        void hasSnowCoverDataChanged(String observedTime);
    }

    public interface TyphoonCallback {
        void showTyphoonLayerIfNeeded();
    }

    public interface OnRoadRegulationClickListener {
        void onLabelClick();

        void onLabelListClick();

        void onGroupingLabelClick();

        void onSegmentClick();
    }
}
