/*
 * Holds the settings that decide which traffic information is fetched and how it is drawn, and
 * tells one registered listener when any of them changes. Each setter stores its value and calls
 * update, which passes a flag to NTOnTrafficInfoStatusChangeListener.onChangeStatus. The flag is
 * true after changes to the data type, the arrows, fine streets, line mode, request mode or update
 * interval. It is false after changes to visibility, layer, filter, scale, zoom range or emphasis.
 * Most setters return early when the value is unchanged, so no callback fires then, and the nested
 * null condition reports fixed disabled values and drops any listener given to it.
 */
package com.sysazo.components.map3.render.manager.trafficinfo;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import app.map3.FloatPair;

import app.map.constant.RoutePositionMode;
import app.map.constant.MapFitMode;
import app.map.constant.UpdateInterval;
import app.map.constant.ClosureFilter;
import app.map.constant.RoadRegulationType;
import app.map.constant.RoadType2;
import app.map.constant.TrafficInfoDataType;
import app.map.constant.RouteLayerPosition;

public class NTTrafficInfoCondition {

    /**
     * Condition returned by createNullCondition whose overridden getters report everything off:
     * invalid, hidden, no zoom level valid and no data source enabled. Its constructor still runs
     * the base init, and the setters it does not override still write the base fields, but the
     * overridden getters ignore those fields.
     */
    public static class NTTrafficInfoNullCondition extends NTTrafficInfoCondition {

        public NTTrafficInfoNullCondition(Context context) {
            super(context);
        }

        @Override
        public boolean isValidCondition() {
            return false;
        }

        @Override
        public final boolean isTrafficInfoValidZoom(float zoom) {
            return false;
        }

        @Override
        public ClosureFilter getTrafficRegulationRequestMode() {
            return ClosureFilter.DEFAULT;
        }

        @Override
        public RoadType2 getTrafficRoadTypeFilter() {
            // A null filter is the same state that clearTrafficRoadTypeFilter produces on the base
            // class.
            return null;
        }

        @Override
        public boolean isTrafficCongestionVicsEnabled() {
            return false;
        }

        @Override
        public boolean isTrafficCongestionProbeEnabled() {
            return false;
        }

        @Override
        public boolean isTrafficRegulationVicsEnabled() {
            return false;
        }

        @Override
        public RouteLayerPosition getTrafficLayerType() {
            return RouteLayerPosition.OVER_ROUTE_LAYER;
        }

        @Override
        public void setOnTrafficInfoStatusChangeListener(NTOnTrafficInfoStatusChangeListener listener) {
        }

        @Override
        public MapFitMode getTrafficLineInfoMode() {
            return MapFitMode.DEFAULT;
        }

        @Override
        public boolean isTrafficFineEnabled() {
            return false;
        }

        @Override
        public boolean isTrafficRegulationVisible() {
            return false;
        }

        @Override
        public boolean isVisible() {
            return false;
        }

        @Override
        public UpdateInterval getUpdateIntervalType() {
            // Differs from the base class, which starts at INTERVAL_5_MIN.
            return UpdateInterval.INTERVAL_DATE;
        }
    }

    /**
     * Default display zoom range of 8 to 24, applied by init through setTrafficInfoZoomRange.
     */
    private static final long DEFAULT_CONGESTION_MIN_ZOOM = 8L;
    private static final long DEFAULT_CONGESTION_MAX_ZOOM = 24L;

    /**
     * Clamping bounds for the per-type ranges stored by setValidZoomLevelWithRegulationType and
     * setValidZoomLevelWithRoadType; the general traffic zoom range set by setTrafficInfoZoomRange
     * is not clamped.
     */
    private static final long MIN_ZOOM_LIMIT = 6L;
    private static final long MAX_ZOOM_LIMIT = 24L;

    /**
     * Filled through setValidZoomLevelWithRegulationType, or by callers writing into the map
     * returned by its getter.
     */
    private Map<RoadRegulationType, FloatPair> mRegulationTypeValidZoomRangeMap;
    /**
     * Maps a regulation type to an icon resource id; it is filled from the constructor's iconMap,
     * and the getter hands out this same map.
     */
    private final Map<RoadRegulationType, Integer> mTrafficRegulationIconMap =
            new HashMap<RoadRegulationType, Integer>();

    /**
     * Not touched by init, so a new condition keeps INTERVAL_5_MIN until setUpdateInterval changes
     * it.
     */
    private UpdateInterval mUpdateIntervalType = UpdateInterval.INTERVAL_5_MIN;

    private Map<RoadType2, FloatPair> mRoadTypeValidZoomRangeMap;

    private boolean mIsVicsArrowEnabled;

    private boolean mIsProbeArrowEnabled;

    private FloatPair mTrafficInfoZoomRange;

    private RoadType2 mTrafficRoadTypeFilter;

    /**
     * Starts at DEFAULT, so the setTrafficRegulationRequestMode call in init returns early.
     */
    private ClosureFilter mRegulationRequestMode = ClosureFilter.DEFAULT;

    private boolean mIsVisible;

    private RouteLayerPosition mLayerType;

    private boolean mIsTrafficRegulationVisible;

    private boolean mIsAlongRouteEmphasisEnable;

    private boolean mFineEnabled;

    /**
     * These three flags have no setters of their own; setTrafficInfoDataType derives all of them
     * together from the chosen data type.
     */
    private boolean mTrafficRegulationVicsEnabled;

    private boolean mTrafficCongestionProbeEnabled;

    private boolean mTrafficCongestionVicsEnabled;

    private float mIconScale;

    private MapFitMode mLineMode;

    /**
     * Null until init sets NONE, which lets that first call pass the equality check.
     */
    private TrafficInfoDataType mDataType;

    /**
     * Only one listener is kept: setting another replaces it, and setting null stops all
     * notifications.
     */
    private NTOnTrafficInfoStatusChangeListener mOnTrafficInfoStatusChangeListener;

    private Context mContext;

    public NTTrafficInfoCondition(Context context) {
        this(context, null);
    }

    /**
     * The icon entries are copied into this object's own map with putAll, so later changes to the
     * caller's map are not seen; a null map leaves the icon map empty.
     */
    public NTTrafficInfoCondition(Context context, Map<RoadRegulationType, Integer> iconMap) {
        mContext = context;

        if (iconMap != null) {
            mTrafficRegulationIconMap.putAll(iconMap);
        }

        mRegulationTypeValidZoomRangeMap = new HashMap<RoadRegulationType, FloatPair>();
        mRoadTypeValidZoomRangeMap = new HashMap<RoadType2, FloatPair>();

        // init runs before any listener can be registered, so the notifications its setters raise
        // reach nobody.
        init();
    }

    private void init() {
        // mIsVisible starts false, so this call passes the equality guard and sets it to true. The
        // same holds for the layer, data type, line mode, regulation visibility and both arrow
        // calls below. The filter, emphasis and request mode calls return early because their
        // fields already hold the requested values.
        setVisible(true);
        clearTrafficRoadTypeFilter();
        setTrafficLayerType(RouteLayerPosition.OVER_ROUTE_LAYER);
        setTrafficInfoDataType(TrafficInfoDataType.NONE);
        setTrafficLineInfoMode(MapFitMode.DEFAULT);
        setTrafficRegulationVisible(true);
        setTrafficInfoZoomRange(
                new FloatPair(DEFAULT_CONGESTION_MIN_ZOOM, DEFAULT_CONGESTION_MAX_ZOOM));
        setVicsArrowEnabled(true);
        setProbeArrowEnabled(true);
        setIsAlongRouteEmphasisEnable(false);
        setTrafficRegulationRequestMode(ClosureFilter.DEFAULT);
        // Assigned directly, so no update call is made for the scale.
        mIconScale = 1.0f;
    }

    public static NTTrafficInfoCondition createNullCondition(Context context) {
        // Callers can tell the result apart with isValidCondition, which returns false here and
        // true on the base class.
        return new NTTrafficInfoNullCondition(context);
    }

    /**
     * The argument is passed on as the listener's isIntegration flag; nothing happens while no
     * listener is set.
     */
    private void update(boolean updateIGeoData) {
        if (mOnTrafficInfoStatusChangeListener != null) {
            mOnTrafficInfoStatusChangeListener.onChangeStatus(updateIGeoData);
        }
    }

    public boolean isValidCondition() {
        return true;
    }

    /**
     * 道路種別フィルタの設定を解除します。
     */
    public void clearTrafficRoadTypeFilter() {
        setTrafficRoadTypeFilter(null);
    }

    /**
     * Returns DEFAULT whenever along-route emphasis is off; otherwise it returns ALONG_ROUTE for
     * isOnRoute true and OFF_ROUTE for false.
     */
    public RoutePositionMode getLabelType(boolean isOnRoute) {
        if (!isAlongRouteEmphasisEnable()) {
            return RoutePositionMode.DEFAULT;
        } else {
            return isOnRoute ? RoutePositionMode.ALONG_ROUTE : RoutePositionMode.OFF_ROUTE;
        }
    }

    /**
     * アイコン倍率取得
     *
     * @return アイコン倍率
     */
    public float getIconScale() {
        return mIconScale;
    }

    /**
     * Returns the map itself, not a copy, so entries put through it skip the 6 to 24 clamping.
     */
    public Map<RoadRegulationType, FloatPair> getRegulationTypeValidZoomRangeMap() {
        return mRegulationTypeValidZoomRangeMap;
    }

    /**
     * Also returns the live map, so the same rule as for the regulation map applies.
     */
    public Map<RoadType2, FloatPair> getRoadTypeValidZoomRangeMap() {
        return mRoadTypeValidZoomRangeMap;
    }

    /**
     * 交通情報の表示可能なズームレベルを取得します.
     *
     * @return 表示するズームレベル数値を持つレンジ
     */
    public FloatPair getTrafficInfoZoomRange() {
        return mTrafficInfoZoomRange;
    }

    /**
     * 交通情報表示レイヤーを取得します.
     */
    public RouteLayerPosition getTrafficLayerType() {
        return mLayerType;
    }

    /**
     * 拡張交通情報の道路領域表示モードを返却する.
     *
     * @return 道路領域表示モード
     */
    public MapFitMode getTrafficLineInfoMode() {
        return mLineMode;
    }

    // 規制種別と規制アイコンのリソースIDの対応表
    public final Map<RoadRegulationType, Integer> getTrafficRegulationIconMap() {
        return mTrafficRegulationIconMap;
    }

    /**
     * 交通規制情報のリクエストタイプを取得します.
     */
    public ClosureFilter getTrafficRegulationRequestMode() {
        return mRegulationRequestMode;
    }

    /**
     * 道路種別フィルタを取得します。
     *
     * @return 道路種別
     */
    public RoadType2 getTrafficRoadTypeFilter() {
        return mTrafficRoadTypeFilter;
    }

    /**
     * 交通情報の更新間隔を取得します.
     */
    public UpdateInterval getUpdateIntervalType() {
        return mUpdateIntervalType;
    }

    public boolean isAlongRouteEmphasisEnable() {
        return mIsAlongRouteEmphasisEnable;
    }

    public boolean isProbeArrowEnabled() {
        return mIsProbeArrowEnabled;
    }

    /**
     * 交通情報のプローブ渋滞が有効かを取得します.
     */
    public boolean isTrafficCongestionProbeEnabled() {
        return mTrafficCongestionProbeEnabled;
    }

    /**
     * 交通情報のVICS渋滞が有効かを取得します.
     */
    public boolean isTrafficCongestionVicsEnabled() {
        return mTrafficCongestionVicsEnabled;
    }

    /**
     * 細街路渋滞の取得有無を判断する.
     *
     * @return trueは細街路渋滞が有り、falseは取得しない
     */
    public boolean isTrafficFineEnabled() {
        return mFineEnabled;
    }

    /**
     * 交通情報のVICS規制が有効かを取得します.
     */
    public boolean isTrafficRegulationVicsEnabled() {
        return mTrafficRegulationVicsEnabled;
    }

    /**
     * 交通情報の通行止表示の有効/無効を取得します.
     */
    public boolean isTrafficRegulationVisible() {
        return mIsTrafficRegulationVisible;
    }

    /**
     * ズームレベルが交通情報の表示範囲内か確認します.
     *
     * @param zoomLevel 現在のズームレベル
     */
    public boolean isTrafficInfoValidZoom(float zoomLevel) {
        // A null range accepts every zoom level; otherwise the answer comes from FloatPair.inRange
        // on the stored range, which init sets to 8 to 24.
        if (mTrafficInfoZoomRange == null) {
            return true;
        } else if (mTrafficInfoZoomRange.inRange(zoomLevel)) {
            return true;
        }

        return false;
    }

    /**
     * VICS矢印が有効かを取得します.
     */
    public boolean isVicsArrowEnabled() {
        return mIsVicsArrowEnabled;
    }

    /**
     * Gets its result from getLabelType: 0.7 only when emphasis is on and the icon is off the
     * route, and 1.0 for DEFAULT and ALONG_ROUTE. For example, with emphasis enabled and isOnRoute
     * false, the label type is OFF_ROUTE and 0.7 is returned.
     */
    public float regulationIconScale(boolean isOnRoute) {
        switch (getLabelType(isOnRoute)) {
            case DEFAULT:
                return 1.0f;
            case ALONG_ROUTE:
                return 1.0f;
            case OFF_ROUTE:
                return 0.7f;
        }
        // Reached only if getLabelType yields a mode not listed in the switch.
        return 1.0f;
    }

    /**
     * 交通情報の表示有無を取得します.
     */
    public boolean isVisible() {
        return mIsVisible;
    }

    /**
     * There is no equality guard, so every call notifies the listener with false, even when the
     * scale is the same.
     */
    public void setIconScale(float scale) {
        mIconScale = scale;
        update(false);
    }

    public void setOnTrafficInfoStatusChangeListener(NTOnTrafficInfoStatusChangeListener listener) {
        mOnTrafficInfoStatusChangeListener = listener;
    }

    public void setIsAlongRouteEmphasisEnable(boolean isEnable) {
        // Returning early on an unchanged value keeps the listener from being called when nothing
        // changed; the other guarded setters follow the same rule.
        if (mIsAlongRouteEmphasisEnable == isEnable)
            return;

        mIsAlongRouteEmphasisEnable = isEnable;
        update(false);
    }

    /**
     * プローブ矢印の表示有無を設定します.
     *
     * @param isEnable 表示有無
     */
    public void setProbeArrowEnabled(boolean isEnable) {
        if (mIsProbeArrowEnabled == isEnable)
            return;

        mIsProbeArrowEnabled = isEnable;
        // Arrow changes notify with true, like the data-source setters, unlike the pure display
        // setters that pass false.
        update(true);
    }

    /**
     * 細街路渋滞設定する.
     *
     * @param isEnable trueは細街路渋滞の有効、falseは細街路渋滞の無効
     */
    public void setTrafficFineEnabled(boolean isEnable) {
        if (mFineEnabled == isEnable)
            return;

        mFineEnabled = isEnable;
        update(true);
    }

    /**
     * 交通情報のデータタイプを設定します.
     *
     * @param dataType データタイプ
     */
    public void setTrafficInfoDataType(TrafficInfoDataType dataType) {
        // Reference comparison is enough for enum constants; an unchanged type skips both the flag
        // update and the notification.
        if (mDataType == dataType)
            return;

        mDataType = dataType;

        // NONE clears all three flags, VICS enables VICS congestion and VICS regulation, PROBE
        // enables probe congestion only, and ALL enables all three.
        switch (dataType) {
            case NONE:
                mTrafficCongestionVicsEnabled = false;
                mTrafficCongestionProbeEnabled = false;
                mTrafficRegulationVicsEnabled = false;
                break;
            case VICS:
                mTrafficCongestionVicsEnabled = true;
                mTrafficCongestionProbeEnabled = false;
                mTrafficRegulationVicsEnabled = true;
                break;
            case PROBE:
                mTrafficCongestionVicsEnabled = false;
                mTrafficCongestionProbeEnabled = true;
                mTrafficRegulationVicsEnabled = false;
                break;
            case ALL:
                mTrafficCongestionVicsEnabled = true;
                mTrafficCongestionProbeEnabled = true;
                mTrafficRegulationVicsEnabled = true;
                break;
        }

        update(true);
    }

    /**
     * 交通情報の表示可能なズームレベルを設定します.
     *
     * @param zoomRange 表示するズームレベル数値を持つレンジ
     */
    public void setTrafficInfoZoomRange(FloatPair zoomRange) {
        // Stores a new FloatPair built from the argument instead of the caller's object. There is
        // no equality guard, so each call notifies with false.
        mTrafficInfoZoomRange = new FloatPair(zoomRange);
        update(false);
    }

    /**
     * 交通情報のレイヤー位置設定を行います.
     *
     * @param layerType レイヤータイプ
     */
    public void setTrafficLayerType(RouteLayerPosition layerType) {
        if (mLayerType == layerType)
            return;

        mLayerType = layerType;
        update(false);
    }

    /**
     * 拡張交通情報の道路領域表示モードを設定する.
     *
     * @param lineMode 道路領域表示モード
     */
    public void setTrafficLineInfoMode(MapFitMode lineMode) {
        if (mLineMode == lineMode) {
            return;
        }

        mLineMode = lineMode;
        update(true);
    }

    /**
     * 交通規制情報のリクエストモードを設定します.
     *
     * @param regulationRequestMode 交通規制情報のリクエストモード
     */
    public void setTrafficRegulationRequestMode(ClosureFilter regulationRequestMode) {
        if (mRegulationRequestMode == regulationRequestMode) {
            return;
        }

        mRegulationRequestMode = regulationRequestMode;
        update(true);
    }

    /**
     * 交通規制の可視性を設定します.
     *
     * @param isVisible 可視性
     */
    public void setTrafficRegulationVisible(boolean isVisible) {
        if (mIsTrafficRegulationVisible == isVisible)
            return;

        mIsTrafficRegulationVisible = isVisible;
        update(false);
    }

    /**
     * 道路種別フィルタを設定します。<br>
     * nullを指定するとフィルタが解除されます。
     *
     * @param roadType 道路種別
     */
    public void setTrafficRoadTypeFilter(RoadType2 roadType) {
        // Passing null clears the filter, which is how clearTrafficRoadTypeFilter works.
        if (mTrafficRoadTypeFilter == roadType) {
            return;
        }

        mTrafficRoadTypeFilter = roadType;
        update(false);
    }

    /**
     * Declared final, so no subclass can override it; the null condition's getUpdateIntervalType
     * still ignores the stored value.
     */
    public final void setUpdateInterval(UpdateInterval intervalType) {
        if (mUpdateIntervalType == intervalType) {
            return;
        }

        mUpdateIntervalType = intervalType;
        update(true);
    }

    /**
     * 規制種別ごとの有効なズーム範囲を設定します。<br>
     * 範囲は[6, 24]に制限されます。
     *
     * @param roadType  規制種別
     * @param zoomRange 表示するズームレベル数値を持つレンジ
     */
    public void setValidZoomLevelWithRegulationType(RoadRegulationType roadType, FloatPair zoomRange) {

        // Only the maximum is capped at 24 and only the minimum is raised to 6. For example, (4,
        // 30) is stored as (6, 24) and (10, 18) is kept as given. A second call for the same type
        // replaces the earlier range, and no listener is notified.
        float maxZoomLevel = zoomRange.y;
        float minZoomLevel = zoomRange.x;

        if (maxZoomLevel > MAX_ZOOM_LIMIT) {
            maxZoomLevel = MAX_ZOOM_LIMIT;
        }

        if (minZoomLevel < MIN_ZOOM_LIMIT) {
            minZoomLevel = MIN_ZOOM_LIMIT;
        }

        mRegulationTypeValidZoomRangeMap.put(roadType, new FloatPair(minZoomLevel, maxZoomLevel));
    }

    /**
     * Uses the same clamping as the regulation variant but is keyed by road type; for example, (5,
     * 20) becomes (6, 20).
     */
    public void setValidZoomLevelWithRoadType(RoadType2 roadType, FloatPair zoomRange) {
        float maxZoomLevel = zoomRange.y;
        float minZoomLevel = zoomRange.x;

        if (maxZoomLevel > MAX_ZOOM_LIMIT) {
            maxZoomLevel = MAX_ZOOM_LIMIT;
        }

        if (minZoomLevel < MIN_ZOOM_LIMIT) {
            minZoomLevel = MIN_ZOOM_LIMIT;
        }

        mRoadTypeValidZoomRangeMap.put(roadType, new FloatPair(minZoomLevel, maxZoomLevel));
    }

    /**
     * VICS矢印の描画有無を設定します.
     *
     * @param isEnable 描画有無
     */
    public void setVicsArrowEnabled(boolean isEnable) {
        if (mIsVicsArrowEnabled == isEnable)
            return;

        mIsVicsArrowEnabled = isEnable;
        update(true);
    }

    /**
     * 交通情報の表示有無を設定します.
     *
     * @param isVisible 表示有無
     */
    public void setVisible(boolean isVisible) {
        if (mIsVisible == isVisible)
            return;

        mIsVisible = isVisible;
        update(false);
    }

    public interface NTOnTrafficInfoStatusChangeListener {
        /**
         * The flag is the value that the setter which made the change passed to update.
         */
        public void onChangeStatus(boolean isIntegration);
    }

}
