/*
 * Holds the bicycle-specific search settings of one route section on top of NTRouteSection: riding
 * speed, an ordered list of road priorities, unrecognized cycling-space flags, a return route
 * given by shape-points ID and direction, car-traffic avoidance priorities with a level, a
 * round-route option and the bicycle type. Callers fill it through setters. setSectionInfo and
 * setSectionInfoForResult copy the parent's fields first and then these fields from another
 * bicycle section, and the copy constructor goes through the same path. The deprecated single-int
 * priority API is mapped onto the priority list, so both APIs read and write the same state.
 */
package com.sysazo.components.routesearch.search;

import android.text.TextUtils;

import com.sysazo.components.routesearch.route.NTBicycleRouteSummary;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

public class NTBicycleSection extends NTRouteSection {

    private static final String TAG = "NTBicycleSection";

    /**
     * Starts at 13 until setSpeed changes it; no range is checked anywhere in this class.
     */
    private int mSpeed = 13;
    /**
     * The same list object lives as long as the section and is only cleared and refilled, and
     * getPriorityList hands it out directly, so edits a caller makes to the returned list change
     * this section.
     */
    private final List<RoadType2> mPriorityList = new ArrayList<>();
    /**
     * Always replaced by a copy on set and copied again on get, so no outside code shares this
     * set.
     */
    private EnumSet<RouteFeatureFlag> mUnrecognizedCyclingSpaces = EnumSet.noneOf(RouteFeatureFlag.class);

    private String mShapePointsId;
    /**
     * Stays NONE while no shape-points ID is set, the state clearRestoreRouteShapePoints returns
     * to.
     */
    private ReturnDirection mShapePointsRestoreRouteDir = ReturnDirection.NONE;

    private final List<RoadType2> mCarTrafficAvoidancePriorities = new ArrayList<>();
    /**
     * Zero together with an empty avoidance list is the "off" state that clearCarTrafficAvoidance
     * restores.
     */
    private int mCarTrafficAvoidanceLevel = 0;
    private SearchOption mRoundRouteParam;

    private PedestrianVehicleType mBicycleType = PedestrianVehicleType.NORMAL;

    public NTBicycleSection() {
        super();
    }

    public NTBicycleSection(NTBicycleSection section) {
        // Field initializers have already run when this body executes, so the lists exist by the
        // time setBicycleInfo refills them.
        setSectionInfo(section);
    }

    /**
     * Lists are cleared and then refilled from the source, and the round-route option goes into a new
     * SearchOption instance instead of sharing the source's reference.
     */
    private void setBicycleInfo(NTBicycleSection section) {
        mSpeed = section.mSpeed;
        if (mPriorityList != null) {
            mPriorityList.clear();
            mPriorityList.addAll(section.mPriorityList);
        }
        // Copying from an EnumSet also works when the source set is empty, which a plain
        // collection copy would reject.
        mUnrecognizedCyclingSpaces = EnumSet.copyOf(section.mUnrecognizedCyclingSpaces);
        mShapePointsId = section.mShapePointsId;
        mShapePointsRestoreRouteDir = section.mShapePointsRestoreRouteDir;
        mCarTrafficAvoidancePriorities.clear();
        mCarTrafficAvoidancePriorities.addAll(section.mCarTrafficAvoidancePriorities);
        mCarTrafficAvoidanceLevel = section.mCarTrafficAvoidanceLevel;
        mRoundRouteParam = section.mRoundRouteParam != null ? new SearchOption(section.mRoundRouteParam) : null;
        mBicycleType = section.mBicycleType;
    }

    /**
     * 走行速度を設定します。
     *
     * @param speed 走行速度
     */
    public void setSpeed(int speed) {
        mSpeed = speed;
    }

    /**
     * 走行速度を取得します。
     *
     * @return 走行速度
     */
    public int getSpeed() {
        return mSpeed;
    }

    /**
     * 路線優先順位を設定します。
     *
     * @param priority 優先順位ID
     * @deprecated {@link #setPriorityList(List)} を使用してください。
     */
    @Override
    @Deprecated
    public void setPriority(int priority) {
        mPriorityList.clear();
        // The value -1 expands to seven entries in a fixed order, FLAT first and DEFAULT last;
        // getPriority then reports -1 again because the list holds more than one entry.
        if (priority == -1) {
            mPriorityList.add(RoadType2.FLAT);
            mPriorityList.add(RoadType2.DISTANCE);
            mPriorityList.add(RoadType2.AVENUE);
            mPriorityList.add(RoadType2.ALLEY);
            mPriorityList.add(RoadType2.SLOPE);
            mPriorityList.add(RoadType2.CYCLING);
            mPriorityList.add(RoadType2.DEFAULT);
        } else {
            // Any other value becomes a one-entry list, so getPriority returns
            // RoadType2.fromValue(priority).value for it.
            mPriorityList.add(RoadType2.fromValue(priority));
        }
    }

    /**
     * 路線優先順位を取得します。
     *
     * @return 優先順位ID
     * @deprecated {@link #getPriorityList()} を使用してください。
     */
    @Override
    @Deprecated
    public int getPriority() {
        // 複数設定時は-1、未設定時は6を返す
        int size = mPriorityList.size();
        // Example: after setPriority(-1) the list has 7 entries and this returns -1; after clear
        // or an empty setPriorityList it returns 6; with exactly one entry it returns that entry's
        // value.
        if (size == 1) {
            return mPriorityList.get(0).value;
        }
        if (size > 1) {
            return -1;
        }
        return 6;
    }

    /**
     * 路線優先順位リストを取得します。
     *
     * @return 路線優先順位リスト
     */
    public List<RoadType2> getPriorityList() {
        // Returns the live list, not a copy.
        return mPriorityList;
    }

    /**
     * 路線優先順位を設定します。<br/>
     * リスト内の優先度ミ従ってルート探索します。<br/>
     *
     * @param priority 優先順位ID
     * @see RoadType2
     */
    public void setPriorityList(List<RoadType2> priority) {
        mPriorityList.clear();
        // Entries are taken as given, duplicates included. A null list throws only after the
        // clear, which leaves the priorities empty.
        mPriorityList.addAll(priority);
    }

    /**
     * 再探索用の識別子から路線優先順位を設定します。
     *
     * @param identifier 再探索用の識別子
     */
    public void setRerouteSearchIdentifier(NTBicycleRouteSummary.BicycleSearchIdentifier identifier) {
        mPriorityList.clear();
        // Replaces every priority with one entry, so getPriority afterwards returns the
        // identifier's priority as mapped through RoadType2.fromValue.
        mPriorityList.add(RoadType2.fromValue(identifier.getPriority()));
    }

    /**
     * 路線優先順位がセットされているかを取得します。
     *
     * @param priority 路線優先順位
     * @return セットされている場合 true
     */
    public boolean isEnabledPriority(RoadType2 priority) {
        return mPriorityList.contains(priority);
    }

    /**
     * 路線優先順位がセットされているかを取得します。
     *
     * @param priority 路線優先順位
     * @return セットされている場合 true
     */
    public boolean isEnabledPriority(Enum priority) {
        // An enum of any other type makes this cast throw ClassCastException.
        return isEnabledPriority((RoadType2) priority);
    }

    /**
     * 路線優先順位を設定します。<br/>
     * リスト内の優先度ミ従ってルート探索します。<br/>
     *
     * @param priority 優先順位ID
     * @param enable   有効にする場合はtrue、無効にする場合は、false
     * @see RoadType2
     */
    public void setEnabledPriority(RoadType2 priority, boolean enable) {
        if (enable) {
            // The contains check keeps an entry from appearing twice when it is enabled
            // repeatedly.
            if (!mPriorityList.contains(priority)) {
                mPriorityList.add(priority);
            }
        } else {
            // remove(Object) drops only the first matching entry; a priority that is not in the
            // list leaves it unchanged.
            mPriorityList.remove(priority);
        }
    }

    /**
     * 路線優先順位を設定します。
     *
     * @param priority 優先順位ID
     * @param enable   有効にする場合はtrue、無効にする場合は、false
     */
    public void setEnabledPriority(Enum priority, boolean enable) {
        setEnabledPriority((RoadType2) priority, enable);
    }

    /**
     * 未認定サイクリングスペースの通過可否を設定します。
     *
     * @param types 未認定サイクリングスペースの通過可否
     */
    public void setUnrecognizedCyclingSpaceTypes(EnumSet<RouteFeatureFlag> types) {
        // A null set makes EnumSet.copyOf throw before the field is assigned, so the previous
        // flags stay.
        mUnrecognizedCyclingSpaces = EnumSet.copyOf(types);
    }

    /**
     * 未認定サイクリングスペースの通過可否を取得します。
     *
     * @return 未認定サイクリング道路の通過可否
     */
    public EnumSet<RouteFeatureFlag> getUnrecognizedCyclingSpaceTypes() {
        // A fresh copy on every call, so callers can change the result without touching this
        // section.
        return EnumSet.copyOf(mUnrecognizedCyclingSpaces);
    }

    /**
     * 復路を設定します。
     *
     * @param shapePointsId       往路のShapePointsID
     * @param shapePointsRestoreRouteDir ShapePointsIdを使用したルートの位置からの復路方向
     */
    public void setRestoreRouteShapePoints(String shapePointsId, ReturnDirection shapePointsRestoreRouteDir) {
        // A null or empty ID is ignored entirely, and the direction is not stored either, so an
        // earlier setting stays in force; clearRestoreRouteShapePoints is the way to remove it.
        if (TextUtils.isEmpty(shapePointsId)) {
            return;
        }

        mShapePointsId = shapePointsId;
        mShapePointsRestoreRouteDir = shapePointsRestoreRouteDir;
    }

    /**
     * 復路の設定を解除します。
     */
    public void clearRestoreRouteShapePoints() {
        mShapePointsId = null;
        mShapePointsRestoreRouteDir = ReturnDirection.NONE;
    }

    /**
     * 復路に使用するShapePointsIDを取得します。
     *
     * @return ShapePointsID
     */
    public String getShapePointsId() {
        return mShapePointsId;
    }

    /**
     * ShapePointsIDを使用したルートの位置からの復路方向を取得します。
     *
     * @return 復路方向
     */
    public ReturnDirection getShapePointsRestoreRouteDir() {
        return mShapePointsRestoreRouteDir;
    }

    /**
     * 車の通行回避の優先順位を設定します。<br/>
     *
     * @param carTrafficAvoidancePriorities 車の通行回避の優先順位リスト
     * @param level                         車の通行回避の優先順位を適用する走行レベル
     * @see RoadType2
     */
    public void setCarTrafficAvoidance(List<RoadType2> carTrafficAvoidancePriorities, int level) {
        // Clearing first makes this a replacement rather than an append; a null list throws after
        // the clear, leaving avoidance off with level 0.
        clearCarTrafficAvoidance();
        mCarTrafficAvoidancePriorities.addAll(carTrafficAvoidancePriorities);
        mCarTrafficAvoidanceLevel = level;
    }

    /**
     * 車の通行回避を無効にします。
     */
    public void clearCarTrafficAvoidance() {
        mCarTrafficAvoidancePriorities.clear();
        mCarTrafficAvoidanceLevel = 0;
    }

    /**
     * 車の通行回避の優先順位リストを取得します。
     *
     * @return 車の通行回避優先順位リスト
     */
    public List<RoadType2> getCarTrafficAvoidancePriorities() {
        // A read-only view over the live list, so it reflects later calls to
        // setCarTrafficAvoidance or clearCarTrafficAvoidance.
        return Collections.unmodifiableList(mCarTrafficAvoidancePriorities);
    }

    /**
     * 車の通行回避を適用する走行レベルを取得します。
     *
     * @return 車の通行回避を適用する走行レベル
     */
    public int getCarTrafficAvoidanceLevel() {
        return mCarTrafficAvoidanceLevel;
    }

    /**
     * 周遊探索情報を取得します。
     *
     * @return 周遊探索情報。周遊探索でない場合はnull
     */
    public SearchOption getRoundRouteParam() {
        return mRoundRouteParam;
    }

    /**
     * {@link #getRoundRouteParam()} の設定を行います。
     *
     * @param roundRouteParam 周遊探索情報
     */
    public void setRoundRouteParam(SearchOption roundRouteParam) {
        // Stored by reference here, whereas copying from another section through setBicycleInfo
        // makes a new SearchOption.
        mRoundRouteParam = roundRouteParam;
    }

    @Override
    public TransportType getTransportType() {
        return TransportType.BICYCLE;
    }

    @Override
    public void setSectionInfo(NTRouteSection section) {
        // The parent's fields are copied first; if section is not an NTBicycleSection, the cast
        // then throws after those fields have already been copied.
        super.setSectionInfo(section);
        setBicycleInfo((NTBicycleSection) section);
    }

    @Override
    public void setSectionInfoForResult(NTRouteSection section) {
        super.setSectionInfoForResult(section);
        // Same order as setSectionInfo: parent result fields first, then every bicycle field from
        // the source.
        setBicycleInfo((NTBicycleSection) section);
    }

    /**
     * 選択された自転車種を取得します。
     *
     * @return 選択された自転車種
     */
    public PedestrianVehicleType getBicycleType() {
        return mBicycleType;
    }

    /**
     * 自転車の種類を設定します。
     *
     * @param bicycleType 自転車の種類
     */
    public void setBicycleType(PedestrianVehicleType bicycleType) {
        // Null is ignored, so the type stays at its previous value, NORMAL by default.
        if (bicycleType != null) {
            mBicycleType = bicycleType;
        }
    }

}
