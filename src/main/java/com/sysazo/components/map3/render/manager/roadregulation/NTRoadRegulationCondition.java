/*
 * Holds the settings of the road regulation layer. The vehicle parameters, line style, icons and
 * grouping label image are fixed at construction, while visibility, draw filter, icon scale and
 * grouping can change later. The setters for visibility, icon scale and grouping call the one
 * status listener with false, meaning the fetched data need not be requested again; the draw
 * filter is swapped without notice. Only one listener is kept, and a new one replaces the old;
 * with none set, changes are only stored.
 */
package com.sysazo.components.map3.render.manager.roadregulation;

import com.sysazo.components.map3.render.manager.common.type.marker.INTGroupingMarkerImage;
import com.sysazo.components.map3.render.manager.roadregulation.tool.NTRoadRegulationLineStyle;

import app.map3.FloatPair;

/**
 * 通行規制表示の条件を設定するクラスです。
 */
public class NTRoadRegulationCondition {

    /**
     * Cast to float in the constructor, giving a default visible zoom range of 15 to 24.
     */
    private static final long DEFAULT_ROAD_REGULATION_MAX_ZOOM = 24;
    private static final long DEFAULT_ROAD_REGULATION_MIN_ZOOM = 15;
    /** 日付変更後の再取得を遅らせる最大時間(ミリ秒). */
    private static final int DEFAULT_UPDATE_MAX_INTERVAL_TIME = 60 * 1000;

    /**
     * 通行規制表示の条件変更を通知するリスナー.
     */
    public interface NTOnRoadRegulationStatusChangeListener {
        /**
         * 条件の変更時に呼ばれます.
         *
         * @param isChanged データの再取得が必要か
         */
        void onChangeStatus(boolean isChanged);
    }

    private final NTRoadRegulationVehicleParam mVehicleParam;
    private final NTRoadRegulationLineStyle mLineStyle;
    private final NTRoadRegulationIconGroup mRoadRegulationIconMap;
    private final INTGroupingMarkerImage mGroupingLabelImage;
    private boolean mIsVisible = true;
    /**
     * No method assigns it again, so isValidZoom always tests against the 15 to 24 range.
     */
    private FloatPair mZoomRange = new FloatPair((float) DEFAULT_ROAD_REGULATION_MIN_ZOOM, (float) DEFAULT_ROAD_REGULATION_MAX_ZOOM);
    /**
     * Starts as a fresh default filter, so getDrawFilter returns null only after setDrawFilter is
     * given null.
     */
    private NTRoadRegulationDrawFilter mDrawFilter = new NTRoadRegulationDrawFilter();
    private float mIconScale = 1.0f;
    private boolean mIsGroupingEnable;
    private float mGroupingDistance;
    private NTOnRoadRegulationStatusChangeListener mStatusChangeListener;

    /**
     * Grouping stays off until setGrouping is called; a null grouping image keeps it off.
     */
    public NTRoadRegulationCondition(NTRoadRegulationVehicleParam vehicleParam,
                                     NTRoadRegulationLineStyle lineStyle,
                                     NTRoadRegulationIconGroup iconGroup,
                                     INTGroupingMarkerImage groupingLabelImage) {
        mVehicleParam = vehicleParam;
        mLineStyle = lineStyle;
        mRoadRegulationIconMap = iconGroup;
        mGroupingLabelImage = groupingLabelImage;
    }

    /**
     * Passes isChanged straight to the listener; with no listener set, nothing is reported.
     */
    private void update(boolean isChanged) {
        if (mStatusChangeListener != null) {
            mStatusChangeListener.onChangeStatus(isChanged);
        }
    }

    public boolean isValidZoom(float zoom) {
        return mZoomRange.inRange(zoom);
    }

    public boolean isVisible() {
        return mIsVisible;
    }

    public void setVisible(boolean isVisible) {
        // An unchanged value returns early, so repeated calls with the same value do not notify.
        if (mIsVisible == isVisible) {
            return;
        }
        mIsVisible = isVisible;
        // The manager checks visibility on every frame; the cached data stays usable.
        update(false);
    }

    public NTRoadRegulationVehicleParam getVehicleParam() {
        return mVehicleParam;
    }

    public NTRoadRegulationLineStyle getLineStyle() {
        return mLineStyle;
    }

    public NTRoadRegulationIconGroup getRoadRegulationIconMap() {
        return mRoadRegulationIconMap;
    }

    public INTGroupingMarkerImage getGroupingLabelImage() {
        return mGroupingLabelImage;
    }

    /**
     * The manager compares the filter on every frame, so a change needs no notification.
     */
    public NTRoadRegulationDrawFilter getDrawFilter() {
        return mDrawFilter;
    }

    public void setDrawFilter(NTRoadRegulationDrawFilter drawFilter) {
        mDrawFilter = drawFilter;
    }

    public float getIconScale() {
        return mIconScale;
    }

    /**
     * Only the icons are rescaled, so the data is not requested again.
     */
    public void setIconScale(float iconScale) {
        // Unlike setVisible there is no equality check, so every call notifies, even with the same
        // scale.
        mIconScale = iconScale;
        update(false);
    }

    public boolean isGroupingEnable() {
        // Example: after setGrouping(true, 40) with a null grouping image, this still returns
        // false, while getGroupingDistance returns 40.
        return mIsGroupingEnable && mGroupingLabelImage != null;
    }

    public float getGroupingDistance() {
        return mGroupingDistance;
    }

    /**
     * @param distance 画面上でグルーピングする距離(px)
     */
    public void setGrouping(boolean isEnable, float distance) {
        // Both values are stored and the listener is notified on every call, including
        // setGrouping(false, d), which keeps d as the distance.
        mIsGroupingEnable = isEnable;
        mGroupingDistance = distance;
        update(false);
    }

    /**
     * A constant; the condition offers no way to change it.
     */
    public int getUpdateMaxIntervalTime() {
        return DEFAULT_UPDATE_MAX_INTERVAL_TIME;
    }

    public void setOnRoadRegulationsStatusChangeListener(NTOnRoadRegulationStatusChangeListener listener) {
        // Replaces any earlier listener; null stops notifications.
        mStatusChangeListener = listener;
    }
}
