/*
 * Holds the settings for one map view as mutable fields, fills them with defaults in the
 * constructor, and hands them back through getters. Most members only store or return a field. Two
 * getters compute a result. getCenterLocation falls back to a fixed point, converted when the
 * datum is Tokyo. getLocationRangeList substitutes one default bounds when no range is set. The
 * datum holder starts from the access object's default datum and can be replaced by two different
 * setters. Whichever holder is current decides what the center fallback returns. Getters return
 * the stored references, so a caller that changes a returned list, array or point changes these
 * options.
 */
package com.sysazo.components.map3.options;

import android.graphics.PointF;
import android.graphics.Typeface;

import app.map.sky.SkySizePair;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.common.location.NTLocationUtil;
import com.sysazo.components.map3.options.access.NTMapAccess;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.map3.DatumHolder;
import app.map3.MillSecBounds;

import app.map.constant.MapRenderType;
import app.map.constant.CameraFocusTarget;
import app.map.constant.GuidanceStepMode;
import app.map.constant.MapViewType;
import app.map.constant.DisplayMode;
import app.map.constant.MapFocusTargetWithCenter;
import app.map.constant.ScreenAnchorCode;
import app.map.constant.SnowCoverDepth;
import app.map.constant.FollowMode;
import app.map.constant.TownDisplayMode;
import app.map.constant.RenderDataType;

import map.view.MapTouchInterceptor;

public class NTMapOptions {

    /**
     * Starting direction given to mDirection by the constructor; it is overwritten by
     * setDirection.
     */
    private static final float DEFAULT_DIRECTION = 0f;
    /**
     * Public so other code can compare against or reuse the rate that the constructor assigns when
     * setFrameRate is never called.
     */
    public static final int DEFAULT_FRAME_RATE = 60;
    private static final float DEFAULT_MAX_TILT = 45f;
    private static final float DEFAULT_TILT = 0f;
    private static final float DEFAULT_ZOOM_INDEX = 15.0f;
    /**
     * Sentinel kept in mMapLayoutId and mBlankTileResId until their setters run, so readers can
     * test for -1 to see that no id was supplied.
     */
    public static final int UNDEFINE_ID = -1;

    /**
     * Fixed latitude/longitude held in WGS-84. getCenterLocation returns this same static
     * instance, or a Tokyo-datum conversion of it, whenever no explicit center has been set.
     */
    private static final NTGeoLocation TOKYO_DATUM_WGS84 = new NTGeoLocation(35.681283, 139.766092);
    /**
     * The lower corner (latitude 20, longitude 122). Together with MAX_LOCATION_RANGE it forms the
     * single bounds that getLocationRangeList builds when no range list is stored.
     */
    private static final NTGeoLocation MIN_LOCATION_RANGE = new NTGeoLocation(20, 122);
    private static final NTGeoLocation MAX_LOCATION_RANGE = new NTGeoLocation(46, 154);

    /**
     * Must be non-null, because the constructor calls getDefaultDatum on it right after assigning
     * it.
     */
    private NTMapAccess mAccess;
    private int mFrameRate;
    private MapRenderType mMapViewType;
    /**
     * getCenterLocation and getBaseDatum read the datum through this holder without a null check.
     * It must therefore be non-null whenever either is called without an explicit center.
     * setBaseDatum and setDatumSettings each replace the whole holder.
     */
    private DatumHolder mDatumSettings;
    /**
     * Stays null until setCenterLocation is called. null tells getCenterLocation to use the fixed
     * fallback point instead.
     */
    private NTGeoLocation mCenterLocation;
    private int mMapLayoutId;
    /**
     * A null or empty list here makes getLocationRangeList answer with a default bounds instead of
     * this list.
     */
    private List<MillSecBounds> mLocationRangeList;
    private boolean mIsMediaOverlay;
    private int mBlankTileResId;
    private Typeface mExternalCharTypeface;
    /**
     * Defaults to a single interval of 1. It can never become null, because
     * setAdjustableDashIntervals ignores null.
     */
    private float[] mAdjustableDashIntervals = new float[]{1};
    /**
     * Not set by the constructor, so it is null until setSnowCoverResources is called.
     */
    private Map<SnowCoverDepth, Integer> mSnowCoverResources;
    private boolean mIsDrawZeroWidthLine;

    private RenderDataType mMapRenderMode;
    private TownDisplayMode mMapDrawPriority;
    private boolean mIsMapLocalMode;
    private boolean mIsAnnotationLocalMode;
    private FollowMode mTrackingMode;
    private float mPaletteResolutionScale;
    private MapViewType mPaletteType;
    private DisplayMode mDayNightMode;
    private GuidanceStepMode mPaletteRefreshStyle;
    private boolean mEnableWorldwideMap;
    private boolean mIsClearScrollOffset;
    private boolean mIsBackGroundDraw;
    private boolean mIsClearCache;
    /**
     * Offset ratios are plain ints, set only as a pair by setCenterOffsetRatio, and both start at
     * 0.
     */
    private int mCenterOffsetRatioX;
    private int mCenterOffsetRatioY;
    private boolean mIsScaleVisible;
    private ScreenAnchorCode mScaleGravity;
    private PointF mScaleOffset;
    /**
     * Can be written by both setZoomIndex and setZoomTable; whichever of the two runs last decides
     * the value.
     */
    private float mZoomIndex;
    private float mDirection;
    private float mTilt;
    private float mMaxTilt;
    private MapTouchInterceptor mMapTouchInterceptor;
    private boolean mTouchEnable;
    private boolean mTouchDirectionEnabled;
    private boolean mTouchTiltEnable;
    private boolean mMultiTouchScrollEnabled;
    private boolean mMultiTouchFlingEnabled;
    private boolean mLongPressScrollEnabled;
    /**
     * Read and written through getDoubleTapCenterPoint and setDoubleTapCenterPoint despite the
     * field's spelling.
     */
    private MapFocusTargetWithCenter mDoubleTaCenterPoint;
    private CameraFocusTarget mMultiTouchCenterPoint;
    private String mPaletteName;
    /**
     * Not set by the constructor. It stays null until setZoomTable supplies a table together with
     * a matching index.
     */
    private float[] mZoomTable;
    /**
     * These three visibility flags, mRainfallIsDetail and mIsDrawZeroWidthLine get no constructor
     * assignment, so they start as Java's default false.
     */
    private boolean mIsBuildingVisible;
    private boolean mIsRoadVisible;
    private boolean mIsIndoorVisible;
    private boolean mRainfallIsDetail;
    private SkySizePair mSkyCondition;
    private boolean mIsAnnotationAlongLinePrioritize;

    /**
     * The assignment order matters. mAccess is stored first because the datum holder is built from
     * mAccess.getDefaultDatum() on the next lines.
     */
    public NTMapOptions(NTMapAccess access) {
        mAccess = access;
        mFrameRate = DEFAULT_FRAME_RATE;
        mMapViewType = MapRenderType.SURFACE;
        // Wraps the access object's default datum. getCenterLocation depends on it before any
        // datum setter has been called.
        mDatumSettings = new DatumHolder(mAccess.getDefaultDatum());
        mMapLayoutId = UNDEFINE_ID;
        mLocationRangeList = new ArrayList<>();
        mIsMediaOverlay = false;
        mBlankTileResId = UNDEFINE_ID;

        mMapRenderMode = RenderDataType.RASTER;
        mMapDrawPriority = TownDisplayMode.DEFAULT;
        mIsMapLocalMode = false;
        mIsAnnotationLocalMode = false;
        mTrackingMode = FollowMode.NONE;
        mPaletteResolutionScale = 1.f;
        mPaletteType = MapViewType.NORMAL;
        mDayNightMode = DisplayMode.DAY;
        mPaletteRefreshStyle = GuidanceStepMode.ALL_CLEAR;
        mEnableWorldwideMap = false;
        mIsClearScrollOffset = false;
        mIsBackGroundDraw = false;
        mIsClearCache = false;
        mCenterOffsetRatioX = 0;
        mCenterOffsetRatioY = 0;
        mIsScaleVisible = true;
        mScaleGravity = ScreenAnchorCode.BOTTOM_RIGHT;
        // A no-argument PointF is at (0, 0), so the scale starts with no offset from the corner
        // chosen by mScaleGravity.
        mScaleOffset = new PointF();
        mZoomIndex = DEFAULT_ZOOM_INDEX;
        mDirection = DEFAULT_DIRECTION;
        mTilt = DEFAULT_TILT;
        mMaxTilt = DEFAULT_MAX_TILT;
        mMapTouchInterceptor = null;
        mTouchEnable = true;
        mTouchDirectionEnabled = true;
        mTouchTiltEnable = true;
        mMultiTouchScrollEnabled = true;
        mMultiTouchFlingEnabled = true;
        mLongPressScrollEnabled = false;
        mDoubleTaCenterPoint = MapFocusTargetWithCenter.TOUCH_FOCUS;
        mMultiTouchCenterPoint = CameraFocusTarget.TOUCH_FOCUS;
        // Gives getSkyCondition a non-null object by default; a later setSkyCondition(null) would
        // replace it.
        mSkyCondition = new SkySizePair();
        mIsAnnotationAlongLinePrioritize = false;

    }

    /* Getter　*/

    public NTMapAccess getAccess() {
        return mAccess;
    }

    public int getFrameRate() {
        return mFrameRate;
    }

    public MapRenderType getMapViewType() {
        return mMapViewType;
    }

    /**
     * Returns the datum field of the current holder, whether that holder came from the
     * constructor, setBaseDatum or setDatumSettings.
     */
    @Deprecated
    public NTDatum getBaseDatum() {
        return mDatumSettings.datum;
    }

    /**
     * マップの中心座標を取得する.<br>
     * 中心座標は、明示的に変更されていない限り、東京駅となる.<br>
     * 内部的にはWGS-84測地系で管理しているが、呼び出しもとがTokyoDatumで利用すると宣言している場合には、
     * 測地系変換された値を返す.<br>
     *
     * @return WGS-84測地系 または TokyoDatumでの中心座標
     */
    public NTGeoLocation getCenterLocation() {
        // A center set by setCenterLocation is returned exactly as stored, with no datum
        // conversion, whatever the holder's datum is.
        if (mCenterLocation != null) {
            return mCenterLocation;
        }
        // Example: with the datum set to TOKYO and no explicit center, the fixed WGS-84 point goes
        // through NTLocationUtil.changedLocationTokyo. With any other datum the static constant
        // itself is returned, so it is shared by every options object.
        if (mDatumSettings.datum == NTDatum.TOKYO) {
            return NTLocationUtil.changedLocationTokyo(TOKYO_DATUM_WGS84);
        } else {
            return TOKYO_DATUM_WGS84;
        }
    }

    /**
     * マップ座標の有効範囲を取得する.<br>
     *
     * @return マップ座標の有効範囲
     */
    public List<MillSecBounds> getLocationRangeList() {
        // When the stored list is null or empty, each call builds a new one-element list from
        // MIN_LOCATION_RANGE and MAX_LOCATION_RANGE. Adding to that returned list therefore has no
        // effect on these options.
        if (mLocationRangeList == null || mLocationRangeList.size() == 0) {
            List<MillSecBounds> locationRangeList = new ArrayList<>();
            locationRangeList.add(new MillSecBounds(MIN_LOCATION_RANGE, MAX_LOCATION_RANGE));
            return locationRangeList;
        }
        // The stored list is returned by reference, so callers see and can alter the same list
        // that setLocationRange clears.
        return mLocationRangeList;
    }

    public boolean isMediaOverlay() {
        return mIsMediaOverlay;
    }

    public int getBlankTileResId() {
        return mBlankTileResId;
    }

    public Typeface getExternalCharTypeface() {
        return mExternalCharTypeface;
    }

    /**
     * Returns the stored array itself, not a copy.
     */
    public float[] getAdjustableDashIntervals() {
        return mAdjustableDashIntervals;
    }

    public Map<SnowCoverDepth, Integer> getSnowCoverResources() {
        return mSnowCoverResources;
    }

    public boolean isDrawZeroWidthLine() {
        return mIsDrawZeroWidthLine;
    }

    /* Setter */

    public void setFrameRate(int frameRate) {
        this.mFrameRate = frameRate;
    }

    public void setMapViewType(MapRenderType mapViewType) {
        this.mMapViewType = mapViewType;
    }

    @Deprecated
    public void setBaseDatum(NTDatum baseDatum) {
        // Replaces any holder set through setDatumSettings with a new holder for this datum.
        // getCenterLocation's fallback then follows the new datum.
        this.mDatumSettings = new DatumHolder(baseDatum);
    }

    public void setCenterLocation(NTGeoLocation centerLocation) {
        this.mCenterLocation = centerLocation;
    }

    /**
     * Leaves exactly one bounds in the list, dropping any earlier entries. A null argument is
     * added as an element, so the list is non-empty and getLocationRangeList returns it instead of
     * the default bounds.
     */
    public void setLocationRange(MillSecBounds locationRange) {
        // Needed because setLocationRangeList can store null. Without this check, clear() would
        // throw.
        if (mLocationRangeList == null) {
            mLocationRangeList = new ArrayList<>();
        }
        // If the list was supplied through setLocationRangeList, clearing it here also empties the
        // caller's own list object.
        mLocationRangeList.clear();
        mLocationRangeList.add(locationRange);
    }

    public void setLocationRangeList(List<MillSecBounds> locationRangeList) {
        // Stores the caller's list by reference. Passing null or an empty list makes
        // getLocationRangeList fall back to the default bounds.
        mLocationRangeList = locationRangeList;
    }

    public void setMediaOverlay(boolean isMediaOverlay) {
        this.mIsMediaOverlay = isMediaOverlay;
    }

    public void setBlankTileResId(int blankTileResId) {
        this.mBlankTileResId = blankTileResId;
    }

    public void setAdjustableDashIntervals(float[] intervals) {
        // A null argument is ignored, so the previous intervals stay (initially the single value
        // 1).
        if (intervals == null) {
            return;
        }
        mAdjustableDashIntervals = intervals;
    }

    public void setSnowCoverResources(Map<SnowCoverDepth, Integer> snowCoverResources) {
        mSnowCoverResources = snowCoverResources;
    }

    public void setDrawZeroWidthLine(boolean isDrawZeroWidthLine) {
        this.mIsDrawZeroWidthLine = isDrawZeroWidthLine;
    }


    public void setLongPressScrollEnabled(boolean longPressScrollEnabled) {
        this.mLongPressScrollEnabled = longPressScrollEnabled;
    }

    public boolean isLongPressScrollEnabled() {
        return mLongPressScrollEnabled;
    }

    public boolean isMultiTouchScrollEnabled() {
        return mMultiTouchScrollEnabled;
    }

    public void setMultiTouchScrollEnabled(boolean multiTouchEnabled) {
        this.mMultiTouchScrollEnabled = multiTouchEnabled;
    }

    public boolean isMultiTouchFlingEnabled() {
        return mMultiTouchFlingEnabled;
    }

    public void setMultiTouchFlingEnabled(boolean multiTouchFlingEnabled) {
        this.mMultiTouchFlingEnabled = multiTouchFlingEnabled;
    }

    public int getMapLayoutId() {
        return mMapLayoutId;
    }

    public void setMapLayoutId(int id){
        mMapLayoutId = id;
    }

    /**
     * Both ratios are replaced together. There is no way to change one axis alone, so callers pass
     * the current value of the other axis to keep it.
     */
    public void setCenterOffsetRatio(int offsetX, int offsetY) {
        mCenterOffsetRatioX = offsetX;
        mCenterOffsetRatioY = offsetY;
    }

    public int getOffsetRatioX() {
        return mCenterOffsetRatioX;
    }

    public int getOffsetRatioY() {
        return mCenterOffsetRatioY;
    }


    public boolean getMapLocalMode() {
        return mIsMapLocalMode;
    }

    public void setMapLocalMode(boolean isMapLocalMode) {
        this.mIsMapLocalMode = isMapLocalMode;
    }

    public boolean getAnnotationLocalMode() {
        return mIsAnnotationLocalMode;
    }

    public void setAnnotationLocalMode(boolean isAnnotationLocalMode) {
        this.mIsAnnotationLocalMode = isAnnotationLocalMode;
    }

    public void setIsBackGroundDraw(boolean isBackGroundDraw) {
        this.mIsBackGroundDraw = isBackGroundDraw;
    }

    public boolean isBackGroundDraw() {
        return mIsBackGroundDraw;
    }

    public void setIsClearScrollOffset(boolean isClearScrollOffset) {
        this.mIsClearScrollOffset = isClearScrollOffset;
    }

    public boolean isClearScrollOffset() {
        return mIsClearScrollOffset;
    }

    public void setIsClearCache(boolean isClearCache) {
        this.mIsClearCache = isClearCache;
    }

    public boolean isClearCache() {
        return mIsClearCache;
    }

    public void setPaletteRefreshStyle(GuidanceStepMode style) {
        this.mPaletteRefreshStyle = style;
    }

    public GuidanceStepMode getPaletteRefreshStyle() {
        return mPaletteRefreshStyle;
    }

    public void setMapRenderMode(RenderDataType mode) {
        this.mMapRenderMode = mode;
    }

    public RenderDataType getMapRenderMode() {
        return mMapRenderMode;
    }

    public void setEnableWorldwideMap(boolean enable) {
        this.mEnableWorldwideMap = enable;
    }

    public boolean isEnableWorldwideMap() {
        return mEnableWorldwideMap;
    }

    /**
     * 縮尺の表示・非表示を設定する.<br/>
     *
     * @param scaleVisible True:表示, False:非表示
     */
    public void setScaleVisible(boolean scaleVisible) {
        this.mIsScaleVisible = scaleVisible;
    }

    /**
     * 縮尺の表示・非表示を取得する.<br/>
     *
     * @return True:表示, False:非表示
     */
    public boolean isScaleVisible() {
        return mIsScaleVisible;
    }

    /**
     * 縮尺を描画する矩形領域の重力を設定する.<br/>
     *
     * @param gravity 設定する重力({@see ScreenAnchorCode})
     */
    public void setScaleGravity(ScreenAnchorCode gravity) {
        this.mScaleGravity = gravity;
    }

    /**
     * 縮尺を描画する矩形領域の重力を取得する.<br/>
     *
     * @return 重力({@see ScreenAnchorCode})
     */
    public ScreenAnchorCode getScaleGravity() {
        return mScaleGravity;
    }

    /**
     * 縮尺を描画するオフセット値を設定する.<br/>
     *
     * @param offset オフセット({@see android.graphics.PointF})
     */
    public void setScaleOffset(PointF offset) {
        this.mScaleOffset = offset;
    }

    /**
     * 縮尺の描画するオフセット値を取得する.<br/>
     *
     * @return オフセット({@see android.graphics.PointF})
     */
    public PointF getScaleOffset() {
        return mScaleOffset;
    }

    /**
     * Overwrites any index that an earlier setZoomTable stored, without touching the table. A
     * later setZoomTable call overwrites this value in turn.
     */
    public void setZoomIndex(float zoomIndex) {
        this.mZoomIndex = zoomIndex;
    }

    public float getZoomIndex() {
        return mZoomIndex;
    }

    public void setDirection(float direction) {
        this.mDirection = direction;
    }

    public float getDirection() {
        return mDirection;
    }

    public void setTilt(float tilt) {
        this.mTilt = tilt;
    }

    public float getTilt() {
        return mTilt;
    }

    public void setMaxTilt(float maxTilt) {
        mMaxTilt = maxTilt;
    }

    public float getMaxTilt() {
        return mMaxTilt;
    }

    public void setMapTouchInterceptor(MapTouchInterceptor interceptor) {
        mMapTouchInterceptor = interceptor;
    }

    public MapTouchInterceptor getMapTouchInterceptor() {
        return mMapTouchInterceptor;
    }

    /**
     * パレットタイプと描画モードを設定する.<br/>
     *
     * @param paletteType 設定するパレットタイプ
     * @param dayNightMode   設定する描画モード
     */
    public void setPaletteTypeMode(MapViewType paletteType, DisplayMode dayNightMode) {
        // Type and day/night mode are only ever set as a pair. Changing one means passing the
        // current value of the other, e.g. getPaletteType().
        this.mPaletteType = paletteType;
        this.mDayNightMode = dayNightMode;
    }

    /**
     * パレットタイプを取得する.<br/>
     *
     * @return パレットタイプ
     */
    public MapViewType getPaletteType() {
        return mPaletteType;
    }

    /**
     * 描画モードを取得する.<br/>
     *
     * @return 描画モード
     */
    public DisplayMode getDayNightMode() {
        return mDayNightMode;
    }

    /**
     * 初期パレットの描画倍率を設定する.<br/>
     *
     * @param scale 描画倍率 デフォルトは 1.0f
     */
    public void setPaletteResolutionScale(float scale) {
        this.mPaletteResolutionScale = scale;
    }

    /**
     * 初期パレットの描画倍率を取得する
     *
     * @return 描画倍率
     */
    public float getPaletteResolutionScale() {
        return mPaletteResolutionScale;
    }

    /**
     * 追従モードを設定する
     *
     * @param mode 追従モード
     */
    public void setTrackingMode(FollowMode mode) {
        this.mTrackingMode = mode;
    }

    /**
     * 追従モードを取得する
     *
     * @return 追従モード
     */
    public FollowMode getTrackingMode() {
        return mTrackingMode;
    }

    /**
     * マップの優先描画データ表示を取得する.
     *
     * @return 表示モード
     */
    public TownDisplayMode getMapDrawPriority() {
        // The constructor sets this to TownDisplayMode.DEFAULT, and it keeps that value.
        return mMapDrawPriority;
    }

    /**
     * ダブルタップによるズームイン・ズームアウト時のセンター座標を設定する
     *
     * @param point 座標タイプ
     */
    public void setDoubleTapCenterPoint(MapFocusTargetWithCenter point) {
        mDoubleTaCenterPoint = point;
    }

    /**
     * ダブルタップによるズームイン・ズームアウト時のセンター座標を取得する
     *
     * @return 座標タイプ
     */
    public MapFocusTargetWithCenter getDoubleTapCenterPoint() {
        return mDoubleTaCenterPoint;
    }

    /**
     * タッチ・ジェスチャーをハンドリング・描画有効化を設定する
     *
     * @param touchEnable True:有効, False:無効
     */
    public void setTouchEnabled(boolean touchEnable) {
        mTouchEnable = touchEnable;
    }

    /**
     * タッチ・ジェスチャーによる地図の回転の有効化を設定する
     *
     * @param touchDirectionEnable True:回転有効, False:回転無効
     */
    public void setTouchDirectionEnabled(boolean touchDirectionEnable) {
        mTouchDirectionEnabled = touchDirectionEnable;
    }

    /**
     * タッチ・ジェスチャーによる地図のチルトの有効化を設定する
     *
     * @param touchTiltEnable True:チルト有効, False:チルト無効
     */
    public void setTouchTiltEnabled(boolean touchTiltEnable) {
        mTouchTiltEnable = touchTiltEnable;
    }

    /**
     * マルチタッチの拡大または縮小アクションでの地図描画中心位置を設定する
     *
     * @param target 座標タイプ
     */
    public void setMultiTouchCenterPoint(CameraFocusTarget target) {
        mMultiTouchCenterPoint = target;
    }

    /**
     * マルチタッチの拡大または縮小アクションでの地図描画中心位置を取得する
     *
     * @return 座標タイプ
     */
    public CameraFocusTarget getMultiTouchCenterPoint() {
        return mMultiTouchCenterPoint;
    }

    /**
     * ユーザーオリジナルパレットを指定する.
     *
     * @param paletteName 指定するパレット
     */
    public void setCustomPalette(String paletteName) {
        this.mPaletteName = paletteName;
    }

    /**
     * ユーザーオリジナルパレットを取得する.
     *
     * @return パレット
     */
    public String getCustomPaletteName() {
        return mPaletteName;
    }


    /**
     * Stores the table and the zoom index in one call, so the index can be chosen to fit this
     * table. Because it overwrites mZoomIndex, a setZoomIndex made before this call is lost.
     */
    public void setZoomTable(float[] zoomTable, float zoomIndex) {
        mZoomTable = zoomTable;
        mZoomIndex = zoomIndex;
    }

    public float[] getZoomTable() {
        return mZoomTable;
    }

    public void setBuildingVisible(boolean isBuildingVisible) {
        this.mIsBuildingVisible = isBuildingVisible;
    }

    public boolean isBuildingVisible() {
        return mIsBuildingVisible;
    }

    public void setRoadVisible(boolean isRoadVisible) {
        this.mIsRoadVisible = isRoadVisible;
    }

    public boolean isRoadVisible() {
        return mIsRoadVisible;
    }

    public void setIndoorVisible(boolean isIndoorVisible) {
        this.mIsIndoorVisible = isIndoorVisible;
    }


    public boolean isIndoorVisible() {
        return mIsIndoorVisible;
    }

    public void setRainfallIsDetail(boolean rainfallIsDetail) {
        this.mRainfallIsDetail = rainfallIsDetail;
    }

    public boolean rainfallIsDetail() {
        return mRainfallIsDetail;
    }

    /**
     * Accepts null and replaces the default SkySizePair created by the constructor, so
     * getSkyCondition can then return null.
     */
    public void setSkyCondition(SkySizePair skyCondition) {
        this.mSkyCondition = skyCondition;
    }

    public SkySizePair getSkyCondition() {
        return mSkyCondition;
    }

    public boolean isTouchEnabled() {
        return mTouchEnable;
    }

    public boolean isTouchDirectionEnabled() {
        return mTouchDirectionEnabled;
    }

    public boolean isTouchTiltEnabled() {
        return mTouchTiltEnable;
    }

    public void setAnnotationAlongLinePrioritize(boolean isAnnotationAlongLinePrioritize) {
        this.mIsAnnotationAlongLinePrioritize = isAnnotationAlongLinePrioritize;
    }

    public boolean isAnnotationAlongLinePrioritize() {
        return mIsAnnotationAlongLinePrioritize;
    }

    public void setExternalCharTypeface(Typeface charTypeface) {
        mExternalCharTypeface = charTypeface;
    }

    /**
     * Replaces the holder that getCenterLocation and getBaseDatum read. A later setBaseDatum call
     * discards this holder again.
     */
    public void setDatumSettings(DatumHolder holder) {
        mDatumSettings = holder;
    }

    public DatumHolder getDatumSettings() {
        return mDatumSettings;
    }
}
