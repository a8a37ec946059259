/*
 * Holds the car-specific route-search conditions on top of the shared section data in
 * NTRouteSection: road and toll choices, vehicle and tire data, time settings, road-ID filters,
 * per-via conditions and many avoidance flags. Most members are plain getters and setters, some of
 * which ignore out-of-range input. setSectionInfo and setSectionInfoForResult first run the base
 * copy and then call setCarInfo, which copies this class's fields from another NTCarSection. The
 * via-spot overrides keep a list of per-via conditions the same length as the base via list,
 * holding one slot per via. A legacy int priority API and setRerouteSearchIdentifier both rebuild
 * the priority list from single values.
 */
package com.sysazo.components.routesearch.search;

import android.text.TextUtils;

import com.sysazo.components.routesearch.route.NTCarRouteSummary;
import com.sysazo.components.routesearch.route.RouteSpotRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 街ドライブ検索条件を表すクラスです。
 */
public class NTCarSection extends NTRouteSection {
    private static final String TAG = "NTCarSection";

    // 渋滞考慮
    private JamAvoidance mJamAvoidance = JamAvoidance.DEFAULT;
    // Always設定
    private AlwaysMode mAlways = AlwaysMode.UNUSED;
    // スマートIC
    private boolean mSmartIC;
    // ETC
    private boolean mETC;
    // フェリー
    private boolean mFerry;
    // タンデム
    private boolean mTandem;
    // 直進指示
    private int mForceStraight = 0;
    // 燃料
    private int mFuel = 0;
    // 料金所ID
    private int mTollGateID = -1;
    // 高速道路ID
    private int mTollRoadID = -1;
    // 予測日時
    private Date mTrafficTime;
    // 車両種別
    private VehicleType mCarType = VehicleType.STANDARD;
    // 区分
    private TollSegment mTollSegment = TollSegment.STANDARD;
    // メインネットの更新時刻
    private Date mMainNetTime;
    // 現在のメインネット時刻
    private Date mCurrentMainNetTime;
    // 検索優先
    private final List<RouteCondition> mPriorityList = new ArrayList<RouteCondition>();
    // 探索段数
    private int mDepth = 0;
    // 裏道利用設定
    private int mEnableByway = 0;
    // 初心者モード
    private boolean mIsBeginnerModeEnable;
    // 高速最大速度
    private int mExpressMaxSpeed;
    // 一般道最大速度
    private int mOrdinaryMaxSpeed;
    // 車速
    private int mVehicleSpeed = -1;
    // 車両諸元
    private CarSpec mCarSpec;
    // 踏切考慮
    private RailCrossingConsideration mRailCrossingConsideration = RailCrossingConsideration.NONE;
    // 広い道優先
    private WidePriority mWidePriority = WidePriority.NONE;
    // 未保証道路の規制
    private UnwarrantedRoadRestriction mUnwarrantedRoadRestriction = UnwarrantedRoadRestriction.STRONG;
    // ゾーン30回避
    private Zone30Restriction mZone30Restriction = Zone30Restriction.NONE;
    // 使用道路ID
    private final Set<Integer> mUsedRoadIdSet = new HashSet<Integer>();
    // 未使用道路ID
    private final Set<Integer> mUnusedRoadIdSet = new HashSet<Integer>();
    // ルート付加情報
    private final EnumSet<HighwayPassMode> mCarRouteAdditionalInfo = EnumSet.noneOf(HighwayPassMode.class);
    // レスト間隔
    private MinutesLimit mRestSpan = MinutesLimit.NONE;
    // 経由地個別条件
    private final List<RouteCondition> mViaIndividualPriorities = new LinkedList<RouteCondition>();
    // 目的地個別条件
    private RouteCondition mDestIndividualPriority;
    // 選択ルート復元用：形状点ID
    private String mShapePointsId;
    // 選択ルート復元用：結果ルートの方向
    private RouteReturnMode mShapePointsRestoreRouteDir = RouteReturnMode.NONE;
    // 道路線変動モード
    private CarClass mRouteVariationMode = CarClass.DEFAULT;
    // 道路線変動カスタマイズ
    private final EnumSet<HighwayTollMode> mRouteVariationCustomizes = EnumSet.noneOf(HighwayTollMode.class);
    // 経路再現性に使用
    public int mRerouteReproducibility = 100;
    // 探索種別追加情報
    private final Map<RouteCondition, CarPriorityAddInfo> mPriorityAddInfoMap = new HashMap<RouteCondition, CarPriorityAddInfo>();
    // 路上駐車回避
    private ToggleMode mStreetParkingAvoidance = ToggleMode.NONE;
    // 電費
    private final Map<ElectricityConsumptionType, Integer> mElectricityConsumptions = new HashMap<ElectricityConsumptionType, Integer>();
    private SerializableStub mRoadAlert;
    // ETC専用料金所回避
    private boolean mETCOnlyTollgateAvoidance;
    // ルートトレースリンク
    private final List<EmptySerializable> mRouteTraceLinks = new ArrayList<EmptySerializable>();
    // タイヤ種別
    private StudType mTireType = StudType.NONE;
    // タイヤチェーン状態
    private MountState mTireChainStatus = MountState.NONE;
    // 裏道ルート区間フラグ
    private boolean mIsBywayRouteSection = false;
    // 混雑回避値リスト
    private final List<Integer> mCongestionAvoidanceValues = new ArrayList<Integer>();
    // 浸水リスクポイント回避
    private boolean mIsFloodingRiskPointAvoidance;
    // 特殊交通規制の考慮
    private int mConsiderSpecialTrafficRegulations = 0;
    // 複数指定時刻
    private final List<Date> mMultiSpecifyTimes = new ArrayList<Date>();
    // 目的地なし最適探索
    private boolean mIsOptimalWithoutDestinationEnabled;
    // トンネル回避設定
    private boolean mIsTunnelAvoidance;
    // 大雨による通行止め回避設定
    private boolean mIsHeavyRainAvoidance;
    // 最適探索モード
    private CostType mOptimalSearchMode = CostType.NORMAL;
    // 最適探索の待ち時間設定
    private boolean mIsOptimalSearchWaitTimeEnabled;
    // 元ルートに未保証道路を含める
    private boolean mIsIncludeUnwarrantedRoadsInOriginalRoute;

    public NTCarSection() {
        super();
    }

    /**
     * コンストラクタ。
     *
     * @param carSection 街ドライブ検索条件
     */
    public NTCarSection(NTCarSection carSection) {
        super();
        // setSectionInfo is overridden below, so this call copies the base section data and also
        // all car fields handled by setCarInfo; the argument is already an NTCarSection, so the
        // cast there cannot fail.
        setSectionInfo(carSection);
    }

    /**
     * 渋滞考慮を取得する。
     *
     * @return 渋滞考慮
     */
    public JamAvoidance getJamAvoidance() {
        return mJamAvoidance;
    }

    /**
     * Always設定を取得する。
     *
     * @return Always設定
     */
    public AlwaysMode getAlways() {
        return mAlways;
    }

    /**
     * スマートICを取得する。
     *
     * @return スマートIC
     */
    public boolean getSmartIC() {
        return mSmartIC;
    }

    /**
     * ETCを取得する。
     *
     * @return ETC
     */
    public boolean getETC() {
        return mETC;
    }

    /**
     * フェリーを取得する。
     *
     * @return フェリー
     */
    public boolean getFerry() {
        return mFerry;
    }

    /**
     * タンデムを取得する。
     *
     * @return タンデム
     */
    public boolean getTandem() {
        return mTandem;
    }

    /**
     * 直進指示を取得する。
     *
     * @return 直進指示
     */
    public int getForceStraight() {
        return mForceStraight;
    }

    /**
     * 燃料を取得する。
     *
     * @return 燃料
     */
    public int getFuel() {
        return mFuel;
    }

    /**
     * 料金所IDを取得する。
     *
     * @return 料金所ID
     */
    public int getTollGateID() {
        return mTollGateID;
    }

    /**
     * 高速道路IDを取得する。
     *
     * @return 高速道路ID
     */
    public int getTollRoadID() {
        return mTollRoadID;
    }

    /**
     * 予測時刻を取得する。
     * 
     * @return 予測日時
     */
    public Date getTrafficTime() {
        return mTrafficTime;
    }

    /**
     * 車両種別を取得する。
     *
     * @return 車両種別
     */
    public VehicleType getCarType() {
        return mCarType;
    }

    /**
     * 区分を取得する。
     *
     * @return 区分
     */
    public TollSegment getTollSegment() {
        return mTollSegment;
    }

    /**
     * 直進指示を設定する。
     *
     * @param value 設定値。
     */
    public void setForceStraight(int value) {
        mForceStraight = value;
    }

    /**
     * Always設定を設定する。
     *
     * @param value 設定値。
     */
    public void setAlways(AlwaysMode value) {
        mAlways = value;
    }

    /**
     * 渋滞考慮を設定する。
     *
     * @param value 設定値。
     */
    public void setJamAvoidance(JamAvoidance value) {
        mJamAvoidance = value;
    }

    /**
     * スマートICを設定する。
     * 
     * @param value 設定値。
     */
    public void setSmartIC(boolean value) {
        mSmartIC = value;
    }

    /**
     * フェリーを設定する。
     * 
     * @param value 設定値。
     */
    public void setFerry(boolean value) {
        mFerry = value;
    }

    /**
     * ETCを設定する。
     * 
     * @param value 設定値。
     */
    public void setETC(boolean value) {
        mETC = value;
    }

    /**
     * 燃料を設定する。
     * 
     * @param value 設定値。
     */
    public void setFuel(int value) {
        mFuel = value;
    }

    /**
     * 料金所IDを設定する。
     * 
     * @param tollGateID 料金所ID。
     * @param tollRoadID 高速道路ID。
     */
    public void setTollID(int tollGateID, int tollRoadID) {
        // Gate and road IDs are always set together; both start at -1 until this is called.
        mTollGateID = tollGateID;
        mTollRoadID = tollRoadID;
    }

    /**
     * タンデムを設定します。
     * 
     * @param value 設定値。
     */
    public void setTandem(boolean value) {
        mTandem = value;
    }

    /**
     * 車両種別を設定する。
     * 
     * @param value 設定値。
     */
    public void setCarType(VehicleType value) {
        mCarType = value;
    }

    /**
     * 区分を設定する。
     * 
     * @param value 設定値。
     */
    public void setTollSegment(TollSegment value) {
        mTollSegment = value;
    }

    /**
     * 現在のメインネット時刻が設定されていれば、その複製でメインネットの更新時刻を更新します。
     */
    public void updateMainNetTime() {
        if (mCurrentMainNetTime != null) {
            // A clone is stored, so later changes to the Date object passed to
            // setCurrentMainNetTime do not alter the stored update time; when no current time is
            // set, the previous update time stays as it is.
            mMainNetTime = (Date) mCurrentMainNetTime.clone();
        }
    }

    /**
     * 検索優先のリストを設定します。
     *
     * @param list 設定する検索優先のリスト
     */
    public void setPriorityList(List<RouteCondition> list) {
        // Clears first and then copies, so the list keeps its own identity and order follows the
        // argument; passing the list returned by getPriorityList empties it, because the clear
        // runs before the copy.
        mPriorityList.clear();
        mPriorityList.addAll(list);
    }

    /**
     * 検索優先のリストを取得します。
     *
     * @return 検索優先のリスト
     */
    public List<RouteCondition> getPriorityList() {
        // Returns the live list, not a copy, so a caller that changes it changes the conditions
        // used by getPriority and isEnabledPriority.
        return mPriorityList;
    }

    /**
     * 検索優先の有効無効を設定します。
     *
     * @param priority 検索優先
     * @param isEnabled 有効にする場合はtrue
     */
    public void setEnabledPriority(RouteCondition priority, boolean isEnabled) {
        if (isEnabled) {
            // The contains check keeps each condition in the list at most once; enabling one that
            // is already present leaves its position unchanged.
            if (!mPriorityList.contains(priority)) {
                mPriorityList.add(priority);
            }
        } else {
            // List.remove(Object) removes only the first match, which is enough because the enable
            // path never adds duplicates.
            mPriorityList.remove(priority);
        }
    }

    /**
     * 検索優先が有効かどうかを取得します。
     *
     * @param priority 検索優先
     * @return 有効な場合はtrue
     */
    public boolean isEnabledPriority(RouteCondition priority) {
        return mPriorityList.contains(priority);
    }

    /**
     * 再探索用の識別情報から探索条件を設定します。
     *
     * @param identifier 再探索用の識別情報
     */
    public void setRerouteSearchIdentifier(NTCarRouteSummary.CarSearchIdentifier identifier) {
        mPriorityList.clear();
        // The priority list is reduced to exactly one entry, taken from the identifier's int code.
        mPriorityList.add(RouteCondition.fromValue(identifier.getPriority()));
        mDepth = identifier.getDepth();
        int jamAvoidanceValue = identifier.getJamAvoidance();
        JamAvoidance jamAvoidance = null;
        // Linear search for the constant whose int code matches; for example a code of 2 selects
        // MUCH.
        for (JamAvoidance candidate : JamAvoidance.values()) {
            if (jamAvoidanceValue == candidate.value) {
                jamAvoidance = candidate;
                break;
            }
        }
        // An unknown code leaves the current jam-avoidance setting unchanged rather than clearing
        // it.
        if (jamAvoidance != null) {
            setJamAvoidance(jamAvoidance);
        }
        mEnableByway = identifier.getEnableByway();
        // The identifier's fraction is scaled to a percent and truncated, for example 0.5 becomes
        // 50; because the setter clears the list first and drops values outside 0 to 100, a result
        // such as 120 leaves the list empty.
        setCongestionAvoidanceValues((int) (identifier.getCongestionAvoidance() * 100.0));
    }

    /**
     * {@link NTRouteSection}にある getTransportType を実装します。
     * 街ドライブの場合はCARになります。
     *
     * @return 移動手段 (車)
     */
    @Override
    public TransportType getTransportType() {
        return TransportType.CAR;
    }

    /**
     * メインネットの更新時刻を取得する。
     *
     * @return メインネットの更新時刻
     */
    public Date getMainNetTime() {
        return mMainNetTime;
    }

    /**
     * 現在のメインネット時刻を取得する。
     *
     * @return 現在のメインネット時刻
     */
    public Date getCurrentMainNetTime() {
        return mCurrentMainNetTime;
    }

    /**
     * 現在のメインネット時刻を設定する。
     *
     * @param time 現在のメインネット時刻
     */
    public void setCurrentMainNetTime(Date time) {
        mCurrentMainNetTime = time;
    }

    /**
     * 探索段数設定を取得します。
     *
     * @return 探索段数
     */
    public int getDepth() {
        return mDepth;
    }

    /**
     * 裏道利用の設定を取得します。
     *
     * @return 裏道利用の設定
     */
    public int getEnableByway() {
        return mEnableByway;
    }

    /**
     * 初心者モード設定を取得します。
     *
     * @return true: 初心者モードが有効
     */
    public boolean isBeginnerModeEnable() {
        return mIsBeginnerModeEnable;
    }

    /**
     * 初心者モード設定を設定します。
     *
     * @param value 初心者モードを有効にする場合はtrue
     */
    public void setBeginnerModeEnable(boolean value) {
        mIsBeginnerModeEnable = value;
    }

    /**
     * 高速最大速度を取得します。
     *
     * @return 高速最大速度
     */
    public int getExpressMaxSpeed() {
        return mExpressMaxSpeed;
    }

    /**
     * 高速最大速度設定を設定します。
     *
     * @param value 設定値
     */
    public void setExpressMaxSpeed(int value) {
        mExpressMaxSpeed = value;
    }

    /**
     * 一般道最大速度を取得します。
     *
     * @return 一般道最大速度
     */
    public int getOrdinaryMaxSpeed() {
        return mOrdinaryMaxSpeed;
    }

    /**
     * 一般道最大速度を設定します。
     *
     * @param value 設定値
     */
    public void setOrdinaryMaxSpeed(int value) {
        mOrdinaryMaxSpeed = value;
    }

    /**
     * 車速を設定します。
     *
     * @param value 設定値
     */
    public void setVehicleSpeed(int value) {
        mVehicleSpeed = value;
    }

    /**
     * 車速を取得します。
     *
     * @return 設定値
     */
    public int getVehicleSpeed() {
        return mVehicleSpeed;
    }

    /**
     * 車両諸元を取得します。
     *
     * @return 設定した車両諸元
     */
    public CarSpec getCarSpec() {
        return mCarSpec;
    }

    /**
     * 車両諸元を設定します。
     *
     * @param carSpec 設定する車両諸元
     */
    public void setCarSpec(CarSpec carSpec) {
        mCarSpec = carSpec;
    }

    @Override
    public void setSectionInfo(NTRouteSection section) {
        super.setSectionInfo(section);
        // The cast requires the source to be an NTCarSection; any other NTRouteSection subtype
        // throws ClassCastException here, after the base part has already been copied.
        setCarInfo((NTCarSection) section);
    }

    @Override
    public void setSectionInfoForResult(NTRouteSection section) {
        super.setSectionInfoForResult(section);
        // Same cast and order as setSectionInfo, applied after the base class's result-copy step.
        setCarInfo((NTCarSection) section);
    }

    /**
     * 街ドライブの個別条件をセットします。
     *
     * @param section 設定する個別条件
     */
    private void setCarInfo(NTCarSection section) {
        mJamAvoidance = section.mJamAvoidance;
        mAlways = section.mAlways;
        mSmartIC = section.mSmartIC;
        mETC = section.mETC;
        mFerry = section.mFerry;
        mTandem = section.mTandem;
        mForceStraight = section.mForceStraight;
        mFuel = section.mFuel;
        mTollGateID = section.mTollGateID;
        mTollRoadID = section.mTollRoadID;
        // Date fields are assigned by reference, so this object and the source share the same Date
        // instances; changing one through a setter replaces the reference but mutating the Date
        // itself affects both.
        mTrafficTime = section.mTrafficTime;
        mCarType = section.mCarType;
        mTollSegment = section.mTollSegment;
        // Both main-net times are copied as references, unlike updateMainNetTime, which stores a
        // clone.
        mMainNetTime = section.mMainNetTime;
        mCurrentMainNetTime = section.mCurrentMainNetTime;
        // Replaces the list, so the result is a copy in the source's order.
        mPriorityList.clear();
        mPriorityList.addAll(section.mPriorityList);

        if (section.mCarSpec != null) {
            // A new CarSpec is built from the source's spec, so later edits to the source's public
            // fields do not reach this object.
            mCarSpec = new CarSpec(section.mCarSpec);
        }

        mWidePriority = section.mWidePriority;
        mUnwarrantedRoadRestriction = section.mUnwarrantedRoadRestriction;
        mZone30Restriction = section.mZone30Restriction;

        mUsedRoadIdSet.clear();
        // Used and unused road IDs are copied into this object's own sets, so later adds or
        // removes on either object stay separate.
        mUsedRoadIdSet.addAll(section.mUsedRoadIdSet);

        mUnusedRoadIdSet.clear();
        mUnusedRoadIdSet.addAll(section.mUnusedRoadIdSet);

        mCarRouteAdditionalInfo.clear();
        // The EnumSet keeps its identity; only its contents are replaced.
        mCarRouteAdditionalInfo.addAll(section.mCarRouteAdditionalInfo);

        mRestSpan = section.mRestSpan;
        mDestIndividualPriority = section.mDestIndividualPriority;

        // 個別条件のサイズをviaspotのサイズに合わせる
        mViaIndividualPriorities.clear();
        // offset is the source's via count minus this object's via count, so the copy takes the
        // last entries of the source's per-via list. For example, with 3 source vias and 2 here,
        // offset is 1 and entries 1 and 2 are copied. The source list must hold at least offset
        // plus this object's via count entries.
        int offset = section.getViaSpotCount() - getViaSpotCount();
        for (int i = 0; i < getViaSpotCount(); i++) {
            // The list is rebuilt so its size equals this object's via count, keeping it aligned
            // with the base via list for the index-based methods below.
            mViaIndividualPriorities.add(section.mViaIndividualPriorities.get(offset + i));
        }

        mDepth = section.mDepth;
        mEnableByway = section.mEnableByway;
        mIsBeginnerModeEnable = section.mIsBeginnerModeEnable;
        mExpressMaxSpeed = section.mExpressMaxSpeed;
        mOrdinaryMaxSpeed = section.mOrdinaryMaxSpeed;

        mVehicleSpeed = section.mVehicleSpeed;

        mShapePointsId = section.mShapePointsId;
        mShapePointsRestoreRouteDir = section.mShapePointsRestoreRouteDir;

        mRailCrossingConsideration = section.mRailCrossingConsideration;
        mRouteVariationMode = section.mRouteVariationMode;

        mRouteVariationCustomizes.clear();
        mRouteVariationCustomizes.addAll(section.mRouteVariationCustomizes);

        mRerouteReproducibility = section.mRerouteReproducibility;

        mPriorityAddInfoMap.clear();
        // putAll copies the mappings into this map, but the CarPriorityAddInfo values are the same
        // objects as in the source.
        mPriorityAddInfoMap.putAll(section.mPriorityAddInfoMap);

        mStreetParkingAvoidance = section.mStreetParkingAvoidance;

        mElectricityConsumptions.clear();
        // Copied values were already filtered on entry, so the map still holds only non-negative
        // consumptions.
        mElectricityConsumptions.putAll(section.mElectricityConsumptions);

        mETCOnlyTollgateAvoidance = section.mETCOnlyTollgateAvoidance;

        mRouteTraceLinks.clear();
        // The list is new, but its elements are the same objects as the source's.
        mRouteTraceLinks.addAll(section.mRouteTraceLinks);

        mIsIncludeUnwarrantedRoadsInOriginalRoute = section.mIsIncludeUnwarrantedRoadsInOriginalRoute;

        mTireType = section.mTireType;
        mTireChainStatus = section.mTireChainStatus;

        mIsBywayRouteSection = section.mIsBywayRouteSection;

        mCongestionAvoidanceValues.clear();
        // Copies values that already passed the 0 to 100 filter, so no further check is needed.
        mCongestionAvoidanceValues.addAll(section.mCongestionAvoidanceValues);

        mIsFloodingRiskPointAvoidance = section.mIsFloodingRiskPointAvoidance;
        mConsiderSpecialTrafficRegulations = section.mConsiderSpecialTrafficRegulations;

        mIsOptimalWithoutDestinationEnabled = section.mIsOptimalWithoutDestinationEnabled;
        mIsTunnelAvoidance = section.mIsTunnelAvoidance;
        mIsHeavyRainAvoidance = section.mIsHeavyRainAvoidance;

        mMultiSpecifyTimes.clear();
        // The list is new, but the Date elements are shared with the source.
        mMultiSpecifyTimes.addAll(section.mMultiSpecifyTimes);
        mOptimalSearchMode = section.mOptimalSearchMode;

        mIsOptimalSearchWaitTimeEnabled = section.mIsOptimalSearchWaitTimeEnabled;
    }

    /**
     * 踏切考慮を設定します。
     *
     * @param cfg 踏切考慮
     */
    public void setRailCrossingConsideration(RailCrossingConsideration cfg) {
        mRailCrossingConsideration = cfg;
    }

    /**
     * 踏切考慮の設定を返します。
     *
     * @return 踏切考慮の設定
     */
    public RailCrossingConsideration getRailCrossingConsideration() {
        return mRailCrossingConsideration;
    }

    /**
     * 広い道優先の設定を返します。
     *
     * @return 広い道優先の設定
     */
    public WidePriority getWidePriority() {
        return mWidePriority;
    }

    /**
     * 広い道優先の設定をセットします。
     *
     * @param widePriority セットする設定
     */
    public void setWidePriority(WidePriority widePriority) {
        mWidePriority = widePriority;
    }

    /**
     * 未保証道路の規制の設定を返します。
     *
     * @return 未保証道路の規制の設定
     */
    public UnwarrantedRoadRestriction getUnwarrantedRoadRestriction() {
        return mUnwarrantedRoadRestriction;
    }

    /**
     * 未保証道路の規制の設定をセットします。
     *
     * @param unwarrantedRoadRestriction セットする設定
     */
    public void setUnwarrantedRoadRestriction(UnwarrantedRoadRestriction unwarrantedRoadRestriction) {
        mUnwarrantedRoadRestriction = unwarrantedRoadRestriction;
    }

    /**
     * ゾーン30回避の設定を返します。
     *
     * @return ゾーン30回避の設定
     */
    public Zone30Restriction getZone30Restriction() {
        return mZone30Restriction;
    }

    /**
     * ゾーン30回避の設定をセットします。
     *
     * @param zone30Restriction セットする設定
     */
    public void setZone30Restriction(Zone30Restriction zone30Restriction) {
        mZone30Restriction = zone30Restriction;
    }

    /**
     * 使用する道路IDを設定します。
     *
     * @param roadIds 使用する道路ID
     */
    public void setUsedRoadIdSet(Collection<Integer> roadIds) {
        // Replaces the contents rather than adding to them; duplicates in the argument collapse
        // because the target is a set.
        clearUsedRoadIdSet();
        mUsedRoadIdSet.addAll(roadIds);
    }

    /**
     * 使用しない道路IDを設定します。
     *
     * @param roadIds 使用しない道路ID
     */
    public void setUnusedRoadIdSet(Collection<Integer> roadIds) {
        clearUnusedRoadIdSet();
        mUnusedRoadIdSet.addAll(roadIds);
    }

    /**
     * 使用する道路IDを全てクリアします。
     */
    public void clearUsedRoadIdSet() {
        mUsedRoadIdSet.clear();
    }

    /**
     * 使用しない道路IDを全てクリアします。
     */
    public void clearUnusedRoadIdSet() {
        mUnusedRoadIdSet.clear();
    }

    /**
     * 使用する道路IDを取得します。
     *
     * @return 使用する道路ID
     */
    public Set<Integer> getUsedRoadIdSet() {
        // Returns the live set; the add and remove helpers below change the same object the caller
        // holds.
        return mUsedRoadIdSet;
    }

    /**
     * 使用しない道路IDを取得します。
     *
     * @return 使用しない道路ID
     */
    public Set<Integer> getUnusedRoadIdSet() {
        return mUnusedRoadIdSet;
    }

    /**
     * 使用する道路IDを削除します。
     *
     * @param roadIds 使用する道路ID
     */
    public void removeUsedRoadIdSet(int... roadIds) {
        for (int roadId : roadIds) {
            // Each int is boxed to Integer, so Set.remove(Object) matches by value; IDs that are
            // not present are ignored.
            mUsedRoadIdSet.remove(roadId);
        }
    }

    /**
     * 使用しない道路IDを削除します。
     *
     * @param roadIds 使用しない道路ID
     */
    public void removeUnusedRoadIdSet(int... roadIds) {
        for (int roadId : roadIds) {
            mUnusedRoadIdSet.remove(roadId);
        }
    }

    /**
     * 使用する道路IDを追加します。
     *
     * @param roadIds 使用する道路ID
     */
    public void addUsedRoadIdSet(int... roadIds) {
        for (int roadId : roadIds) {
            // A HashSet ignores repeated IDs, so adding an existing ID has no effect.
            mUsedRoadIdSet.add(roadId);
        }
    }

    /**
     * 使用しない道路IDを追加します。
     *
     * @param roadIds 使用しない道路ID
     */
    public void addUnusedRoadIdSet(int... roadIds) {
        for (int roadId : roadIds) {
            mUnusedRoadIdSet.add(roadId);
        }
    }

    /**
     * ルート付加情報を追加します。
     *
     * @param infos 追加するルート付加情報
     */
    public void addEnabledRouteAdditionalInfo(HighwayPassMode... infos) {
        for (HighwayPassMode info : infos) {
            // Null elements in the varargs array are skipped, since an EnumSet cannot hold null.
            if (info != null) {
                mCarRouteAdditionalInfo.add(info);
            }
        }
    }

    /**
     * 設定されているルート付加情報を削除する。
     *
     * @param infos 除外するルート付加情報
     */
    public void removeEnabledRouteAdditionalInfo(HighwayPassMode... infos) {
        for (HighwayPassMode info : infos) {
            if (info != null) {
                mCarRouteAdditionalInfo.remove(info);
            }
        }
    }

    /**
     * ルート付加情報を設定します。
     *
     * @param info セットするルート付加情報
     */
    public void setEnabledRouteAdditionalInfo(EnumSet<HighwayPassMode> info) {
        // Clears before copying, so passing the set returned by getEnabledRouteAdditionalInfo
        // empties it.
        clearEnabledRouteAdditionalInfo();
        mCarRouteAdditionalInfo.addAll(info);
    }

    /**
     * 全てのルート付加情報をクリアします。
     */
    public void clearEnabledRouteAdditionalInfo() {
        mCarRouteAdditionalInfo.clear();
    }

    /**
     * ルート付加情報を取得します。
     *
     * @return 設定されたルート付加情報
     */
    public EnumSet<HighwayPassMode> getEnabledRouteAdditionalInfo() {
        // Returns the live EnumSet, not a copy.
        return mCarRouteAdditionalInfo;
    }

    /**
     * レスト間隔を設定します。
     *
     * @param restSpan 設定するレスト間隔
     */
    public void setRestSpan(MinutesLimit restSpan) {
        mRestSpan = restSpan;
    }

    /**
     * レスト間隔を取得します。
     *
     * @return 設定されたレスト間隔
     */
    public MinutesLimit getRestSpan() {
        return mRestSpan;
    }

    @Override
    public void addViaSpot(RouteSpotRequest viaSpot) {
        super.addViaSpot(viaSpot);
        // Each appended via gets a null slot, meaning no individual condition, so the per-via list
        // stays the same length as the via list.
        mViaIndividualPriorities.add(null);
    }

    @Override
    public void addViaSpot(int index, RouteSpotRequest viaSpot) {
        super.addViaSpot(index, viaSpot);
        // The null slot is inserted at the same index as the via, so later entries move up by one
        // in both lists together.
        mViaIndividualPriorities.add(index, null);
    }

    /**
     * 設定されている経由地ごとの探索種別情報を返す。
     *
     * @param index 経由地index
     * @return 設定されている探索種別情報 (設定されていない場合はnull)
     */
    public RouteCondition getViaIndividualCondition(int index) {
        // Indexes at or beyond the list size return null instead of throwing; the index must be
        // non-negative, since only the upper bound is checked.
        if (mViaIndividualPriorities.size() <= index) {
            return null;
        }
        return mViaIndividualPriorities.get(index);
    }

    /**
     * 経由地ごとの探索条件を設定する。
     *
     * @param priority 設定する経由地ごとの探索条件
     * @param index 設定する経由地index
     * @return true: 設定した場合, false: 設定できなかった場合(indexが個別条件の数以上の場合)
     */
    public boolean setViaIndividualPriority(RouteCondition priority, int index) {
        // Only existing slots can be set; an index at or beyond the size returns false and nothing
        // changes.
        if (mViaIndividualPriorities.size() <= index) {
            return false;
        }
        mViaIndividualPriorities.set(index, priority);
        return true;
    }

    /**
     * 目的地ごとの探索条件を設定する。
     *
     * @param priority 設定する目的地ごとの探索条件
     */
    public void setDestinationIndividualPriority(RouteCondition priority) {
        mDestIndividualPriority = priority;
    }

    /**
     * 設定されている目的地ごとの個別条件を返す。
     *
     * @return 設定されている目的地ごとの個別条件
     */
    public RouteCondition getDestinationIndividualCondition() {
        return mDestIndividualPriority;
    }

    /**
     * 設定されている目的地ごとの個別条件を削除する。
     */
    public void removeDestinationIndividualPriority() {
        mDestIndividualPriority = null;
    }

    public boolean removeViaIndividualPriority(int index) {
        if (mViaIndividualPriorities.size() <= index) {
            return false;
        }
        // The slot is set to null rather than removed, so the list stays aligned with the via
        // list.
        mViaIndividualPriorities.set(index, null);
        return true;
    }

    /**
     * 指定したindexの経由地を削除します。
     *
     * @param index 削除する経由地のindex
     * @return true: 削除成功, false: 削除失敗
     */
    @Override
    public boolean removeViaSpot(int index) {
        boolean result = super.removeViaSpot(index);
        // The per-via slot is removed only if the base class reported that it removed the via, so
        // the two lists shrink together.
        if (!result) {
            return false;
        }

        mViaIndividualPriorities.remove(index);

        return true;
    }

    /**
     * 全経由地の個別条件を削除する。
     */
    public void clearAllViaIndividualPriorities() {
        int size = mViaIndividualPriorities.size();
        for (int i = 0; i < size; i++) {
            // Nulls each slot instead of clearing the list, keeping one slot per via.
            mViaIndividualPriorities.set(i, null);
        }
    }

    /**
     * 全ての経由地を削除します。
     */
    @Override
    public void clearViaSpot() {
        super.clearViaSpot();
        // Both lists are emptied together, keeping their sizes equal at zero.
        mViaIndividualPriorities.clear();
    }

    /**
     * 形状点IDと結果ルートの方向を指定して選択ルートを復元します。
     * IDが空の場合は何もしません。
     *
     * @param id 形状点ID
     * @param dir 結果ルートの方向
     */
    public void setRestoreRouteShapePoints(String id, RouteReturnMode dir) {
        // TextUtils.isEmpty treats both null and empty as empty, so such a call keeps any earlier
        // ID and direction.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        mShapePointsId = id;
        mShapePointsRestoreRouteDir = dir;
    }

    /**
     * 選択ルート復元の設定をクリアします。
     */
    public void clearRestoreRouteShapePoints() {
        mShapePointsId = null;
        // Resets to the same values the fields start with.
        mShapePointsRestoreRouteDir = RouteReturnMode.NONE;
    }

    /**
     * 選択ルート復元に使用する形状点IDを取得する。
     *
     * @return 形状点ID
     */
    public String getShapePointsId() {
        return mShapePointsId;
    }

    /**
     * 経路復元用の結果ルートの方向を取得する。
     *
     * @return 経路復元用の結果ルートの方向
     */
    public RouteReturnMode getShapePointsRestoreRouteDir() {
        return mShapePointsRestoreRouteDir;
    }

    /**
     * 道路線変動モードを設定する。
     *
     * @param carClass 設定する道路線変動設定
     */
    public void setRouteVariationMode(CarClass carClass) {
        mRouteVariationMode = carClass;
    }

    /**
     * 道路線変動モードを取得する。
     *
     * @return 設定された道路線変動情報
     */
    public CarClass getRouteVariationMode() {
        return mRouteVariationMode;
    }

    /**
     * 道路線変動のカスタマイズ設定を追加する。
     *
     * @param customizes 追加するカスタマイズ情報
     */
    public void addRouteVariationCustomize(HighwayTollMode... customizes) {
        for (HighwayTollMode customize : customizes) {
            if (customize != null) {
                mRouteVariationCustomizes.add(customize);
            }
        }
    }

    /**
     * 設定されている道路線変動のカスタマイズ設定を削除する。
     *
     * @param customizes 除外するカスタマイズ設定
     */
    public void removeRouteVariationCustomize(HighwayTollMode... customizes) {
        for (HighwayTollMode customize : customizes) {
            if (customize != null) {
                mRouteVariationCustomizes.remove(customize);
            }
        }
    }

    /**
     * 道路線変動のカスタマイズ設定を設定する
     *
     * @param customizes 設定するカスタマイズ設定
     */
    public void setRouteVariationCustomizes(EnumSet<HighwayTollMode> customizes) {
        clearRouteVariationCustomizes();
        // Goes through the add method, which skips null elements; passing the set returned by
        // getRouteVariationCustomizes yields an empty set, because it is cleared before toArray
        // runs.
        addRouteVariationCustomize(customizes.toArray(new HighwayTollMode[0]));
    }

    /**
     * 道路線変動のカスタマイズ設定をクリアする
     */
    public void clearRouteVariationCustomizes() {
        mRouteVariationCustomizes.clear();
    }

    /**
     * 道路線変動のカスタマイズ設定を取得する。
     *
     * @return 設定しているカスタマイズ設定
     */
    public EnumSet<HighwayTollMode> getRouteVariationCustomizes() {
        return mRouteVariationCustomizes;
    }

    /**
     * 経路再現性を設定します。
     * 負の値は無視されます。
     *
     * @param rerouteReproducibility 経路再現性の度合い
     */
    public void setRerouteReproducibility(int rerouteReproducibility) {
        // Negative values are ignored, so the setter keeps the value at 0 or above; the default is
        // 100.
        if (rerouteReproducibility >= 0) {
            mRerouteReproducibility = rerouteReproducibility;
        }
    }

    /**
     * 経路再現性を取得します。
     *
     * @return 経路再現性の度合い
     */
    public int getRerouteReproducibility() {
        return mRerouteReproducibility;
    }

    /**
     * 種別追加情報を設定する。
     * 
     * @param priority 種類
     * @param addInfo 追加情報
     */
    public void setRouteSearchPriorityAddInfo(RouteCondition priority, CarPriorityAddInfo addInfo) {
        // One entry per condition: a second put for the same condition replaces the earlier
        // add-info.
        mPriorityAddInfoMap.put(priority, addInfo);
    }

    /**
     * 設定された種別追加情報を取得する。
     * 
     * @param priority 取得する追加情報の種別
     * @return 設定されている追加情報。設定していない場合はnull
     */
    public CarPriorityAddInfo getRouteSearchPriorityAddInfo(RouteCondition priority) {
        return mPriorityAddInfoMap.get(priority);
    }

    /**
     * 指定した種別の追加情報を削除する。
     * 
     * @param priority 削除する追加情報の種別
     * @return 削除した場合はtrue。設定されていなかった場合はfalse。
     */
    public boolean removeRouteSearchPriorityAddInfo(RouteCondition priority) {
        CarPriorityAddInfo removedValue = mPriorityAddInfoMap.remove(priority);
        // The result comes from HashMap.remove, so an entry stored with a null add-info is removed
        // but reported as false.
        return removedValue != null;
    }

    /**
     * 設定された種別追加情報を全て削除する。
     */
    public void clearAllRouteSearchPriorityAddInfo() {
        mPriorityAddInfoMap.clear();
    }

    /**
     * 路上駐車回避を設定する。
     * 
     * @param toggleMode 路上駐車回避の設定
     */
    public void setStreetParkingAvoidance(ToggleMode toggleMode) {
        mStreetParkingAvoidance = toggleMode;
    }

    /**
     * 路上駐車回避の情報を取得する。
     * 
     * @return 路上駐車の情報
     */
    public ToggleMode getStreetParkingAvoidance() {
        return mStreetParkingAvoidance;
    }

    /**
     * 電費指定
     * 負の値は無視されます。
     *
     * @param type 電費の種別
     * @param value 電費
     */
    public void setElectricityConsumption(ElectricityConsumptionType type, int value) {
        // Negative values are dropped and any earlier value for that type is kept, so the map
        // never holds a negative consumption.
        if (value >= 0) {
            mElectricityConsumptions.put(type, value);
        }
    }

    /**
     * 電費指定を削除
     *
     * @param type 電費の種別
     */
    public void clearElectricityConsumption(ElectricityConsumptionType type) {
        mElectricityConsumptions.remove(type);
    }

    /**
     * 電費指定を全削除
     */
    public void clearAllElectricityConsumption() {
        mElectricityConsumptions.clear();
    }

    /**
     * 電費取得
     *
     * @param type 電費の種別
     * @return 電費。設定されていない場合は-1
     */
    public int getElectricityConsumption(ElectricityConsumptionType type) {
        // containsKey is checked first so that unboxing get never meets a missing key; because
        // stored values are non-negative, -1 can only mean "not set".
        if (mElectricityConsumptions.containsKey(type)) {
            return mElectricityConsumptions.get(type);
        }
        return -1;
    }

    /**
     * 道路アラートを設定する。設定は保持されない。
     *
     * @param distance 道路アラート
     */
    public void setRoadAlert(SerializableStub distance) {
    }

    /**
     * 道路アラートを取得する。
     *
     * @return 常にnull
     */
    public SerializableStub getRoadAlert() {
        return null;
    }

    /**
     * ETC専用料金所回避を設定する。
     */
    public void setETCOnlyTollgateAvoidance(boolean isETCOnlyTollgateAvoidance) {
        mETCOnlyTollgateAvoidance = isETCOnlyTollgateAvoidance;
    }

    /**
     * ETC専用料金所回避を取得する。
     */
    public boolean isETCOnlyTollgateAvoidance() {
        return mETCOnlyTollgateAvoidance;
    }

    /**
     * ルートトレースリンクを一括設定
     *
     * @param linkList 設定する対象ルートトレースリンク
     */
    public void setRouteTraceLinks(List<EmptySerializable> linkList) {
        mRouteTraceLinks.clear();
        mRouteTraceLinks.addAll(linkList);
    }

    /**
     * ルートトレースリンクを追加する
     *
     * @param routeTraceLinks リンクの追加
     */
    public void addRouteTraceLink(EmptySerializable... routeTraceLinks) {
        // Appends in argument order and keeps duplicates.
        Collections.addAll(mRouteTraceLinks, routeTraceLinks);
    }

    /**
     * 全てのルートトレースリンクを削除
     */
    public void clearRouteTraceLinks() {
        mRouteTraceLinks.clear();
    }

    /**
     * リンクを全て取得
     *
     * @return ルートトレースリンクリスト
     */
    public List<EmptySerializable> getRouteTraceLinks() {
        // The unmodifiable view still reflects later changes made through the setters on this
        // object.
        return Collections.unmodifiableList(mRouteTraceLinks);
    }

    /**
     * タイヤ種別を設定する。
     *
     * @param studType タイヤ種別
     */
    public void setTireType(StudType studType) {
        mTireType = studType;
    }

    /**
     * タイヤ種別を取得する。
     *
     * @return タイヤ種別
     */
    public StudType getTireType() {
        return mTireType;
    }

    /**
     * タイヤチェーンの状態を設定する。
     *
     * @param tireChainStatus タイヤチェーンの状態
     */
    public void setTireChainStatus(MountState tireChainStatus) {
        mTireChainStatus = tireChainStatus;
    }

    /**
     * タイヤチェーンの状態を取得する。
     *
     * @return タイヤチェーンの状態
     */
    public MountState getTireChainStatus() {
        return mTireChainStatus;
    }

    /**
     * 裏道ルート区間フラグを設定する。
     *
     * @param isRouteSearching true：裏道ルート区間, false: 裏道ルート区間ではない
     */
    public void setBywayRouteSection(boolean isRouteSearching) {
        mIsBywayRouteSection = isRouteSearching;
    }

    /**
     * 裏道ルート区間かを取得する。
     *
     * @return true：裏道ルート区間, false: 裏道ルート区間ではない
     */
    public boolean isBywayRouteSection() {
        return mIsBywayRouteSection;
    }

    /**
     * 混雑回避値を設定する。
     * 0から100の範囲外の値は無視される。
     *
     * @param list 混雑回避値
     */
    public void setCongestionAvoidanceValues(int... list) {
        // Clears first, so each call replaces the whole list instead of extending it.
        mCongestionAvoidanceValues.clear();
        for (int value : list) {
            // Values are kept in order and only within 0 to 100; for example (10, 150, -5, 100)
            // stores [10, 100].
            if (value >= 0 && value <= 100) {
                mCongestionAvoidanceValues.add(value);
            }
        }
    }

    /**
     * 混雑回避値をクリアする。
     */
    public void clearCongestionAvoidanceValues() {
        mCongestionAvoidanceValues.clear();
    }

    /**
     * 混雑回避値を取得する。
     *
     * @return 混雑回避値リスト
     */
    public List<Integer> getCongestionAvoidanceValues() {
        // A read-only view, so callers must change values through the setter.
        return Collections.unmodifiableList(mCongestionAvoidanceValues);
    }

    /**
     * 浸水リスクポイント回避の有効設定取得
     *
     * @return true:有効
     */
    public boolean isFloodingRiskPointAvoidance() {
        return mIsFloodingRiskPointAvoidance;
    }

    /**
     * 浸水リスクポイント回避の有効無効を設定
     */
    public void setFloodingRiskPointAvoidance(boolean isFloodingRiskPointAvoidance) {
        mIsFloodingRiskPointAvoidance = isFloodingRiskPointAvoidance;
    }

    /**
     * 特殊交通規制の考慮設定の取得
     */
    public int getConsiderSpecialTrafficRegulations() {
        return mConsiderSpecialTrafficRegulations;
    }

    /**
     * 特殊交通規制の考慮設定を設定
     */
    public void setConsiderSpecialTrafficRegulations(int considerSpecialTrafficRegulations) {
        mConsiderSpecialTrafficRegulations = considerSpecialTrafficRegulations;
    }

    /**
     * 複数指定する日時のリストを設定
     */
    public void setMultiSpecifyTimes(List<Date> times) {
        mMultiSpecifyTimes.clear();
        // Replaces the contents; the Date elements are the caller's objects, not copies.
        mMultiSpecifyTimes.addAll(times);
    }

    /**
     * 複数指定する日時のリストを取得
     */
    public List<Date> getMultiSpecifyTimes() {
        // Returns the live list, not a copy.
        return mMultiSpecifyTimes;
    }

    /**
     * 目的地なし最適探索の有効無効を設定
     *
     * @param isEnabled true: 有効 / false: 無効
     */
    public void setOptimalWithoutDestinationEnabled(boolean isEnabled) {
        mIsOptimalWithoutDestinationEnabled = isEnabled;
    }

    /**
     * 目的地なし最適探索が有効かを取得
     */
    public boolean isOptimalWithoutDestinationEnabled() {
        return mIsOptimalWithoutDestinationEnabled;
    }

    /**
     * トンネル回避設定を取得
     *
     * @return 回避されるか否か true: トンネル回避 / false: 回避しない
     */
    public boolean isTunnelAvoidance() {
        return mIsTunnelAvoidance;
    }

    /**
     * トンネル回避設定を設定
     */
    public void setTunnelAvoidance(boolean isTunnelAvoidance) {
        mIsTunnelAvoidance = isTunnelAvoidance;
    }

    /**
     * 大雨による通行止め回避設定を取得
     *
     * @return 回避されるか否か true: 回避 / false: 回避しない
     */
    public boolean isHeavyRainAvoidance() {
        return mIsHeavyRainAvoidance;
    }

    /**
     * 大雨による通行止め回避設定を設定
     */
    public void setHeavyRainAvoidance(boolean isHeavyRainAvoidance) {
        mIsHeavyRainAvoidance = isHeavyRainAvoidance;
    }

    /**
     * 最適探索モード設定.
     *
     * @param type 最適探索モード
     */
    public void setOptimalSearchMode(CostType type) {
        mOptimalSearchMode = type;
    }

    /**
     * 最適探索モード取得
     *
     * @return 最適探索モード
     */
    public CostType getOptimalSearchMode() {
        return mOptimalSearchMode;
    }

    /**
     * 最適探索の待ち時間設定を設定する.
     *
     * @param isEnabled true: 有効 / false: 無効 (default)
     */
    public void setOptimalSearchWaitTimeEnabled(boolean isEnabled) {
        mIsOptimalSearchWaitTimeEnabled = isEnabled;
    }

    /**
     * 最適探索の待ち時間設定を取得する
     *
     * @return true: 有効 / false: 無効 (default)
     */
    public boolean isOptimalSearchWaitTimeEnabled() {
        return mIsOptimalSearchWaitTimeEnabled;
    }

    /**
     * 元ルートに未保証道路を含めるかを設定する.
     *
     * @param isEnabled true: 含める / false: 含めない (default)
     */
    public void setIncludeUnwarrantedRoadsInOriginalRoute(boolean isEnabled) {
        mIsIncludeUnwarrantedRoadsInOriginalRoute = isEnabled;
    }

    /**
     * 元ルートに未保証道路を含めるかを取得する
     *
     * @return true: 含める / false: 含めない (default)
     */
    public boolean isIncludeUnwarrantedRoadsInOriginalRoute() {
        return mIsIncludeUnwarrantedRoadsInOriginalRoute;
    }

    @Override
    @Deprecated
    public void setPriority(int priority) {
        mPriorityList.clear();
        // -1 is the legacy code for several priorities and expands to DEFAULT, EXPRESS and FREE in
        // that order, so getPriority then returns -1 because the list holds 3 entries.
        if (priority == -1) {
            mPriorityList.add(RouteCondition.DEFAULT);
            mPriorityList.add(RouteCondition.EXPRESS);
            mPriorityList.add(RouteCondition.FREE);
        } else {
            // Any other code becomes one condition through RouteCondition.fromValue.
            mPriorityList.add(RouteCondition.fromValue(priority));
        }
    }

    @Override
    @Deprecated
    public int getPriority() {
        // バリエーションルート指定時
        if (mPriorityList.contains(RouteCondition.VARIATION_ROUTE)) {
            return -1;
        }

        int size = mPriorityList.size();
        // One entry returns its code, several return -1, and an empty list returns 0; for example
        // the list [EXPRESS] returns EXPRESS.value.
        if (size == 1) {
            return mPriorityList.get(0).value;
        } else if (size > 1) {
            return -1;
        } else {
            return 0;
        }
    }

    public boolean isEnabledPriority(Enum priority) {
        // Bridges the generic Enum API to the typed method; an enum of another type throws
        // ClassCastException.
        return isEnabledPriority((RouteCondition) priority);
    }


    public void setEnabledPriority(Enum priority, boolean isEnabled) {
        // Same cast rule as above; an enum that is not a RouteCondition throws before the list
        // changes.
        setEnabledPriority((RouteCondition) priority, isEnabled);
    }


    public void setDestinationIndividualPriority(Enum priority) {
        // Cast to RouteCondition; a null argument passes the cast and clears the destination
        // condition.
        setDestinationIndividualPriority((RouteCondition) priority);
    }

    public Enum getDestinationIndividualPriority() {
        // Returns null when no destination condition is set.
        return getDestinationIndividualCondition();
    }

    public Enum getViaIndividualPriority(int index) {
        // Returns null for indexes at or beyond the per-via list size.
        return getViaIndividualCondition(index);
    }

    public void addEnabledRouteAdditionalInfo(Enum[] infos) {
        // The array's runtime type must be HighwayPassMode[]; an Enum[] created as Enum[] throws
        // ClassCastException even if each element is a HighwayPassMode.
        addEnabledRouteAdditionalInfo((HighwayPassMode[]) infos);
    }

    public void removeEnabledRouteAdditionalInfo(Enum[] infos) {
        // Same array-type rule as the add bridge above.
        removeEnabledRouteAdditionalInfo((HighwayPassMode[]) infos);
    }

    public boolean setViaIndividualPriority(Enum priority, int index) {
        // Cast to RouteCondition, then the same bound check and false result for indexes that are
        // too large.
        return setViaIndividualPriority((RouteCondition) priority, index);
    }

    /**
     * 車両諸元クラス。
     */
    public static final class CarSpec implements Serializable {
        /**
         * Each size field defaults to -1 and the dangerous-goods flag to false until it is copied
         * from another spec.
         */
        public int height = -1;
        public int weight = -1;
        public int width = -1;
        public int maxLoad = -1;
        public int length = -1;
        public int displacement = -1;
        public boolean hasDangerousGoods = false;

        /**
         * コンストラクタ。
         *
         * @param carSpec コピー元の車両諸元
         */
        public CarSpec(CarSpec carSpec) {
            // Only this copy constructor is declared, so no implicit no-argument constructor
            // exists; each field is copied individually from the source, which must not be null.
            height = carSpec.height;
            weight = carSpec.weight;
            width = carSpec.width;
            maxLoad = carSpec.maxLoad;
            length = carSpec.length;
            displacement = carSpec.displacement;
            hasDangerousGoods = carSpec.hasDangerousGoods;
        }
    }

    public static enum JamAvoidance implements ValueHolder {
        /**
         * The int codes are what setRerouteSearchIdentifier compares against when it maps an
         * identifier value back to a constant.
         */
        DEFAULT(0),
        NONE(1),
        MUCH(2),;

        public final int value;

        private JamAvoidance(int value) {
            this.value = value;
        }

        @Override
        public final int getValue() {
            return value;
        }
    }

    public static enum AlwaysMode implements ValueHolder {
        /**
         * Codes 0, 1 and 2 follow declaration order; UNUSED is the default for the Always setting.
         */
        UNUSED(0),
        NORMAL(1),
        MUCH(2),;

        public final int value;

        private AlwaysMode(int value) {
            this.value = value;
        }

        @Override
        public final int getValue() {
            return value;
        }
    }

    public static enum RailCrossingConsideration implements ValueHolder {
        /**
         * NONE, code 0, is the field's default for railway-crossing handling.
         */
        NONE(0),
        REQUIRED_TIME(1),
        AVOIDANCE(2),;

        public final int value;

        private RailCrossingConsideration(int value) {
            this.value = value;
        }

        @Override
        public final int getValue() {
            return value;
        }
    }

    public static enum WidePriority implements ValueHolder {
        /**
         * NONE, code 0, is the field's default, so wide-road priority is off until it is set.
         */
        NONE(0),
        STANDARD(1),
        ACTIVELY(2),;

        public final int value;

        private WidePriority(int value) {
            this.value = value;
        }

        @Override
        public final int getValue() {
            return value;
        }
    }

    public static enum UnwarrantedRoadRestriction implements ValueHolder {
        /**
         * Here the default STRONG has code 0 and NONE has code 2, so code order does not follow
         * the NONE-first pattern of the other enums.
         */
        STRONG(0),
        WEAK(1),
        NONE(2),;

        public final int value;

        private UnwarrantedRoadRestriction(int value) {
            this.value = value;
        }

        @Override
        public final int getValue() {
            return value;
        }
    }

    public static enum Zone30Restriction implements ValueHolder {
        /**
         * NONE, code 0, is the field's default for zone-30 handling.
         */
        NONE(0),
        STANDARD(1),
        ACTIVELY(2),;

        public final int value;

        private Zone30Restriction(int value) {
            this.value = value;
        }

        @Override
        public final int getValue() {
            return value;
        }
    }

}
