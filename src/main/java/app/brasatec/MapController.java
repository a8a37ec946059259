/*
 * Controls a map camera and the layers drawn with it. The constructor copies display options into
 * the renderer's engine managers and layers. Camera changes either apply at once through the
 * setters or become animations whose per-frame listeners call the same setters with animated=false
 * while holding the shared lock. Camera moves go into animations, and pans, tracking and overlay
 * steps go into pendingAnimations; group ids let one kind of motion be cancelled without stopping
 * the others. A change raises needsRedraw, and trackingState holds the followed position that
 * updateTrackingPosition animates both camera and marker toward.
 */
package app.brasatec;

import android.content.Context;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.options.NTMapOptions;
import com.sysazo.components.map3.render.manager.annotation.NTMapAnnotationManager;
import com.sysazo.components.map3.render.manager.rainfall.NTRainfallManager;
import com.sysazo.components.map3.render.manager.rainfallgardation.NTRainfallGradationManager;
import com.sysazo.components.map3.render.ndk.NTNvCamera;
import com.sysazo.local.sysazo.ntmapdomain.core.MapViewCore;

import app.animation.Animation;
import app.animation.AnimationManager;
import app.animation.AnimationSet;
import app.animation.InterpolatorSpec;
import app.animation.DoubleAnimation;
import app.animation.LocationAnimation;
import app.animation.PointAnimation;
import app.map.bridge.MapViewCoreMultiListener;
import camera.MapCameraState;
import camera.TrackingState;
import geo.DistrictName;
import app.route.factory.RouteStyleFactory;
import app.map3.GeoFix;
import app.map3.GeoOffset;
import app.map.constant.DisplayMode;
import app.map.constant.FollowMode;
import app.map.constant.MapViewType;
import app.map.constant.GuidanceStepMode;
import app.map.constant.ScreenAnchorCode;
import app.map.constant.TownDisplayMode;
import app.map.constant.SnowCoverDepth;
import app.overlay2.ItemLayer;
import app.animation.Interpolators;
import app.map.overlay3.PaletteSwitcher;
import app.map5.MapControl;
import app.map5.MapRenderer;
import app.map5.ThemeColorController;
import scalebar.ScaleBarOverlay;
import app.map.sky.SkySizePair;
import map.snowcover.SnowCoverLayer;
import app.common.TimerAction;
import map.view.MapView;
import app.util3.AppUtils;

import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public final class MapController {
    public MapViewFacade.DataListener animationListener;
    public final Handler mainHandler;
    public MapViewFacade.Listener trackingCallback;
    public MapViewFacade.MapEventListener mapEventListener;
    /**
     * Camera state whose nvCamera does every screen, ground and world conversion used in this
     * class.
     */
    public final MapCameraState camera;
    public MapViewFacade.OverlayHandler paletteListener;
    /**
     * Queue for pans (group 8), tracking sets (groups 7 and 10) and steps added through
     * MapControl.addOverlay.
     */
    public final AnimationManager pendingAnimations;
    /**
     * Queue for camera moves: moveCamera sets, animated centering (group 2), zoom (group 3) and
     * rotation (group 4); cancelAnimations clears only this queue.
     */
    public final AnimationManager animations;
    public MapViewFacade.StateListener trackingListener;
    public final MapRenderer mapState;
    /**
     * Reentrant, so a thread already holding it can call lockMap again, but each lockMap needs a
     * matching unlockMap.
     */
    public ReentrantLock lock;
    public final Object sentinel;
    public final LocationAnimation.OnLocationChangedListener locationListener;
    /**
     * Raised after each camera, layer or flag change made by this class; the code here only ever
     * sets it to true.
     */
    public boolean needsRedraw;
    /**
     * Animation frames arrive here as doubles and are applied as a zoom level with no pivot point.
     */
    public final DoubleAnimation.OnValueChangedListener zoomLevelListener;
    public final MapView mapView;
    public final DoubleAnimation.OnValueChangedListener tiltListener;
    public final DoubleAnimation.OnValueChangedListener pitchListener;
    public final PointAnimation.OnPointChangedListener panListener;
    public final TrackingState trackingState;
    /**
     * Feeds setPolar, which wraps each frame value into 0..360.
     */
    public final DoubleAnimation.OnValueChangedListener bearingListener;
    /**
     * Despite its name, this feeds setRotate; moveCamera, setRotate and updateTrackingPosition all
     * use it for rotation frames.
     */
    public final DoubleAnimation.OnValueChangedListener zoomListener;
    public final LocationAnimation.OnLocationChangedListener centerListener;
    public final DoubleAnimation.OnValueChangedListener headingListener;
    /**
     * Feeds the marker's heading, not the camera; updateTrackingPosition uses it for the marker's
     * heading change.
     */
    public final DoubleAnimation.OnValueChangedListener tiltAnimationListener;

    /**
     * Builds the frame listeners first, then installs a MapControl on the renderer, creates the
     * camera and animation queues, and finally copies each option into the engine and layers. The
     * tracking position is set last, from the options' center.
     */
    public MapController(Context context, NTMapOptions options, final MapView touchHandler, MapRenderer map) {
        // Each frame listener takes the lock, calls a setter with animated=false and releases the
        // lock. Passing false applies the frame directly; true would queue a new animation on
        // every frame.
        this.locationListener = new LocationAnimation.OnLocationChangedListener() {
            @Override
            public final void onLocationChanged(NTGeoLocation loc) {
                MapController.this.lockMap();
                MapController.this.setCenterLocation(loc, false);
                MapController.this.unlockMap();
            }
        };
        this.zoomLevelListener = new DoubleAnimation.OnValueChangedListener() {
            @Override
            public final void onValueChanged(double zoom) {
                MapController.this.lockMap();
                MapController.this.setZoomLevel((float) zoom, null, false);
                MapController.this.unlockMap();
            }
        };
        this.tiltListener = new DoubleAnimation.OnValueChangedListener() {
            @Override
            public final void onValueChanged(double tilt) {
                MapController.this.lockMap();
                MapController.this.setTilt((float) tilt);
                MapController.this.unlockMap();
            }
        };
        this.pitchListener = new DoubleAnimation.OnValueChangedListener() {
            @Override
            public final void onValueChanged(double angle) {
                MapController.this.lockMap();
                MapController.this.setPitch((float) angle);
                MapController.this.unlockMap();
            }
        };
        this.bearingListener = new DoubleAnimation.OnValueChangedListener() {
            @Override
            public final void onValueChanged(double polar) {
                MapController.this.lockMap();
                MapController.this.setPolar((float) polar);
                MapController.this.unlockMap();
            }
        };
        this.zoomListener = new DoubleAnimation.OnValueChangedListener() {
            @Override
            public final void onValueChanged(double rotate) {
                MapController.this.lockMap();
                MapController.this.setRotate((float) rotate, null, false);
                MapController.this.unlockMap();
            }
        };
        this.sentinel = new Object() {
        };
        this.panListener = new PointAnimation.OnPointChangedListener() {
            @Override
            public final void onPointChanged(PointF point) {
                MapController.this.lockMap();
                // Point coordinates are truncated to whole pixels before being applied as the
                // camera center point.
                MapController.this.setCenterPoint((int) point.x, (int) point.y, false);
                MapController.this.unlockMap();
            }
        };
        // Moves the current-location marker (the marker layer's item layer) and the scroll
        // cursor's target together. The marker may be absent.
        this.centerListener = new LocationAnimation.OnLocationChangedListener() {
            @Override
            public final void onLocationChanged(NTGeoLocation location) {
                MapController.this.lockMap();
                MapRenderer renderer = MapController.this.mapState;
                ItemLayer marker = renderer.overlayRouter.itemLayer;
                if (marker != null) {
                    marker.setLocation(location);
                }
                renderer.lightLayer.location.set(location);
                MapController.this.unlockMap();
            }
        };
        this.tiltAnimationListener = new DoubleAnimation.OnValueChangedListener() {
            @Override
            public final void onValueChanged(double rotation) {
                MapController.this.lockMap();
                MapRenderer renderer = MapController.this.mapState;
                float heading = (float) rotation;
                ItemLayer marker = renderer.overlayRouter.itemLayer;
                if (marker != null) {
                    // The heading is kept in the marker's scale, which its direction arrow is
                    // drawn with; it is written under the marker's monitor.
                    synchronized (marker) {
                        marker.scale = heading;
                    }
                }
                MapController.this.unlockMap();
            }
        };
        this.headingListener = new DoubleAnimation.OnValueChangedListener() {
            @Override
            public final void onValueChanged(double angle) {
                MapController.this.lockMap();
                MapController.this.unlockMap();
            }
        };
        this.lock = new ReentrantLock();
        // Bound to the main looper so that posted runnables, such as the tracking-mode notice, run
        // on the UI thread.
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.mapView = touchHandler;
        this.mapState = map;
        // -1 means no blank-tile resource was given; otherwise the id is handed to the image
        // layer.
        if (options.getBlankTileResId() != -1) {
            int blank = options.getBlankTileResId();
            map.imageLayer.requestedResourceId = blank;
        }

        // Adapter through which the renderer asks this controller for viewport tests, zoom limits
        // and coordinate conversions. Its methods read this.camera when they are called, and that
        // field is assigned only further down in this constructor.
        map.mapControl = new MapControl() {
            @Override
            public final boolean isInViewport(float x, float y) {
                // A point counts only when 0 <= x < client width and 0 <= y < view height and it
                // is not inside the sky rectangle. For example, (10, -1) is outside, and a point
                // within bounds but in the sky also returns false.
                if (!(x < 0.0F) && !(MapController.this.camera.nvCamera.getClientWidth() <= x) && !(y < 0.0F) && !(MapController.this.getViewHeight() <= y)) {
                    return !MapController.this.isInSky(x, y);
                } else {
                    return false;
                }
            }

            @Override
            public final float getMinZoomLevel() {
                return MapController.this.camera.getMinZoomLevel();
            }

            @Override
            public final float getMaxZoomLevel() {
                return MapController.this.camera.getMaxZoomLevel();
            }

            @Override
            public final void applyTheme(DisplayMode mode, MapViewType type) {
                MapController.this.mainHandler.post(new Runnable() {
                    @Override
                    public final void run() {
                    }
                });
            }

            @Override
            public final NTGeoLocation getCenter() {
                // Reports the tracked position from trackingState, not the camera's current
                // location.
                return MapController.this.trackingState.getPosition().location;
            }

            @Override
            public final int getMeshIndex(int level) {
                // Maps a level to an index: -3 and anything below give 0, -2 gives 3, -1 gives 6,
                // 0 gives 8, 1 gives 10, 2 gives 12, 3 gives 15, and any level above 3 gives 17.
                // For example, level 1 returns 10 and level 7 returns 17.
                int index = 0;
                if (level >= -3) {
                    switch (level) {
                        case -3:
                            break;
                        case -2:
                            index = 3;
                            break;
                        case -1:
                            index = 6;
                            break;
                        case 0:
                            index = 8;
                            break;
                        case 1:
                            index = 10;
                            break;
                        case 2:
                            index = 12;
                            break;
                        case 3:
                            index = 15;
                            break;
                        default:
                            index = 17;
                            break;
                    }
                }
                return index;
            }

            @Override
            public final void addOverlay(Animation step) {
                // Steps the renderer adds run in pendingAnimations with the pan and tracking work,
                // so cancelAnimations does not stop them.
                MapController.this.pendingAnimations.add(step);
            }

            @Override
            public final PointF toScreenPoint(NTGeoLocation p) {
                return MapController.this.camera.nvCamera.worldToClient(p);
            }

            @Override
            public final NTGeoLocation toGeoLocation(PointF p) {
                return MapController.this.camera.nvCamera.clientToNormalizedWorld(p);
            }

            @Override
            public final PointF normalizePoint(PointF p) {
                return MapController.this.camera.nvCamera.clientToGround(p);
            }

            @Override
            public final int getMeshScaleFor(float level) {
                // Both mesh-scale methods delegate to the same camera conversion and return the
                // same result for the same input.
                return MapController.this.camera.toMeshScale(level);
            }

            @Override
            public final int zoomToMeshScale(float zoom) {
                return MapController.this.camera.toMeshScale(zoom);
            }

            @Override
            public final void reset() {
                // Only raises the redraw flag; no camera state changes.
                MapController.this.needsRedraw = true;
            }
        };
        // Created after the MapControl above is installed; that adapter depends on this field once
        // its methods run.
        this.camera = new MapCameraState(context, options);
        this.trackingState = new TrackingState();
        this.animations = new AnimationManager(1);
        this.pendingAnimations = new AnimationManager(0);
        // Fetched early and null-checked before use further down, because the rainfall manager may
        // be absent.
        NTRainfallManager rainfallManager = map.engine.getRainfallManager();
        boolean mapLocalMode = options.getMapLocalMode();
        map.engine.getMapManager().setMapLocalMode(mapLocalMode);
        boolean annotationLocalMode = options.getAnnotationLocalMode();
        map.engine.getMapAnnotationManager().setAnnotationLocalMode(annotationLocalMode);
        TownDisplayMode mapDrawPriority = options.getMapDrawPriority();
        map.engine.getMapManager().setMapDrawPriority(mapDrawPriority);
        NTMapAnnotationManager annotationManager = map.engine.getMapAnnotationManager();
        if (annotationManager != null) {
            annotationManager.setMapDrawPriority(mapDrawPriority);
        }

        boolean enableWorldwideMap = options.isEnableWorldwideMap();
        map.engine.getMapManager().setEnableWorldwideMap(enableWorldwideMap);
        map.engine.getMapAnnotationManager().setEnableWorldwideMap(enableWorldwideMap);
        map.engine.getPaletteManager().setEnableWorldwideMap(enableWorldwideMap);

        Typeface externalCharTypeface = options.getExternalCharTypeface();
        annotationManager = map.engine.getMapAnnotationManager();
        if (annotationManager != null) {
            annotationManager.setExternalCharTypeface(externalCharTypeface);
        }

        float paletteResolutionScale = options.getPaletteResolutionScale();
        PaletteSwitcher resolutionSwitcher = map.engine.getPaletteSwitcher();
        // The resolution scale is changed and announced under the switcher's monitor, so the
        // change notice goes out with the new scale already set.
        synchronized (resolutionSwitcher) {
            resolutionSwitcher.paletteManager.setResolutionScale(paletteResolutionScale);
            resolutionSwitcher.sendPaletteFileChanged();
        }

        MapViewType paletteType = options.getPaletteType();
        DisplayMode dayNightMode = options.getDayNightMode();
        PaletteSwitcher paletteSwitcher = map.engine.getPaletteSwitcher();
        synchronized (paletteSwitcher) {
            // Acts only when both palette type and day/night mode are given and at least one
            // differs from the switcher's current values; otherwise the palette stays as it is.
            if (paletteType != null && dayNightMode != null
                    && (paletteSwitcher.palette != paletteType || paletteSwitcher.modeSetting != dayNightMode)) {
                paletteSwitcher.palette = paletteType;
                paletteSwitcher.modeSetting = dayNightMode;
                // In automatic mode the current mode is cleared and recomputed at once. The old
                // receiver is unregistered before the receiver is registered for the one-minute
                // timer, so it is not registered twice.
                if (dayNightMode == DisplayMode.AUTOMATIC) {
                    paletteSwitcher.currentMode = null;
                    paletteSwitcher.updateDayNight();
                    paletteSwitcher.unregisterReceiver();
                    map.engine.registerListener(paletteSwitcher.receiver, TimerAction.ACTION_UPDATE_TIMER_INTERVAL_1_MIN);
                    paletteSwitcher.receiverRegistered = true;
                } else {
                    // A fixed mode stops any automatic timer receiver and applies the chosen
                    // palette and mode directly.
                    paletteSwitcher.unregisterReceiver();
                    paletteSwitcher.applyPalette(paletteSwitcher.palette, paletteSwitcher.modeSetting);
                }
            }
        }

        GuidanceStepMode paletteRefreshStyle = options.getPaletteRefreshStyle();
        map.engine.getMapManager().setPaletteRefreshStyle(paletteRefreshStyle);
        annotationManager = map.engine.getMapAnnotationManager();
        if (annotationManager != null) {
            annotationManager.setPaletteRefreshStyle(paletteRefreshStyle);
        }

        SkySizePair skyCondition = options.getSkyCondition();
        ThemeColorController skyColors = map.colorScheme;
        // The sky colors are assigned first, then applied to the color scheme.
        skyColors.themeColors = skyCondition;
        skyColors.applyColors();
        Map<SnowCoverDepth, Integer> snowCoverResources = options.getSnowCoverResources();
        SnowCoverLayer snowCoverLayer = map.labelLayer;
        // The snow-cover resource sizes are replaced and a redraw is requested under the layer's
        // monitor.
        synchronized (snowCoverLayer) {
            snowCoverLayer.pendingSizes = snowCoverResources;
            snowCoverLayer.requestRedraw();
        }

        boolean store = options.isScaleVisible();
        map.scaleBar.setEnabled(store);

        store = options.isBuildingVisible();
        // The layers store a hidden flag, so the visibility option is inverted: a visible value of
        // true gives hidden=false.
        map.meshLayer.hidden = !store;
        this.needsRedraw = true;

        options.isIndoorVisible();

        store = options.isRoadVisible();
        map.meshLayerA.hidden = !store;
        this.needsRedraw = true;

        store = options.rainfallIsDetail();
        // Both rainfall managers get the same detail flag. Each is null-checked, and the gradation
        // manager is looked up by name in the engine's manager map and cast.
        if (rainfallManager != null) {
            rainfallManager.setRainfallIsDetail(store);
        }

        store = options.rainfallIsDetail();
        NTRainfallGradationManager gradationManager = (NTRainfallGradationManager) map.engine.managers.get("NTRainfallGradationManager");
        if (gradationManager != null) {
            gradationManager.setDetail(store);
        }

        ScreenAnchorCode scaleGravity = options.getScaleGravity();
        ScaleBarOverlay scaleBar = map.scaleBar;
        // Gravity and offset each trigger their own redraw request on the scale bar after the
        // style field changes.
        scaleBar.style.position = scaleGravity;
        scaleBar.requestRedraw();
        PointF scaleOffset = options.getScaleOffset();
        scaleBar = map.scaleBar;
        scaleBar.style.offset.set(scaleOffset.x, scaleOffset.y);
        scaleBar.requestRedraw();
        float[] dashIntervals = options.getAdjustableDashIntervals();
        map.engine.getMapManager().setAdjustableDashIntervals(dashIntervals);
        store = options.isDrawZeroWidthLine();
        map.engine.getMapManager().setDrawZeroWidthLine(store);
        store = options.isAnnotationAlongLinePrioritize();
        annotationManager = map.engine.getMapAnnotationManager();
        if (annotationManager != null) {
            annotationManager.setAnnotationAlongLinePrioritize(store);
        }

        // A custom palette is applied only for a non-empty name; setCustomPalette also skips a
        // name equal to the current one.
        if (!TextUtils.isEmpty(options.getCustomPaletteName())) {
            this.setCustomPalette(options.getCustomPaletteName());
        }

        // The follow mode is written directly here, so none of setTrackingMode's side effects
        // (cancelling a fling, posting the style change) happen at construction.
        this.trackingState.followMode = options.getTrackingMode();

        NTGeoLocation defaultLocation = GeoOffset.EMPTY;
        NTGeoLocation centerLocation = options.getCenterLocation();
        // A valid center from the options is used; otherwise the position starts at
        // GeoOffset.EMPTY, which updateTrackingPosition treats as having no known location.
        NTGeoLocation location = AppUtils.isValidLocation(centerLocation) ? new NTGeoLocation(centerLocation) : defaultLocation;

        // Float.MIN_VALUE for heading and bearing marks both as unknown; updateTrackingPosition
        // skips marker heading and bearing animations while they hold that value.
        this.trackingState.setPosition(new GeoOffset(location, Float.MIN_VALUE, Float.MIN_VALUE));
        this.needsRedraw = true;
    }

    /**
     * Stops a running fling of the view's gesture detector.
     */
    public final void cancelGesture() {
        this.mapView.gestureDetector.cancelFling();
    }

    public final NTGeoLocation toNormalizedWorld(float x, float y) {
        return this.camera.nvCamera.clientToNormalizedWorld(x, y);
    }

    public final NTGeoLocation getCenterLocation() {
        return this.camera.getLocation();
    }

    /**
     * Packs location, zoom, rotate, tilt and polar read from the camera into a GeoFix, the same
     * shape that moveCamera accepts.
     */
    public final GeoFix getCameraPosition() {
        NTGeoLocation location = this.camera.getLocation();
        NTGeoLocation copy = new NTGeoLocation(location);
        float zoom = this.camera.getZoom();
        float rotate = this.camera.getRotate();
        float tilt = this.camera.getTilt();
        float polar = this.camera.getPolar();
        return new GeoFix(copy, zoom, rotate, tilt, polar);
    }

    public final float getViewHeight() {
        return this.camera.nvCamera.getClientHeight();
    }

    /**
     * The sky rectangle comes from the camera; isInViewport uses this test to exclude sky pixels.
     */
    public final boolean isInSky(float x, float y) {
        return this.camera.nvCamera.getSkyRect().contains(x, y);
    }

    public final void lockMap() {
        this.lock.lock();
    }

    /**
     * Without an ease the target applies at once, in the order location, zoom, tilt, polar,
     * rotate. With an ease, one AnimationSet holds an animation per given field and carries the
     * callback. Each field set to Float.MIN_VALUE (or a null location) is left unchanged.
     */
    public final void moveCamera(GeoFix target, InterpolatorSpec ease, MapViewFacade.MapGestureListener callback) {
        if (ease == null) {
            NTGeoLocation location = target.location;
            if (location != null) {
                this.setCenterLocation(location, false);
            }

            float value = target.zoom;
            if (value != Float.MIN_VALUE) {
                // GeoFix zoom goes through toZoomLevel before setZoomLevel, so it is in the
                // camera's zoom unit, not a zoom level.
                float c = this.camera.toZoomLevel(value);
                this.setZoomLevel(c, null, false);
            }

            value = target.tilt;
            if (value != Float.MIN_VALUE) {
                this.setTilt(value);
            }

            value = target.polar;
            if (value != Float.MIN_VALUE) {
                this.setPolar(value);
            }

            value = target.rotate;
            if (value != Float.MIN_VALUE) {
                this.setRotate(value, null, false);
            }
        } else {
            AnimationSet anim = new AnimationSet();
            if (target.location != null) {
                NTGeoLocation start = this.camera.getLocation();
                NTGeoLocation end = target.location;
                anim.addAnimation(RouteStyleFactory.createLineStyle(start, end, ease, this.locationListener));
            }

            if (target.zoom != Float.MIN_VALUE) {
                float start = this.camera.getZoomLevel();
                float end = this.camera.toZoomLevel(target.zoom);
                anim.addAnimation(RouteStyleFactory.createArcStyle(start, end, ease, this.zoomLevelListener));
            }

            if (target.tilt != Float.MIN_VALUE) {
                float start = this.camera.getTilt();
                float end = target.tilt;
                anim.addAnimation(RouteStyleFactory.createArcStyle(start, end, ease, this.tiltListener));
            }

            if (target.polar != Float.MIN_VALUE) {
                float start = this.camera.getPolar();
                float end = target.polar;
                // For start 350 and end 10, diff is 340, so end becomes 370 and the animation runs
                // 350 to 370. For start 10 and end 350, start becomes 370 and the animation runs
                // 370 to 350. setPolar wraps the frame values back into 0..360.
                float diff = start - end;
                // Animate along the shorter way around the circle
                if (diff > 0.0F) {
                    if (start - end > 180.0F) {
                        end += 360.0F;
                    }
                } else {
                    if (end - start > 180.0F) {
                        start += 360.0F;
                    }
                }

                anim.addAnimation(RouteStyleFactory.createArcStyle(start, end, ease, this.bearingListener));
            }

            if (target.rotate != Float.MIN_VALUE) {
                float start = this.camera.getRotate();
                float end = target.rotate;
                // Rotation uses the normalized arc factory rather than the manual wrap done for
                // polar above.
                anim.addAnimation(RouteStyleFactory.createNormalizedArcStyle(start, end, ease, this.zoomListener));
            }

            anim.listener = callback;
            this.animations.add(anim);
        }

    }

    public final void zoomInStep(DistrictName point, float zoom) {
        // Zoom levels are log2 of scale, so the new level is level + log2(factor): level 10 with
        // factor 2 gives 11, and with factor 0.5 gives 9. A factor of 0 gives negative infinity
        // and a negative factor gives NaN.
        float c = (float) (Math.log(Math.pow(2.0D, this.camera.getZoomLevel()) * zoom) / Math.log(2.0D));
        this.setZoomLevel(c, point, false);
    }

    /**
     * Scrolls by a pixel delta by converting screen points to world points and shifting the camera
     * location by their difference. A zero delta moves nothing but still raises the redraw flag.
     */
    public final void scrollBy(float dx, float dy) {
        MapCameraState state = this.camera;
        PointF delta = new PointF(dx, dy);
        if (delta.x != 0.0F || delta.y != 0.0F) {
            float halfWidth = state.nvCamera.getClientWidth() / 2.0F;
            float halfHeight = state.nvCamera.getClientHeight() / 2.0F;
            float deltaY = delta.y;
            // With a sky height of 100 and a half height of 400, ratio is -300; a delta y of -700
            // takes two steps (-700, -400), and the remaining -100 is applied below.
            float ratio = state.nvCamera.getSkyRect().height() - halfHeight;

            // Move in steps of the sky boundary while the vertical delta reaches past it
            while (deltaY < ratio) {
                // The mapping is read again on each pass, so each step is measured on the camera
                // as already moved.
                Point center = state.nvCamera.clientToWorld(halfWidth, halfHeight);
                Point shifted = state.nvCamera.clientToWorld(halfWidth, halfHeight + ratio);
                NTGeoLocation loc = state.nvCamera.getLocation();
                loc.offset(shifted.x - center.x, shifted.y - center.y);
                state.setLocation(loc);
                deltaY -= ratio;
            }

            Point center = state.nvCamera.clientToWorld(halfWidth, halfHeight);
            // The final move applies the horizontal delta and the vertical remainder together,
            // both measured from the screen center.
            Point shifted = state.nvCamera.clientToWorld(halfWidth + delta.x, halfHeight + deltaY);
            NTGeoLocation target = state.nvCamera.getLocation();
            target.offset(shifted.x - center.x, shifted.y - center.y);
            state.setLocation(target);
        }
        this.needsRedraw = true;
    }

    /**
     * An immediate move sets the camera location. An animated one moves from the current location
     * to the converted target, with a duration chosen from the distance.
     */
    public final void setCenterLocation(NTGeoLocation location, boolean animated) {
        if (!animated) {
            this.camera.setLocation(location);
            this.needsRedraw = true;
        } else {
            NTNvCamera nvCamera = this.camera.nvCamera;
            NTGeoLocation near = nvCamera.convertNearLocation(location);
            PointF center = new PointF(nvCamera.getCenterPixelX(), nvCamera.getCenterPixelY());
            PointF p = nvCamera.worldToClient(near);
            float dx = center.x - p.x;
            float dy = center.y - p.y;
            float distance = (float) Math.sqrt(dy * dy + dx * dx);
            double temp = Math.pow(nvCamera.getClientWidth(), 2.0D);
            // The distance is divided by the screen diagonal and truncated, giving whole
            // diagonals. For example, 0.5 diagonals gives 0 and 367 ms, 5 gives 667 ms, 50 gives
            // 1200 ms, 150 gives 1500 ms, and 200 or more gives 3000 ms.
            int duration = (int) (distance / (float) Math.sqrt(Math.pow(nvCamera.getClientHeight(), 2.0D) + temp));
            if (duration >= 200) {
                duration = 3000;
            } else if (duration > 100) {
                duration = 1500;
            } else if (duration > 10) {
                duration = 1200;
            } else if (duration > 1) {
                duration = 667;
            } else {
                duration = 367;
            }

            InterpolatorSpec ease = new InterpolatorSpec(duration, 4);
            Animation anim = RouteStyleFactory.createLineStyle(this.camera.getLocation(), near, ease, this.locationListener);
            // Group 2 lets updateTrackingPosition cancel this centering when it starts its own
            // location animation.
            anim.groupId = 2;
            this.animations.add(anim);
        }
    }

    public final void setCenterPoint(float x, float y, boolean animated) {
        MapCameraState state;
        // Each axis has its shift cleared before it is applied, so the new center replaces any
        // earlier offset. Y is applied before X.
        if (!animated) {
            state = this.camera;
            state.centerYShift = 0.0F;
            state.centerY = y;
            state.applyCenterY();
            state.centerX = x;
            state.centerXShift = 0.0F;
            state.applyCenterX();
            this.needsRedraw = true;
        } else {
            state = this.camera;
            PointF start = new PointF(state.centerX, state.centerY);
            PointF end = new PointF(x, y);
            PointAnimation.OnPointChangedListener callback = this.panListener;
            PointAnimation anim = new PointAnimation(start, end);
            anim.setDuration(500);
            // Curve type 4 is index 3, as in InterpolatorSpec; any index outside 0..3 falls back
            // to linear.
            int kind = 4 - 1;
            switch (kind) {
                case 0:
                    anim.interpolator = Interpolators.LINEAR;
                    break;
                case 1:
                    anim.interpolator = Interpolators.EASE_IN;
                    break;
                case 2:
                    anim.interpolator = Interpolators.EASE_OUT;
                    break;
                case 3:
                    anim.interpolator = Interpolators.EASE_IN_OUT;
                    break;
                default:
                    anim.interpolator = Interpolators.LINEAR;
                    break;
            }

            anim.listener4 = callback;
            anim.listener = null;
            // Group 8 in pendingAnimations is what setTrackingMode cancels when it leaves follow
            // mode with a center offset.
            anim.groupId = 8;
            this.pendingAnimations.add(anim);
        }
    }

    public final void setCustomPalette(String paletteName) {
        PaletteSwitcher switcher = this.mapState.engine.getPaletteSwitcher();
        synchronized (switcher) {
            // TextUtils.equals accepts nulls, so a null name equal to a null current palette sends
            // no change notice.
            if (!TextUtils.equals(paletteName, switcher.paletteManager.getCustomPalette())) {
                switcher.paletteManager.setCustomPaletteName(paletteName);
                switcher.sendPaletteFileChanged();
            }
        }
    }

    /**
     * With a pivot, the pivot's ground position is recorded before rotating. After rotating, the
     * camera is shifted by the gap between that ground point's new world position and the pivot,
     * so the pivot stays under the same screen spot. For example, if the ground point now lands 5
     * units east of the pivot, the center moves 5 units west.
     */
    public final void setRotate(float rotate, DistrictName point, boolean animated) {
        if (!animated) {
            if (point == null) {
                this.camera.setRotate(rotate);
            } else {
                NTNvCamera nvCamera = this.camera.nvCamera;
                NTGeoLocation pivot = point.location;
                PointF ground = nvCamera.worldToGround(pivot);
                this.camera.setRotate(rotate);
                Point moved = nvCamera.groundToWorld(ground.x, ground.y);
                Point current = nvCamera.getLocation();
                NTGeoLocation location = new NTGeoLocation(current.y - moved.y + pivot.y, current.x - moved.x + pivot.x);
                this.camera.setLocation(location);
            }

            this.needsRedraw = true;
        } else {
            // An animated rotation runs 500 ms in group 4 and is applied frame by frame through
            // zoomListener.
            InterpolatorSpec ease = new InterpolatorSpec(500, 4);
            Animation anim = RouteStyleFactory.createNormalizedArcStyle(this.camera.getRotate(), rotate, ease, this.zoomListener);
            anim.groupId = 4;
            this.animations.add(anim);
        }
    }

    public final void setPitch(float pitch) {
        // Written straight to the camera's clipping tilt, bypassing the camera state's own tilt
        // setter.
        this.camera.nvCamera.setClippingTilt(pitch);
        this.needsRedraw = true;
    }

    /**
     * The engine's animation flags for the next frames, kept with the camera state. Changing them
     * redraws the map.
     */
    public int animationFlags;

    public final void setAnimationFlags(int flags) {
        this.animationFlags = flags;
        this.needsRedraw = true;
    }

    public final void setPolar(float polar) {
        MapCameraState state = this.camera;
        // Java's % keeps the sign, so -30 becomes -30 and is shifted to 330; 370 becomes 10 and
        // 720 becomes 0.
        float normalized = polar % 360.0F;
        if (0.0F > normalized) {
            normalized += 360.0F;
        }

        state.nvCamera.setPolar(normalized);
        this.needsRedraw = true;
    }

    public final void setTilt(float tilt) {
        this.camera.setTilt(tilt);
        this.needsRedraw = true;
    }

    /**
     * Changing to the same mode does nothing. Each follow mode cancels any fling so user motion
     * does not fight the tracked position.
     */
    public final void setTrackingMode(final FollowMode mode, boolean animated) {
        if (this.trackingState.followMode == mode) {
            return;
        }
        if (mode == FollowMode.FOLLOW || mode == FollowMode.FOLLOW_HEADINGUP || mode == FollowMode.FOLLOW_NORTHING) {
            this.cancelGesture();
        }

        // The mode is stored before the NONE branch, so the nested setTrackingMode(none) call
        // below returns at once through the equality check.
        this.trackingState.followMode = mode;
        FollowMode none = FollowMode.NONE;
        if (mode == none && this.camera.hasCenterOffset) {
            this.cancelPendingAnimations(8);
            float clientWidth = this.camera.nvCamera.getClientWidth();
            float height = this.getViewHeight();
            float halfWidth = clientWidth / 2.0F;
            float offset = 0;
            float halfHeight = height / 2.0F;
            // With offset 0 both terms reduce to half the width and half the height, so the
            // location is the world point under the middle of the screen.
            NTGeoLocation location = this.camera.nvCamera.groundToWorld(halfWidth * offset / 100.0F + halfWidth, halfHeight * offset / 100.0F + halfHeight);
            this.setTrackingMode(none, false);
            this.setCenterPoint(offset, offset, false);
            this.setCenterLocation(location, false);
        }

        // The current tracked position is replayed in the new mode, so the camera moves to match
        // the mode at once or animates there.
        this.updateTrackingPosition(this.trackingState.getPosition(), animated);
        // Listeners are notified on the main thread, after the state above has already changed.
        this.mainHandler.post(new Runnable() {
            @Override
            public final void run() {
                MapViewFacade.StateListener listener = MapController.this.trackingListener;
                if (listener != null) {
                    MapViewCore mapViewCore = ((MapViewCoreMultiListener) listener).mapViewCore;
                    mapViewCore.mapRepository.setMapStyle(mode);
                }
            }
        });
    }

    /**
     * Cancels the previous camera and marker animations and group 7, then queues a camera set and
     * a marker set toward the new position. A duration of 0 applies a non-animated update on the
     * next frame. The old position is read before setPosition stores the new one.
     */
    public final void updateTrackingPosition(GeoOffset to, boolean animated) {
        TrackingState state = this.trackingState;
        Animation locationAnimation = state.locationAnimation;
        if (locationAnimation != null) {
            locationAnimation.cancel();
        }

        Animation markerAnimation = state.markerAnimation;
        if (markerAnimation != null) {
            markerAnimation.cancel();
        }

        this.pendingAnimations.cancelGroup(7);
        int duration;
        if (!animated) {
            duration = 0;
        } else {
            duration = this.trackingState.duration;
        }

        InterpolatorSpec ease = new InterpolatorSpec(duration, 1);
        AnimationSet anim = new AnimationSet();
        NTGeoLocation empty = GeoOffset.EMPTY;
        // A location equal to GeoOffset.EMPTY means no new location. Heading and bearing at
        // Float.MIN_VALUE mean no new value.
        boolean locationChanged = !to.location.equals(empty);

        boolean isHeadingChanged = to.heading != Float.MIN_VALUE;
        boolean isBearingChanged = to.bearing != Float.MIN_VALUE;
        int ordinal = this.trackingState.followMode.ordinal();
        // Ordinal 1 follows location only, 2 also rotates to the heading, and 3 rotates to 0. Any
        // other ordinal adds nothing to the camera set.
        switch (ordinal) {
            case 1:
                if (locationChanged) {
                    LocationAnimation locationAnim = RouteStyleFactory.createLineStyle(this.getCenterLocation(), to.location, ease, this.locationListener);
                    // Cancelling group 2 stops a centering started by setCenterLocation, so only
                    // the tracking animation drives the center.
                    this.animations.cancelGroup(2);
                    anim.addAnimation(locationAnim);
                }
                break;
            case 2:
                if (locationChanged) {
                    LocationAnimation locationAnim = RouteStyleFactory.createLineStyle(this.getCenterLocation(), to.location, ease, this.locationListener);
                    this.animations.cancelGroup(2);
                    anim.addAnimation(locationAnim);
                }

                if (isHeadingChanged) {
                    DoubleAnimation rotateAnim = RouteStyleFactory.createNormalizedArcStyle(this.camera.getRotate(), to.heading, ease, this.zoomListener);
                    // Cancelling group 4 stops an animated setRotate, so its rotation does not
                    // compete with the heading.
                    this.animations.cancelGroup(4);
                    anim.addAnimation(rotateAnim);
                }
                break;
            case 3:
                if (locationChanged) {
                    LocationAnimation locationAnim = RouteStyleFactory.createLineStyle(this.getCenterLocation(), to.location, ease, this.locationListener);
                    this.animations.cancelGroup(2);
                    anim.addAnimation(locationAnim);
                }

                if (isHeadingChanged) {
                    DoubleAnimation rotateAnim = RouteStyleFactory.createNormalizedArcStyle(this.camera.getRotate(), 0.0F, ease, this.zoomListener);
                    this.animations.cancelGroup(4);
                    anim.addAnimation(rotateAnim);
                }
                break;
            default:
                break;
        }

        anim.groupId = 7;
        this.trackingState.locationAnimation = anim;
        this.pendingAnimations.add(anim);
        anim = new AnimationSet();
        GeoOffset from = this.trackingState.getPosition();
        // The marker moves only when there was a known earlier location and a new one; it starts
        // from the marker's own current location.
        if (!from.location.equals(empty) && locationChanged) {
            ItemLayer marker = this.mapState.overlayRouter.itemLayer;
            anim.addAnimation(RouteStyleFactory.createLineStyle(marker == null ? null : marker.getLocation(), to.location, ease, this.centerListener));
        }

        float fromHeading = from.heading;
        if (fromHeading != Float.MIN_VALUE && isHeadingChanged) {
            anim.addAnimation(RouteStyleFactory.createNormalizedArcStyle(fromHeading, to.heading, ease, this.tiltAnimationListener));
        }

        float fromBearing = from.bearing;
        if (fromBearing != Float.MIN_VALUE && isBearingChanged) {
            anim.addAnimation(RouteStyleFactory.createArcStyle(fromBearing, to.bearing, ease, this.headingListener));
        }

        // Group 10 holds the marker set, kept apart from the camera set in group 7.
        anim.groupId = 10;
        this.trackingState.markerAnimation = anim;
        this.pendingAnimations.add(anim);
        this.trackingState.setPosition(to);
        this.needsRedraw = true;
    }

    /**
     * With a pivot, the same keep-the-pivot-in-place shift as in setRotate is applied after
     * zooming. An animated zoom takes 60 ms per level of difference, with a floor of 367 ms.
     */
    public final void setZoomLevel(float zoom, DistrictName point, boolean animated) {
        if (!animated) {
            if (point == null) {
                this.camera.setZoomLevel(zoom);
            } else {
                NTNvCamera nvCamera = this.camera.nvCamera;
                NTGeoLocation pivot = point.location;
                PointF ground = nvCamera.worldToGround(pivot);
                this.camera.setZoomLevel(zoom);
                Point moved = nvCamera.groundToWorld(ground.x, ground.y);
                Point current = nvCamera.getLocation();
                this.camera.setLocation(new NTGeoLocation(current.y - moved.y + pivot.y, current.x - moved.x + pivot.x));
            }

            this.needsRedraw = true;
        } else {
            // From 10 to 16, 6 levels give 360 ms, which is raised to 367 ms; from 2 to 20, 18
            // levels give 1080 ms.
            int duration = (int) (Math.abs(this.camera.getZoomLevel() - zoom) * 60.0F);
            if (duration < 367) {
                duration = 367;
            }

            InterpolatorSpec ease = new InterpolatorSpec(duration, 4);
            Animation anim = RouteStyleFactory.createArcStyle(this.camera.getZoomLevel(), zoom, ease, new ZoomChangeListener(this, point));
            // Group 3 keeps zoom animations apart from centering (2) and rotation (4) in the same
            // queue.
            anim.groupId = 3;
            this.animations.add(anim);
        }
    }

    /**
     * Cancels one group in pendingAnimations only; the camera-move queue is untouched.
     */
    public final void cancelPendingAnimations(int type) {
        this.pendingAnimations.cancelGroup(type);
    }

    public final void cancelAnimations() {
        AnimationManager mgr = this.animations;
        // The list is a CopyOnWriteArrayList. Iterating its snapshot lets each entry be
        // removed inside the loop.
        for (Animation animation : mgr.activeAnimations) {
            animation.cancel();
            mgr.activeAnimations.remove(animation);
        }
    }

    public final void unlockMap() {
        this.lock.unlock();
    }

    /**
     * Steps to the next whole zoom, or two steps when the fraction is at least 0.75. For example,
     * 5.3 targets 6 and 5.8 targets 7. The target is converted to a zoom level and animated about
     * the given point.
     */
    public final void zoomInOneStep(DistrictName point) {
        float zoom = this.camera.getZoom();
        int next = (int) zoom + 1;
        int target = zoom % 1.0F >= 0.75 ? next + 1 : next;
        this.setZoomLevel(this.camera.toZoomLevel(target), point, true);
    }

    /**
     * Relative rotation, applied at once about the given point through setRotate's pivot path.
     */
    public final void rotateBy(DistrictName point, float delta) {
        this.setRotate(this.camera.getRotate() + delta, point, false);
    }
}
