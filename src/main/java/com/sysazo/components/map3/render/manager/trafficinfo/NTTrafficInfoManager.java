/*
 * Draws traffic congestion, fine-traffic lines and traffic-regulation segments and labels on the
 * GL map, as set by an NTTrafficInfoCondition. Public control calls mostly set fields, flag a
 * cache clear or queue a condition change, and then request an invalidate. The real work happens
 * in updateCamera: it clears caches when flagged, applies pending condition changes, computes mesh
 * codes and hands them to the congestion, fine and regulation helpers. Painter holders are rebuilt
 * only when the integer zoom, palette mode, line mode or condition changes. Shown regulation items
 * are diffed against the helper cache on every update, and layer fields stay null until init, so
 * each use checks for that.
 */
package com.sysazo.components.map3.render.manager.trafficinfo;

import android.content.Intent;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;

import app.common.CallbackHub;
import app.common.TimerAction;
import app.render.traffic.TrafficTouchLayer;
import app.map.constant.DisplayMode;
import app.map.constant.MapFitMode;
import app.map.constant.MapRedrawType;
import app.map.constant.RoadRegulationType;
import app.map.constant.RoadType2;
import app.map.constant.RouteLayerPosition;
import app.map.constant.TrafficCongestionLevel;
import app.map.constant.TrafficInfoSource;
import app.brasatec.MapViewFacade;
import trafficinfo.TrafficFineRenderer;
import app.map.layer.CommonUtils;
import app.map5.GlCallbackAdapterB;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import app.map5.MapComponent;
import app.map5.MapContext;
import app.map5.MapRenderer;
import render.gl.GraphicContext;
import app.map.overlay3.BlinkTimer;
import app.map.overlay3.PaletteSwitcher;
import app.map.overlay3.RouteTouchChecker;
import app.map.overlay3.UpdateTarget;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.map.label.LabelLayer;
import app.map.label.TrafficRegulationLabel;
import app.map3.FloatPair;
import route.overlay.RouteSegmentLayer;
import route.overlay.SegmentMap;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.common.location.NTLocationUtil;
import com.sysazo.components.map3.options.access.loader.INTTrafficCongestionLoader;
import com.sysazo.components.map3.options.access.loader.INTTrafficFineLoader;
import com.sysazo.components.map3.options.access.loader.INTTrafficRegulationLoader;
import com.sysazo.components.map3.render.manager.NTAbstractGLManager;
import com.sysazo.components.map3.render.manager.trafficinfo.helper.NTTrafficCongestionHelper;
import com.sysazo.components.map3.render.manager.trafficinfo.helper.NTTrafficFineHelper;
import com.sysazo.components.map3.render.manager.trafficinfo.helper.NTTrafficRegulationHelper;
import com.sysazo.components.map3.render.manager.trafficinfo.tool.NTTrafficCongestionPainterCreator;
import com.sysazo.components.map3.render.manager.trafficinfo.tool.NTTrafficCongestionPainterHolder;
import com.sysazo.components.map3.render.manager.trafficinfo.tool.NTTrafficRegulationPainterCreator;
import com.sysazo.components.map3.render.manager.trafficinfo.tool.NTTrafficRegulationPainterHolder;
import com.sysazo.components.map3.render.manager.trafficinfo.tool.NTTrafficRegulationItem;
import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;

public final class NTTrafficInfoManager extends NTAbstractGLManager implements INTTrafficInfoManager {
    /**
     * Same value as the -1 that mRequestId holds while no request id has been issued.
     */
    private static final int NO_REQUEST_ID = -1;
    /**
     * Inclusive tile zoom bounds. Outside them updateTrafficInfo hides everything and requests
     * nothing, and the regulation label bounds start from these values.
     */
    private static final float SHOW_MAX_ZOOM_LEVEL = 24.0f;
    private static final float SHOW_MIN_ZOOM_LEVEL = 6.0f;
    public static final Companion Companion = new Companion(null);
    /**
     * Never null: the constructor and setCondition(null) assign the result of
     * NTTrafficInfoCondition.createNullCondition instead.
     */
    private NTTrafficInfoCondition mCondition;
    private NTTrafficCongestionPainterHolder mCongestionPainterHolder;
    private final NTTrafficCongestionPainterCreator mCongestionPainterCreator;
    private TrafficTouchLayer mCongestionLayer;
    /**
     * Pending condition change, consumed by checkConditionUpdate and reset there to NONE. REFRESH
     * clears caches, while UPDATE only reapplies the layer position, road filter and icon scale.
     */
    private MapRedrawType mConditionState;
    private TrafficFineRenderer mFineLayer;
    /**
     * Scratch sets reused by updateTrafficRegulation to hold the diff between the items shown and
     * the items wanted. Their contents mean nothing between calls.
     */
    private final Set<NTTrafficRegulationItem> mRemoveRegulationItemList = new HashSet();
    private final Set<NTTrafficRegulationItem> mAddRegulationItemList = new HashSet();
    private RouteTouchChecker mRouteHandler;
    /**
     * Registered with the map context by startUpdate at the condition's update interval. Each
     * firing only flags a cache clear and invalidates, so the refetch happens on the next
     * updateCamera.
     */
    private final CallbackHub.Receiver mLocalBroadcastReceiver = new CallbackHub.Receiver() {
        @Override
        public void onReceive() {
            NTTrafficInfoManager.this.refreshTrafficInfo();
        }
    };
    private final NTTrafficCongestionHelper mCongestionHelper;
    private final NTTrafficFineHelper mFineHelper;
    private LabelLayer mImageLabelLayer;
    /**
     * Integer tile zoom the current painters were built for. The -1 set in the constructor
     * guarantees a rebuild on the first update.
     */
    private int mLastZoomLevel;
    /**
     * Forces a painter rebuild on the next update even if zoom and modes are unchanged.
     * checkConditionUpdate sets it after a REFRESH.
     */
    private boolean mIsUpdateLine;
    private boolean mIsRunning;
    /**
     * Id passed to the helpers with each update. While it is -1, updateTrafficInfo takes
     * System.nanoTime(), so every clearCache leads to a fresh id.
     */
    private long mRequestId;
    /**
     * Records that periodic refresh is wanted. startUpdate sets it even when the condition is
     * invalid and no listener gets registered.
     */
    private boolean mIsUpdating;
    private boolean mCongestionClickable;
    private boolean mRegulationClickable;
    /**
     * Separate camera that copies the render camera, so its scale can be changed for regulation
     * mesh calculation without touching the view camera.
     */
    private final NTNvProjectionCamera mCalculationCamera;
    private PaletteSwitcher mPaletteHandler;
    /**
     * Non-null only in fixed-time mode, set by startTrafficInfo(Date). Null means live data.
     */
    private Date mRequestDate;
    private Date resultDate;
    private MapViewFacade.OnTrafficInfoClickListener mOnTrafficInfoClickListener;
    private MapViewFacade.TrafficInfoCallback mTrafficInfoCallback;
    private PointF mWorldToPixelScale;
    private final BlinkTimer mBlinkHandler;
    private RouteSegmentLayer mRegulationLayer;
    private final NTTrafficRegulationHelper mRegulationHelper;
    private NTTrafficRegulationPainterHolder mRegulationPainterHolder;
    private final NTTrafficRegulationPainterCreator mRegulationPainterCreator;
    /**
     * Regulation items whose labels and segment maps are currently in the label and segment
     * layers.
     */
    private final Set<NTTrafficRegulationItem> mShowRegulationDataList;
    /**
     * Union of all zoom ranges in the condition, computed by updateRegulationZoomRange. It serves
     * as a coarse gate before the per-label checks.
     */
    private float mRegulationLabelMinZoomLevel;
    private float mRegulationLabelMaxZoomLevel;
    /**
     * Set by refreshTrafficInfo from any caller. updateCamera clears the caches and resets it, so
     * the clearing happens where a GraphicContext is at hand.
     */
    private boolean willClearTrafficInfo;
    /**
     * Line mode and palette mode the current painters were built for, compared on each update to
     * detect a needed rebuild. Both are null at start.
     */
    private MapFitMode mLastLineMode;
    private DisplayMode mLastDayNightMode;


    /**
     * Null after startTrafficInfo() or stopTrafficInfo() until requestUpdateResultDate stores a
     * minute-rounded time.
     */
    public final synchronized Date getResultDate() {
        return this.resultDate;
    }

    public final boolean isTrafficCongestionClickable() {
        return this.mCongestionClickable;
    }

    public final boolean isTrafficRegulationClickable() {
        return this.mRegulationClickable;
    }

    public final boolean getIsAlongRouteEmphasisEnable() {
        return this.mCondition.isAlongRouteEmphasisEnable();
    }

    public final boolean getHasRouteOnMap() {
        RouteTouchChecker mRouteHandler = this.mRouteHandler;
        // True only when a route touch checker exists and its route layer holds at least one
        // route.
        return mRouteHandler != null && !mRouteHandler.routeLayer.routes.isEmpty();
    }

    /**
     * Builds the three helpers with this manager as their callback target, which gives them the
     * condition, click and invalidate methods below. The layer fields are filled later, by init.
     */
    public NTTrafficInfoManager(MapComponent mapComponent, INTTrafficCongestionLoader loader, INTTrafficRegulationLoader regulationLoader, INTTrafficFineLoader fineLoader) {
        super(mapComponent);
        NTTrafficCongestionHelper.Companion companion = NTTrafficCongestionHelper.Companion;
        MapComponent mapGLContext = this.mMapGLContext;
        this.mCongestionHelper = new NTTrafficCongestionHelper(mapGLContext, this, loader);
        MapComponent mapGLContext2 = this.mMapGLContext;
        this.mFineHelper = new NTTrafficFineHelper(mapGLContext2, this, fineLoader);
        this.mRegulationHelper = new NTTrafficRegulationHelper(mapComponent, this, regulationLoader);
        MapComponent mapGLContext3 = this.mMapGLContext;
        this.mRouteHandler = mapGLContext3.getRouteTouchChecker();
        this.mCongestionPainterHolder = new NTTrafficCongestionPainterHolder();
        this.mRegulationPainterHolder = new NTTrafficRegulationPainterHolder();
        this.mConditionState = MapRedrawType.NONE;
        NTTrafficInfoCondition createNullCondition = NTTrafficInfoCondition.createNullCondition(mapComponent);
        this.mCondition = createNullCondition;
        this.mCongestionPainterCreator = new NTTrafficCongestionPainterCreator(mapComponent);
        this.mRegulationPainterCreator = new NTTrafficRegulationPainterCreator(mapComponent);
        this.mLastZoomLevel = -1;
        this.mRegulationLabelMinZoomLevel = SHOW_MIN_ZOOM_LEVEL;
        this.mRegulationLabelMaxZoomLevel = SHOW_MAX_ZOOM_LEVEL;
        this.mLastDayNightMode = null;
        this.mLastLineMode = null;
        this.mIsUpdateLine = false;
        this.mIsRunning = false;
        this.mRequestId = -1L;
        this.mIsUpdating = false;
        this.mCongestionClickable = false;
        this.mRegulationClickable = false;
        this.mShowRegulationDataList = new HashSet();
        this.mCalculationCamera = new NTNvProjectionCamera();
        this.mRequestDate = null;
        this.resultDate = null;
        this.mOnTrafficInfoClickListener = null;
        // The blink timer delivers a Boolean that is written straight into each layer's hidden
        // flag. A redraw is requested only when a flag actually changes, so repeated equal ticks
        // cost nothing, and a null value is ignored.
        this.mBlinkHandler = new BlinkTimer(value -> {
            Boolean visible = value;
            if (visible != null) {
                TrafficTouchLayer mCongestionLayer = NTTrafficInfoManager.this.mCongestionLayer;
                if (mCongestionLayer != null && mCongestionLayer.hidden != visible.booleanValue()) {
                    mCongestionLayer.hidden = visible.booleanValue();
                    mCongestionLayer.requestRedraw();
                }
                RouteSegmentLayer mRegulationLayer = NTTrafficInfoManager.this.mRegulationLayer;
                if (mRegulationLayer != null && mRegulationLayer.hidden != visible.booleanValue()) {
                    mRegulationLayer.hidden = visible.booleanValue();
                    mRegulationLayer.requestRedraw();
                }
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Setting any listener, null included, turns on both clickable flags. This also makes
     * regulation labels that are already shown visible.
     */
    public final void setOnTrafficInfoClickListener(MapViewFacade.OnTrafficInfoClickListener l) {
        synchronized (this) {
            setTrafficCongestionClickable(true);
            setTrafficRegulationClickable(true);
            this.mOnTrafficInfoClickListener = l;
        }
    }

    /**
     * The timer is stopped before its intervals change, so no tick from the old cycle runs with
     * the new values. The first tick is posted at once.
     */
    public final void startBlink(final long offIntervalMs, final long onIntervalMs) {
        synchronized (this) {
            BlinkTimer blinkTimer = this.mBlinkHandler;
            blinkTimer.stop();
            blinkTimer.offIntervalMs = offIntervalMs;
            blinkTimer.onIntervalMs = onIntervalMs;
            blinkTimer.post(blinkTimer.tickTask);
        }
    }

    public final void stopBlink() {
        synchronized (this) {
            this.mBlinkHandler.stop();
        }
    }

    /**
     * Live mode: clears any fixed date, flags a cache clear and registers periodic refresh at the
     * condition's interval.
     */
    public final void startTrafficInfo() {
        synchronized (this) {
            this.mIsRunning = true;
            this.mRequestDate = null;
            this.resultDate = null;
            refreshTrafficInfo();
            startUpdate();
        }
    }

    /**
     * Fixed-time mode: stores a copy of the date, so later changes to the caller's object do not
     * reach the requests. It reports the date through updateResultDate and stops periodic refresh.
     * A null date throws at getTime.
     */
    public final void startTrafficInfo(final Date date) {
        synchronized (this) {
            this.mIsRunning = true;
            this.mRequestDate = new Date(date.getTime());
            updateResultDate(date.getTime());
            refreshTrafficInfo();
            stopUpdate();
        }
    }

    /**
     * Clearing mIsRunning makes the next updateTrafficInfo remove the shown items instead of
     * requesting data.
     */
    public final void stopTrafficInfo() {
        synchronized (this) {
            this.mIsRunning = false;
            this.mRequestDate = null;
            this.resultDate = null;
            refreshTrafficInfo();
            stopUpdate();
        }
    }

    /**
     * Returns at once for the same object, so setting the current condition again forces no
     * refresh. Otherwise the old condition's listener is detached and a REFRESH is queued for the
     * next updateCamera.
     */
    public final void setCondition(NTTrafficInfoCondition condition) {
        synchronized (this) {
            NTTrafficInfoCondition oldCond = this.mCondition;
            if (oldCond == condition) {
                return;
            }
            oldCond.setOnTrafficInfoStatusChangeListener(null);
            this.mConditionState = MapRedrawType.REFRESH;
            if (condition != null) {
                condition.setOnTrafficInfoStatusChangeListener(new NTTrafficInfoCondition.NTOnTrafficInfoStatusChangeListener() {
                    @Override
                    public final void onChangeStatus(boolean isRefresh) {
                        synchronized (NTTrafficInfoManager.this) {
                            if (isRefresh) {
                                NTTrafficInfoManager.this.mConditionState = MapRedrawType.REFRESH;
                            } else if (NTTrafficInfoManager.this.mConditionState.code < 2) {
                                NTTrafficInfoManager.this.mConditionState = MapRedrawType.UPDATE;
                            }
                            NTTrafficInfoManager.this.setIconScale(NTTrafficInfoManager.this.mCondition.getIconScale());
                        }
                        NTTrafficInfoManager.this.requestInvalidate();
                    }
                });
                // mCondition must be assigned first: updateRegulationZoomRange reads the base
                // range from this.mCondition and the per-type ranges from its argument.
                this.mCondition = condition;
                updateRegulationZoomRange(condition);
            } else {
                NTTrafficInfoCondition createNullCondition = NTTrafficInfoCondition.createNullCondition(this.mMapGLContext);
                this.mCondition = createNullCondition;
            }
            // Invalidates even for a null condition, so the REFRESH queued above is processed.
            requestInvalidate();
        }
    }

    public final synchronized void clearCondition() {
        setCondition(null);
    }

    /**
     * Distances are compared squared against the squared radius, which keeps the strict test
     * distance < radius. For radius 50, a label 40 away (1600 < 2500) is included and one exactly
     * 50 away is not. Only interactive labels of items currently shown are checked.
     */
    public final synchronized List<NTTrafficRegulationData> getAroundTrafficRegulationData(NTGeoLocation location, double radius) {
        List<NTTrafficRegulationData> list = new ArrayList<>();
        double radiusSquared = radius * radius;
        Iterator<NTTrafficRegulationItem> iterator = this.mShowRegulationDataList.iterator();
        while (iterator.hasNext()) {
            for (TrafficRegulationLabel label : iterator.next().getRegulationLabelList()) {
                if (!label.rendererable.interactive) {
                    continue;
                }
                double distance = NTLocationUtil.getDistance(location, label.getLocation());
                if (distance * distance < radiusSquared) {
                    list.add(label.regulationData);
                }
            }
        }
        return list;
    }

    public final synchronized void setTrafficCongestionClickable(boolean clickable) {
        synchronized (this) {
            if (this.mCongestionClickable != clickable) {
                this.mCongestionClickable = clickable;
            }
        }
    }

    /**
     * Changing the flag updates labels already shown. Labels added later get the flag in
     * updateTrafficRegulation.
     */
    public final synchronized void setTrafficRegulationClickable(boolean clickable) {
        synchronized (this) {
            if (this.mRegulationClickable != clickable) {
                this.mRegulationClickable = clickable;
                for (NTTrafficRegulationItem item : this.mShowRegulationDataList) {
                    for (TrafficRegulationLabel label : item.getRegulationLabelList()) {
                        label.setVisible(this.mRegulationClickable);
                    }
                }
            }
        }
    }

    public final void setTrafficInfoCallback(MapViewFacade.TrafficInfoCallback callback) {
        synchronized (this) {
            this.mTrafficInfoCallback = callback;
        }
    }

    /**
     * Only flags the clear. The caches are dropped in updateCamera, where a GraphicContext is
     * available.
     */
    public final synchronized void refreshTrafficInfo() {
        this.willClearTrafficInfo = true;
        requestInvalidate();
    }

    /**
     * Resetting the request id makes the next updateTrafficInfo issue a new one. Shown items are
     * detached from the layers before the helper caches are emptied.
     */
    private final synchronized void clearCache(GraphicContext gl) {
        this.mRequestId = -1L;
        clearShowItems(gl);
        this.mCongestionHelper.clearCache(gl);
        this.mFineHelper.clearCache();
        this.mRegulationHelper.clearCache();
    }

    /**
     * Detaches every shown regulation label from the label layer, and every segment map from the
     * segment layer under that layer's own lock. It then empties the shown set, so the next
     * updateTrafficRegulation treats all cached items as new.
     */
    private final synchronized void clearShowItems(GraphicContext gl) {
        if (!this.mShowRegulationDataList.isEmpty()) {
            for (NTTrafficRegulationItem cacheData : this.mShowRegulationDataList) {
                for (TrafficRegulationLabel label : cacheData.getRegulationLabelList()) {
                    LabelLayer labelLayer = this.mImageLabelLayer;
                    if (labelLayer != null) {
                        labelLayer.removeLabel(label);
                    }
                }
                RouteSegmentLayer segmentLayer = this.mRegulationLayer;
                if (segmentLayer != null) {
                    SegmentMap segMap = cacheData.getRegulationItem();
                    synchronized (segmentLayer) {
                        if (segMap == null) {
                            continue;
                        } else {
                            segmentLayer.segmentMaps.remove(segMap);
                        }
                    }
                }
            }
            this.mShowRegulationDataList.clear();
        }
        this.mCongestionHelper.clearRenderable(gl);
        this.mFineHelper.clearRenderable();
    }

    private final void startUpdate() {
        // The previous registration is removed first, so the listener is never registered twice or
        // kept at an old interval.
        stopUpdate();
        this.mIsUpdating = true;
        // With an invalid condition nothing is registered, but mIsUpdating still records the wish,
        // so checkConditionUpdate registers again after a REFRESH.
        if (!this.mCondition.isValidCondition()) {
            return;
        }
        TimerAction timerAction = this.mCondition.getUpdateIntervalType().action;
        this.mMapGLContext.registerListener(this.mLocalBroadcastReceiver, timerAction);
    }

    private final void stopUpdate() {
        // Does nothing unless updates were started, so stop, destroy and fixed-time start can all
        // call it without checking.
        if (!this.mIsUpdating) {
            return;
        }
        this.mMapGLContext.unregisterListener(this.mLocalBroadcastReceiver);
        this.mIsUpdating = false;
    }

    /**
     * Re-evaluates each label against the given zoom and starts a transition to shown or hidden
     * according to isVisibleRegulationAndRoadType.
     */
    private final void applyVisibilityToRegulationLabel(List<? extends TrafficRegulationLabel> updateLabels, float zoomLevel) {
        for (TrafficRegulationLabel updateLabel : updateLabels) {
            NTTrafficRegulationData data = updateLabel.regulationData;
            RoadType2 roadType = data.getRoadType();
            NTTrafficRegulationData data2 = updateLabel.regulationData;
            RoadRegulationType regulationType = data2.getRegulationType();
            updateLabel.setTransition(isVisibleRegulationAndRoadType(roadType, regulationType, zoomLevel), false);
        }
    }

    /**
     * Precedence: a road type filter that differs rejects at once. Next comes a road-type zoom
     * range, then a regulation-type range, and only with neither does the condition's general
     * traffic zoom range decide; a key mapped to null falls through. Example: with ORDINARY mapped
     * to 10..16 and the label's regulation type to 5..20, an ORDINARY label at zoom 18 is hidden.
     */
    private final boolean isVisibleRegulationAndRoadType(RoadType2 roadType, RoadRegulationType regulationType, float zoom) {
        RoadType2 filter = this.mCondition.getTrafficRoadTypeFilter();
        if (filter != null && filter != roadType) {
            return false;
        }
        if (this.mCondition.getRoadTypeValidZoomRangeMap().containsKey(roadType)) {
            FloatPair zoomRange = this.mCondition.getRoadTypeValidZoomRangeMap().get(roadType);
            if (zoomRange != null) {
                return zoomRange.inRange(zoom);
            }
        }
        if (this.mCondition.getRegulationTypeValidZoomRangeMap().containsKey(regulationType)) {
            FloatPair zoomRange = this.mCondition.getRegulationTypeValidZoomRangeMap().get(regulationType);
            if (zoomRange != null) {
                return zoomRange.inRange(zoom);
            }
        }
        return this.mCondition.isTrafficInfoValidZoom(zoom);
    }

    /**
     * Widens the general traffic zoom range to cover every per-regulation and per-road-type range.
     * Example: a base of 10..18, a regulation range of 8..15 and a road range of 12..20 give
     * 8..20. The result only decides whether items are added; per-label checks still apply the
     * narrower ranges.
     */
    private final void updateRegulationZoomRange(NTTrafficInfoCondition condition) {
        synchronized (this) {
            FloatPair trafficInfoZoomRange = this.mCondition.getTrafficInfoZoomRange();
            this.mRegulationLabelMinZoomLevel = trafficInfoZoomRange.x;
            FloatPair trafficInfoZoomRange2 = this.mCondition.getTrafficInfoZoomRange();
            this.mRegulationLabelMaxZoomLevel = trafficInfoZoomRange2.y;
            for (FloatPair zoomRange : condition.getRegulationTypeValidZoomRangeMap().values()) {
                this.mRegulationLabelMinZoomLevel = Math.min(zoomRange.x, this.mRegulationLabelMinZoomLevel);
                this.mRegulationLabelMaxZoomLevel = Math.max(zoomRange.y, this.mRegulationLabelMaxZoomLevel);
            }
            for (FloatPair roadZoomRange : condition.getRoadTypeValidZoomRangeMap().values()) {
                this.mRegulationLabelMinZoomLevel = Math.min(roadZoomRange.x, this.mRegulationLabelMinZoomLevel);
                this.mRegulationLabelMaxZoomLevel = Math.max(roadZoomRange.y, this.mRegulationLabelMaxZoomLevel);
            }
        }
    }

    @Override
    public void onUnload() {
        // Painter holders and helpers release their resources before the base class unloads.
        this.mCongestionPainterHolder.unload();
        this.mRegulationPainterHolder.unload();
        this.mCongestionHelper.unload();
        this.mFineHelper.unload();
        super.onUnload();
    }

    @Override
    public synchronized void onDestroy() {
        // Periodic refresh and blinking stop before the caches, painters, calculation camera and
        // helpers are freed, all with a null GraphicContext.
        stopUpdate();
        this.mBlinkHandler.stop();
        clearCache(null);
        this.mCongestionPainterHolder.dispose(null);
        this.mRegulationPainterHolder.dispose(null);
        this.mCalculationCamera.destroy();
        this.mCongestionHelper.destroy();
        this.mFineHelper.destroy();
        this.mRegulationHelper.destroy();
        super.onDestroy();
    }

    @Override
    public void onStop() {
        // Clears with a null GraphicContext, so the next updateCamera starts with empty caches and
        // a new request id.
        clearCache(null);
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void init() {
        // Layer fields stay null until this runs, and every later use checks for null.
        TrafficTouchLayer trafficTouchLayer = getGLLayerHelper().map.indoorLayer;
        this.mCongestionLayer = trafficTouchLayer;
        this.mCongestionHelper.init();
        this.mFineLayer = getGLLayerHelper().map.viewLayer;
        this.mFineHelper.init();
        this.mRegulationLayer = getGLLayerHelper().map.indoorController;
        this.mImageLabelLayer = getGLLayerHelper().map.markerLayer;
        MapComponent mapGLContext = this.mMapGLContext;
        this.mPaletteHandler = mapGLContext.getPaletteSwitcher();
    }

    @Override
    public synchronized void updateCamera(GraphicContext gl, MapContext mapEnvironment) {
        // Order matters: a flagged clear runs first, then condition changes, which may clear again
        // and force a painter rebuild. Only with a valid condition are data requested and drawn.
        if (this.willClearTrafficInfo) {
            clearCache(gl);
            this.willClearTrafficInfo = false;
        }
        checkConditionUpdate(gl, mapEnvironment);
        if (!this.mCondition.isValidCondition()) {
            return;
        }
        updateTrafficInfo(gl, mapEnvironment);
    }

    @Override
    public void notifyHandlerEvent(UpdateTarget handlerType, Intent intent) {
        // A route update action reapplies the icon scale through the regulation helper, and other
        // route actions are ignored. A palette change invalidates, so the next update sees the new
        // appliedMode and rebuilds the painters.
        switch (handlerType) {
            case ROUTE:
                if ("com.sysazo.components.map3.render.handler.ACTION_UPDATE_ROUTE".equals(intent.getAction())) {
                    setIconScale(this.mCondition.getIconScale());
                    return;
                }
                return;
            case PALETTE:
                requestInvalidate();
                return;
            default:
                return;
        }
    }

    @Override
    public void onCongestionClick(NTTrafficCongestionData trafficCongestionData, NTGeoLocation loc) {
        // The congestion data and location are not passed on; the listener only learns that
        // congestion was clicked.
        MapViewFacade.OnTrafficInfoClickListener onTrafficInfoClickListener = this.mOnTrafficInfoClickListener;
        if (onTrafficInfoClickListener != null) {
            onTrafficInfoClickListener.onCongestionClick();
        }
    }

    @Override
    public void onRegulationLabelClick(TrafficRegulationLabel trafficRegulationLabel) {
        MapViewFacade.OnTrafficInfoClickListener onTrafficInfoClickListener = this.mOnTrafficInfoClickListener;
        if (onTrafficInfoClickListener != null && onTrafficInfoClickListener != null) {
            onTrafficInfoClickListener.onRegulationClick(trafficRegulationLabel.regulationData);
        }
    }

    private final void checkConditionUpdate(GraphicContext gl, MapContext mapEnvironment) {
        if (this.mConditionState == MapRedrawType.NONE) {
            return;
        }
        // REFRESH clears caches and forces a painter rebuild. If periodic refresh is on, it also
        // re-registers the listener so a new update interval takes effect.
        if (this.mConditionState == MapRedrawType.REFRESH) {
            clearCache(gl);
            this.mIsUpdateLine = true;
            if (this.mIsUpdating) {
                startUpdate();
            }
        }
        // REFRESH and UPDATE both reapply layer position, road type filter and icon scale. The
        // state then returns to NONE, so each change is applied once.
        if (this.mConditionState == MapRedrawType.REFRESH || this.mConditionState == MapRedrawType.UPDATE) {
            setTrafficLayer(this.mCondition.getTrafficLayerType());
            setTrafficRoadTypeFilter(this.mCondition.getTrafficRoadTypeFilter());
            setIconScale(this.mCondition.getIconScale());
        }
        this.mConditionState = MapRedrawType.NONE;
    }

    // Moves the congestion and regulation layers between the groups drawn over and under the route.
    private final void setTrafficLayer(RouteLayerPosition layerType) {
        MapComponent mapGLContext = this.mMapGLContext;
        MapContext mapEnvironment = mapGLContext.callback;
        GlCallbackAdapterB nvGLMapViewMain = (GlCallbackAdapterB) ((MapRenderer) mapEnvironment).scrollHandler.callback;
        // The owner's lock is held while the layers move. Each layer is removed from the other
        // group and added only if absent, so repeated calls leave one copy in one group.
        synchronized (nvGLMapViewMain.owner) {
            if (layerType == RouteLayerPosition.OVER_ROUTE_LAYER) {
                nvGLMapViewMain.owner.groupD.removeLayer(nvGLMapViewMain.owner.indoorLayer);
                nvGLMapViewMain.owner.groupD.removeLayer(nvGLMapViewMain.owner.indoorController);
                if (!nvGLMapViewMain.owner.groupC.containsLayer(nvGLMapViewMain.owner.indoorLayer)) {
                    nvGLMapViewMain.owner.groupC.addLayer(nvGLMapViewMain.owner.indoorLayer);
                }
                if (!nvGLMapViewMain.owner.groupC.containsLayer(nvGLMapViewMain.owner.indoorController)) {
                    nvGLMapViewMain.owner.groupC.addLayer(nvGLMapViewMain.owner.indoorController);
                }
            } else {
                nvGLMapViewMain.owner.groupC.removeLayer(nvGLMapViewMain.owner.indoorLayer);
                nvGLMapViewMain.owner.groupC.removeLayer(nvGLMapViewMain.owner.indoorController);
                if (!nvGLMapViewMain.owner.groupD.containsLayer(nvGLMapViewMain.owner.indoorLayer)) {
                    nvGLMapViewMain.owner.groupD.addLayer(nvGLMapViewMain.owner.indoorLayer);
                }
                if (!nvGLMapViewMain.owner.groupD.containsLayer(nvGLMapViewMain.owner.indoorController)) {
                    nvGLMapViewMain.owner.groupD.addLayer(nvGLMapViewMain.owner.indoorController);
                }
            }
        }
    }

    /**
     * The same filter goes to the regulation segment layer, under its lock, and to both helpers,
     * so all three kinds of traffic are filtered alike.
     */
    private final void setTrafficRoadTypeFilter(RoadType2 filter) {
        RouteSegmentLayer segmentLayer = this.mRegulationLayer;
        if (segmentLayer != null) {
            synchronized (segmentLayer) {
                segmentLayer.roadTypeFilter = filter;
            }
        }
        this.mCongestionHelper.setRoadTypeFilter(filter);
        this.mFineHelper.setRoadTypeFilter(filter);
    }

    private final void updateTrafficInfo(GraphicContext gl, MapContext mapEnvironment) {
        MapRenderer mapRenderer = (MapRenderer) mapEnvironment;
        NTNvProjectionCamera glMapCamera = mapRenderer.camera;
        float trafficCongestionZoomLevel = glMapCamera.getTileZoomLevel();
        // Tile zoom 6 and 24 are still shown. At 5.9 or 24.1, or when stopped, the shown items are
        // cleared and no request is made.
        if (trafficCongestionZoomLevel < SHOW_MIN_ZOOM_LEVEL || SHOW_MAX_ZOOM_LEVEL < trafficCongestionZoomLevel || !this.mIsRunning) {
            clearShowItems(gl);
            return;
        }
        // A new id is taken only after clearCache has reset it to -1, so all requests between two
        // clears share one id.
        if (this.mRequestId == -1) {
            this.mRequestId = System.nanoTime();
        }
        this.mWorldToPixelScale = glMapCamera.getWorldToPixelScale();
        // With no switcher the mode is null; a switcher without an applied mode counts as DAY.
        PaletteSwitcher paletteSwitcher = this.mPaletteHandler;
        DisplayMode currentPaletteMode;
        if (paletteSwitcher != null) {
            currentPaletteMode = paletteSwitcher.appliedMode;
            if (currentPaletteMode == null) {
                currentPaletteMode = DisplayMode.DAY;
            }
        } else {
            currentPaletteMode = null;
        }
        MapFitMode currentLineMode = this.mCondition.getTrafficLineInfoMode();
        // The cast truncates: zoom 12.3 and 12.9 both give 12. Painters are rebuilt only on
        // crossing to 13, or when the palette, line mode or mIsUpdateLine changes.
        int currentZoomLevel = (int) trafficCongestionZoomLevel;
        if (currentZoomLevel != this.mLastZoomLevel || currentPaletteMode != this.mLastDayNightMode || currentLineMode != this.mLastLineMode || this.mIsUpdateLine) {
            // Old painters are disposed with the current GraphicContext before new ones replace
            // them.
            this.mCongestionPainterHolder.dispose(gl);
            NTTrafficCongestionPainterCreator congestionPainterCreator = this.mCongestionPainterCreator;
            NTTrafficCongestionPainterHolder createPainterHolder = congestionPainterCreator.createPainterHolder(currentZoomLevel, currentPaletteMode, currentLineMode, this.mCondition.isVicsArrowEnabled(), this.mCondition.isProbeArrowEnabled());
            this.mCongestionPainterHolder = createPainterHolder;
            // The congestion helper gets three style lists (super congestion, congestion, jam) for
            // each source and road type. The fine helper gets only the VICS FINE lists, with the
            // same detail road types and offsets.
            this.mCongestionHelper.setVicsOrdinaryStyleList(createPainterHolder.getStyleList(TrafficInfoSource.VICS, RoadType2.ORDINARY, TrafficCongestionLevel.SUPER_CONGESTION), this.mCongestionPainterHolder.getStyleList(TrafficInfoSource.VICS, RoadType2.ORDINARY, TrafficCongestionLevel.CONGESTION), this.mCongestionPainterHolder.getStyleList(TrafficInfoSource.VICS, RoadType2.ORDINARY, TrafficCongestionLevel.JAM));
            this.mCongestionHelper.setVicsExpressStyleList(this.mCongestionPainterHolder.getStyleList(TrafficInfoSource.VICS, RoadType2.EXPRESS, TrafficCongestionLevel.SUPER_CONGESTION), this.mCongestionPainterHolder.getStyleList(TrafficInfoSource.VICS, RoadType2.EXPRESS, TrafficCongestionLevel.CONGESTION), this.mCongestionPainterHolder.getStyleList(TrafficInfoSource.VICS, RoadType2.EXPRESS, TrafficCongestionLevel.JAM));
            this.mCongestionHelper.setProbeOrdinaryStyleList(this.mCongestionPainterHolder.getStyleList(TrafficInfoSource.PROBE, RoadType2.ORDINARY, TrafficCongestionLevel.SUPER_CONGESTION), this.mCongestionPainterHolder.getStyleList(TrafficInfoSource.PROBE, RoadType2.ORDINARY, TrafficCongestionLevel.CONGESTION), this.mCongestionPainterHolder.getStyleList(TrafficInfoSource.PROBE, RoadType2.ORDINARY, TrafficCongestionLevel.JAM));
            this.mCongestionHelper.setProbeExpressStyleList(this.mCongestionPainterHolder.getStyleList(TrafficInfoSource.PROBE, RoadType2.EXPRESS, TrafficCongestionLevel.SUPER_CONGESTION), this.mCongestionPainterHolder.getStyleList(TrafficInfoSource.PROBE, RoadType2.EXPRESS, TrafficCongestionLevel.CONGESTION), this.mCongestionPainterHolder.getStyleList(TrafficInfoSource.PROBE, RoadType2.EXPRESS, TrafficCongestionLevel.JAM));
            this.mCongestionHelper.setShowDetailRoadTypeList(this.mCongestionPainterHolder.getDetailRoadTypeList());
            this.mCongestionHelper.setOffset(this.mCongestionPainterHolder.getOrdinaryOffset(), this.mCongestionPainterHolder.getOrdinaryVariation(), this.mCongestionPainterHolder.getExpressOffset(), this.mCongestionPainterHolder.getExpressVariation());
            this.mCongestionHelper.setArrowEnabled(this.mCondition.isVicsArrowEnabled(), this.mCondition.isProbeArrowEnabled());
            this.mFineHelper.setVicsOrdinaryStyleList(this.mCongestionPainterHolder.getStyleList(TrafficInfoSource.VICS, RoadType2.ORDINARY, TrafficCongestionLevel.FINE));
            this.mFineHelper.setVicsExpressStyleList(this.mCongestionPainterHolder.getStyleList(TrafficInfoSource.VICS, RoadType2.EXPRESS, TrafficCongestionLevel.FINE));
            this.mFineHelper.setShowDetailRoadTypeList(this.mCongestionPainterHolder.getDetailRoadTypeList());
            this.mFineHelper.setOffset(this.mCongestionPainterHolder.getOrdinaryOffset(), this.mCongestionPainterHolder.getOrdinaryVariation(), this.mCongestionPainterHolder.getExpressOffset(), this.mCongestionPainterHolder.getExpressVariation());
            this.mRegulationPainterHolder.dispose(gl);
            NTTrafficRegulationPainterCreator regulationPainterCreator = this.mRegulationPainterCreator;
            NTTrafficRegulationPainterHolder createPainterHolder2 = regulationPainterCreator.createPainterHolder(currentZoomLevel, currentPaletteMode, currentLineMode);
            this.mRegulationPainterHolder = createPainterHolder2;
            // Regulation painters replace the layer's ordinary and express lists under the layer
            // lock, and their offsets and variations are copied into the layer's base and scale
            // fields.
            RouteSegmentLayer it = this.mRegulationLayer;
            if (it != null) {
                List<INTNvGLStrokePainter> painterList = this.mRegulationPainterHolder.getPainterList(RoadType2.ORDINARY);
                synchronized (it) {
                    it.ordinarySegments.clear();
                    it.ordinarySegments.addAll(painterList);
                }
            }
            RouteSegmentLayer it2 = this.mRegulationLayer;
            if (it2 != null) {
                List<INTNvGLStrokePainter> painterList = this.mRegulationPainterHolder.getPainterList(RoadType2.EXPRESS);
                synchronized (it2) {
                    it2.expressSegments.clear();
                    it2.expressSegments.addAll(painterList);
                }
            }
            RouteSegmentLayer it3 = this.mRegulationLayer;
            if (it3 != null) {
                float ordinaryOffset = this.mRegulationPainterHolder.getOrdinaryOffset();
                float ordinaryVariation = this.mRegulationPainterHolder.getOrdinaryVariation();
                float expressOffset = this.mRegulationPainterHolder.getExpressOffset();
                float expressVariation = this.mRegulationPainterHolder.getExpressVariation();
                it3.ordinaryBase = ordinaryOffset;
                it3.ordinaryScale = ordinaryVariation;
                it3.expressBase = expressOffset;
                it3.expressScale = expressVariation;
            }
            // The inputs are recorded only after a rebuild, so later calls with the same inputs
            // skip it.
            this.mIsUpdateLine = false;
            this.mLastZoomLevel = currentZoomLevel;
            this.mLastDayNightMode = currentPaletteMode;
            this.mLastLineMode = currentLineMode;
        }
        // Congestion and fine use the cached mesh codes truncated to the converted scale.
        // Regulation instead uses the draw-rect meshes of the calculation camera set to max(scale,
        // 0). Because convertRequestScale never returns more than 2, that value is always 0 or 2.
        int meshCodeScale = convertRequestScale(glMapCamera.getMeshScale());
        String[] requestCodeList = mapRenderer.getMeshCodesCached();
        List truncatedMeshCodeList = CommonUtils.truncateDates(requestCodeList, meshCodeScale);
        int requestRegulationScale = Math.max(meshCodeScale, 0);
        // Copying into the calculation camera keeps the scale change below away from the render
        // camera.
        this.mCalculationCamera.set(glMapCamera);
        this.mCalculationCamera.setScaleInfoByTileZoomLevel(trafficCongestionZoomLevel, requestRegulationScale);
        String[] drawRectMeshArray = this.mCalculationCamera.calcDrawRectMeshArray();
        ArrayList<String> regulationCodeList = new ArrayList<>();
        if (-2 <= requestRegulationScale && 4 >= requestRegulationScale) {
            if (requestRegulationScale < 0) {
                CommonUtils.addTruncatedDates(drawRectMeshArray, 0, regulationCodeList);
            } else {
                CommonUtils.addTruncatedDates(drawRectMeshArray, requestRegulationScale, regulationCodeList);
            }
        }
        updateTrafficCongestion(gl, glMapCamera, truncatedMeshCodeList);
        updateTrafficFine(gl, glMapCamera, truncatedMeshCodeList);
        updateTrafficRegulation(glMapCamera, regulationCodeList);
    }

    // Scales of 2 and above request at 2, scales 0 to 1 at 0; negative scales pass through.
    private final int convertRequestScale(int scale) {
        if (scale >= 2) {
            return 2;
        }

        if (scale >= 0) {
            return 0;
        }

        return scale;
    }

    private final void setIconScale(float iconScale) {
        this.mRegulationHelper.setIconScale(iconScale);
    }

    /**
     * Congestion shows only when the condition is visible and the tile zoom is within its traffic
     * zoom range, and VICS and probe each also need their own switch. The fractional zoom, for
     * example 0.75 at 12.75, goes to the helper along with the request id and date.
     */
    private final synchronized void updateTrafficCongestion(GraphicContext gl, NTNvProjectionCamera camera, List<String> requestCodeList) {
        boolean isVisible = this.mCondition.isVisible() && this.mCondition.isTrafficInfoValidZoom(camera.getTileZoomLevel());
        boolean isVicsVisible = isVisible && this.mCondition.isTrafficCongestionVicsEnabled();
        boolean isProbeVisible = isVisible && this.mCondition.isTrafficCongestionProbeEnabled();
        float tileZoomPendingLevel = camera.getTileZoomLevel() - ((int) camera.getTileZoomLevel());
        this.mCongestionHelper.setClickable(this.mCongestionClickable);
        TrafficTouchLayer trafficTouchLayer = this.mCongestionLayer;
        if (trafficTouchLayer != null) {
            trafficTouchLayer.setEnabled(isVisible);
        }
        NTTrafficCongestionHelper congestionHelper = this.mCongestionHelper;
        long requestId = this.mRequestId;
        Date date = this.mRequestDate;
        PointF worldToPixelScale = camera.getWorldToPixelScale();
        congestionHelper.update(gl, requestId, date, requestCodeList, isVicsVisible, isProbeVisible, tileZoomPendingLevel, worldToPixelScale);
    }

    private final synchronized void updateTrafficFine(GraphicContext gl, NTNvProjectionCamera camera, List<String> requestCodeList) {
        // Fine lines also need the condition's fine switch, and only the VICS source is passed on.
        boolean isVisible = this.mCondition.isVisible() && this.mCondition.isTrafficFineEnabled() && this.mCondition.isTrafficInfoValidZoom(camera.getTileZoomLevel());
        TrafficFineRenderer trafficFineRenderer = this.mFineLayer;
        if (trafficFineRenderer != null) {
            trafficFineRenderer.setEnabled(isVisible);
        }
        boolean isVicsVisible = isVisible && this.mCondition.isTrafficCongestionVicsEnabled();
        float tileZoomPendingLevel = camera.getTileZoomLevel() - ((int) camera.getTileZoomLevel());
        this.mFineHelper.update(gl, this.mRequestId, requestCodeList, isVicsVisible, tileZoomPendingLevel);
    }

    /**
     * Stores the date, then posts delivery to the main thread. The callback is read again when the
     * runnable runs, so one cleared in the meantime is not called, and each delivery gets its own
     * Date copy.
     */
    private final synchronized void updateResultDate(final long date) {
        this.resultDate = new Date(date);
        if (this.mTrafficInfoCallback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public final void run() {
                if (NTTrafficInfoManager.this.mTrafficInfoCallback != null) {
                    MapViewFacade.TrafficInfoCallback trafficInfoCallback = NTTrafficInfoManager.this.mTrafficInfoCallback;
                    if (trafficInfoCallback != null) {
                        trafficInfoCallback.apply(new Date(date));
                    }
                }
            }
        });
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Diffs the wanted items against the shown ones and touches the layers only for the
     * difference. Example: shown {A, B} and cached items {B, C} give remove {A} and add {C}, and
     * the shown set becomes {B, C}.
     */
    private final synchronized void updateTrafficRegulation(NTNvProjectionCamera camera, List<String> requestCodeList) {
        boolean isVisible = this.mCondition.isVisible() && this.mCondition.isTrafficRegulationVisible() && this.mCondition.isTrafficRegulationVicsEnabled();
        boolean isValidZoom = this.mRegulationLabelMinZoomLevel <= camera.getTileZoomLevel() && camera.getTileZoomLevel() <= this.mRegulationLabelMaxZoomLevel;
        // The helper is updated even when hidden or outside the zoom range, with the visibility
        // flag passed along.
        this.mRegulationHelper.update(this.mRequestId, this.mRequestDate, this.mCondition.getTrafficRegulationRequestMode(), requestCodeList, isVisible);
        this.mRemoveRegulationItemList.clear();
        this.mRemoveRegulationItemList.addAll(this.mShowRegulationDataList);
        this.mAddRegulationItemList.clear();
        // When hidden or outside the widened zoom range nothing is wanted, so every shown item is
        // removed. Meshes with no cached item are skipped and tried again on the next call.
        if (isVisible && isValidZoom) {
            for (String it : requestCodeList) {
                NTTrafficRegulationItem cacheData = this.mRegulationHelper.getCacheData(it);
                if (cacheData != null) {
                    this.mAddRegulationItemList.add(cacheData);
                }
            }
        }
        // Items both shown and wanted drop out of both sets, so their labels and segments stay in
        // place untouched.
        this.mRemoveRegulationItemList.removeAll(this.mAddRegulationItemList);
        this.mAddRegulationItemList.removeAll(this.mShowRegulationDataList);
        for (NTTrafficRegulationItem cacheData : this.mRemoveRegulationItemList) {
            for (TrafficRegulationLabel removeLabel : cacheData.getRegulationLabelList()) {
                LabelLayer labelLayer = this.mImageLabelLayer;
                if (labelLayer != null) {
                    labelLayer.removeLabel(removeLabel);
                }
            }
            RouteSegmentLayer segmentLayer = this.mRegulationLayer;
            if (segmentLayer != null) {
                SegmentMap segMap = cacheData.getRegulationItem();
                synchronized (segmentLayer) {
                    if (segMap == null) {
                        continue;
                    } else {
                        segmentLayer.segmentMaps.remove(segMap);
                    }
                }
            }
        }
        for (NTTrafficRegulationItem cacheData : this.mAddRegulationItemList) {
            for (TrafficRegulationLabel updateLabel : cacheData.getRegulationLabelList()) {
                // An added label takes the current clickable flag as its visibility before it
                // enters the label layer.
                updateLabel.setVisible(this.mRegulationClickable);
                LabelLayer labelLayer = this.mImageLabelLayer;
                if (labelLayer != null) {
                    labelLayer.addLabel(updateLabel);
                }
            }
            RouteSegmentLayer segmentLayer = this.mRegulationLayer;
            if (segmentLayer != null) {
                SegmentMap segMap = cacheData.getRegulationItem();
                synchronized (segmentLayer) {
                    if (segMap == null) {
                        continue;
                    } else {
                        segmentLayer.segmentMaps.add(segMap);
                    }
                }
            }
        }
        // The shown set changes only after the layers do. Zoom visibility is then applied to every
        // shown label, not only the new ones, so a zoom change reaches labels kept from earlier
        // calls.
        this.mShowRegulationDataList.removeAll(this.mRemoveRegulationItemList);
        this.mShowRegulationDataList.addAll(this.mAddRegulationItemList);
        for (NTTrafficRegulationItem showRegulationData : this.mShowRegulationDataList) {
            List<TrafficRegulationLabel> regulationLabelList = showRegulationData.getRegulationLabelList();
            applyVisibilityToRegulationLabel(regulationLabelList, camera.getTileZoomLevel());
        }
    }

    @Override
    public float calculatedRegulationIconScale(boolean isAlongRoute) {
        // The condition decides the icon scale, given whether the item lies along the route.
        return this.mCondition.regulationIconScale(isAlongRoute);
    }

    @Override
    public boolean isAlongRouteEmphasisEnable() {
        return this.mCondition.isAlongRouteEmphasisEnable();
    }

    @Override
    public float getRegulationIconBaseScale() {
        return this.mCondition.getIconScale();
    }

    @Override
    public synchronized Map<RoadRegulationType, Integer> getRegulationIconMap() {
        Map<RoadRegulationType, Integer> trafficRegulationIconMap;
        trafficRegulationIconMap = this.mCondition.getTrafficRegulationIconMap();
        return trafficRegulationIconMap;
    }

    @Override
    public void requestUpdateResultDate() {
        updateResultDate();
    }

    @Override
    public boolean requestCheckAlongRoute(NTGeoLocation trafficLoc) {
        // Returns false whenever emphasis is off or no route checker exists; otherwise the checker
        // decides whether the location is near the route.
        if (!this.mCondition.isAlongRouteEmphasisEnable()) {
            return false;
        }
        RouteTouchChecker routeTouchChecker = this.mRouteHandler;
        return routeTouchChecker != null && routeTouchChecker.isNearRoute(trafficLoc);
    }

    @Override
    public void requestInvalidate() {
        invalidate();
    }

    @Override
    public boolean hasRouteOnMap() {
        return getHasRouteOnMap();
    }

    private final synchronized void updateResultDate() {
        // Only in live mode: Calendar fields 13 and 14 are SECOND and MILLISECOND, so the time is
        // cut to the whole minute. For example, 10:15:42.300 becomes 10:15:00.000, and the
        // callback fires only when that minute differs from the stored result date.
        if (this.mRequestDate == null) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(13, 0);
            calendar.set(14, 0);
            Date date = this.resultDate;
            if (date == null || this.resultDate == null || date.getTime() != calendar.getTimeInMillis()) {
                updateResultDate(calendar.getTimeInMillis());
            }
        }
    }
}
