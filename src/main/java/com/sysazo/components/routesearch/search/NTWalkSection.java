/*
 * Holds the search conditions for a walking leg: rain, stairs, elevator and escalator preferences,
 * walking speed with its unit, pedestrian type, indoor use, a round-route option, the enabled road
 * priorities and per-priority shade settings. Each preference enum carries an explicit integer
 * exposed through ValueHolder.getValue, so the codes are fixed by the constructors rather than by
 * declaration order. Copying goes through setSectionInfo or setSectionInfoForResult. Each lets the
 * parent class copy its part first, then calls setWalkInfo to copy the walk fields. The priority
 * list and shade map are final, so every copy or setter clears and refills this instance's own
 * containers instead of swapping in the source's.
 */
package com.sysazo.components.routesearch.search;

import com.sysazo.components.routesearch.route.NTWalkRouteSummary;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 徒歩区間に設定する検索条件を定義。
 */
public class NTWalkSection extends NTRouteSection {

    private static final String TAG = NTWalkSection.class.getSimpleName();

    /**
     * 雨を避けるための優先度合い
     */
    public enum RainAvoidance implements ValueHolder {
        /**
         * 多く避ける。
         */
        MUCH(0),
        /**
         * 標準。
         */
        STANDARD(1);

        /**
         * Code for this level, fixed here rather than taken from ordinal(): MUCH is 0 and STANDARD
         * is 1.
         */
        public final int value;

        RainAvoidance(int value) {
            this.value = value;
        }

        @Override
        public final int getValue() {
            return value;
        }
    }

    /**
     * 階段を避ける度合い。
     */
    public enum StairsAvoidance implements ValueHolder {
        /**
         * 使わない。
         */
        PROHIBITION(0),
        /**
         * 多く避ける。
         */
        MUCH(1),
        /**
         * 標準。
         */
        STANDARD(2),
        /**
         * 優先。
         */
        PRIORITY(3);

        /**
         * PROHIBITION is 0 here, while EscalatorPreference and ElevatorPreference use 3 for
         * PROHIBITION, so the same number does not mean the same level across these enums.
         */
        public final int value;

        StairsAvoidance(int value) {
            this.value = value;
        }

        @Override
        public final int getValue() {
            return value;
        }
    }

    /**
     * エスカレーターを使う優先度合い。
     */
    public enum EscalatorPreference implements ValueHolder {
        /**
         * 使用回数が多い。
         */
        MUCH(0),
        /**
         * 標準。
         */
        STANDARD(1),
        /**
         * 優先。
         */
        PRIORITY(2),
        /**
         * 使わない。
         */
        PROHIBITION(3);

        /**
         * Codes run MUCH 0, STANDARD 1, PRIORITY 2, PROHIBITION 3, matching ElevatorPreference but
         * not StairsAvoidance.
         */
        public final int value;

        EscalatorPreference(int value) {
            this.value = value;
        }

        @Override
        public final int getValue() {
            return value;
        }
    }

    /**
     * エレベーターを使う優先度合い。
     */
    public enum ElevatorPreference implements ValueHolder {
        /**
         * 使用回数が多い。
         */
        MUCH(0),
        /**
         * 標準。
         */
        STANDARD(1),
        /**
         * 優先。
         */
        PRIORITY(2),
        /**
         * 使わない。
         */
        PROHIBITION(3);

        public final int value;

        ElevatorPreference(int value) {
            this.value = value;
        }

        @Override
        public final int getValue() {
            return value;
        }
    }

    /**
     * 歩行速度の単位
     */
    public enum SpeedUnit implements ValueHolder {
        /**
         * km/h
         */
        KILOMETER(0),
        /**
         * m/h
         */
        METER(1);

        public final int value;

        SpeedUnit(int value) {
            this.value = value;
        }

        @Override
        public final int getValue() {
            return value;
        }
    }

    /**
     * 歩行者の種別
     */
    public enum PedestrianType implements ValueHolder {
        /**
         * 通常。
         */
        NORMAL(0),
        /**
         * 手動車椅子。
         */
        MANUAL_WHEELCHAIR(1),
        /**
         * 電動車椅子。
         */
        ELECTRIC_WHEELCHAIR(2),
        /**
         * 弱視。
         */
        WEAK_SIGHT(3),
        /**
         * 盲人。
         */
        BLIND(4),
        /**
         * ベビーカー。
         */
        STROLLER(5),
        /**
         * 高齢者。
         */
        ELDERLY(6);

        /**
         * Codes run 0 to 6 in declaration order, NORMAL through ELDERLY.
         */
        public final int value;

        PedestrianType(int value) {
            this.value = value;
        }

        @Override
        public final int getValue() {
            return value;
        }
    }

    /**
     * Each preference starts at its STANDARD level and keeps it until a setter or a copy
     * overwrites it.
     */
    private RainAvoidance mRainAvoidance = RainAvoidance.STANDARD;

    private StairsAvoidance mStairsAvoidance = StairsAvoidance.STANDARD;

    private ElevatorPreference mElevator = ElevatorPreference.STANDARD;

    private EscalatorPreference mEscalator = EscalatorPreference.STANDARD;

    /**
     * Speed and unit are read together: the defaults give 5 with KILOMETER, and setSpeed(int)
     * always resets the unit to KILOMETER.
     */
    private int mSpeed = 5;

    private SpeedUnit mSpeedUnit = SpeedUnit.KILOMETER;

    /**
     * Enabled road priorities in insertion order; getPriorityList hands out this same list.
     */
    private final List<RoadPriority> mPriorityList = new ArrayList<>();

    /**
     * Defaults to false, since no initializer sets it.
     */
    private boolean mIndoorEnable;

    private PedestrianType mPedestrianType = PedestrianType.NORMAL;

    private SearchOption mRoundRouteParam;

    /**
     * Shade settings keyed by road priority; a key may be present whether or not that priority is
     * in mPriorityList.
     */
    private final Map<RoadPriority, ReferenceWithFlag> mShadeRouteParamMap = new HashMap<>();

    private boolean mIsOutputShadeRate = false;

    public NTWalkSection() {
        // Do nothing.
    }

    /**
     * コピーコンストラクタ。
     *
     * @param walkSection コピーするインスタンス
     */
    public NTWalkSection(NTWalkSection walkSection) {
        // Field initializers have already created the list and map before this runs, so
        // setSectionInfo can clear and fill them.
        setSectionInfo(walkSection);
    }

    /**
     * 徒歩区間のオプションを設定する。
     *
     * @param walkSection 徒歩区間のインスタンス
     */
    private void setWalkInfo(NTWalkSection walkSection) {
        this.mRainAvoidance = walkSection.mRainAvoidance;
        this.mStairsAvoidance = walkSection.mStairsAvoidance;
        this.mElevator = walkSection.mElevator;
        this.mEscalator = walkSection.mEscalator;
        this.mSpeed = walkSection.mSpeed;
        this.mSpeedUnit = walkSection.mSpeedUnit;
        // Replaces the priorities this list holds with the source's.
        if (mPriorityList != null) {
            this.mPriorityList.clear();
            this.mPriorityList.addAll(walkSection.mPriorityList);
        }
        this.mIndoorEnable = walkSection.mIndoorEnable;
        this.mPedestrianType = walkSection.mPedestrianType;
        // The round-route option gets its own SearchOption through the copy constructor, so later
        // edits to the source's option do not reach this section.
        this.mRoundRouteParam = (walkSection.mRoundRouteParam != null ? new SearchOption(walkSection.mRoundRouteParam) : null);
        this.mShadeRouteParamMap.clear();
        // The map entries are copied, but the ReferenceWithFlag values themselves are shared with
        // the source section.
        this.mShadeRouteParamMap.putAll(walkSection.mShadeRouteParamMap);
        this.mIsOutputShadeRate = walkSection.mIsOutputShadeRate;
    }

    /**
     * 道路の優先度種別を取得する。
     *
     * @return 道路の優先度種別
     */
    @Deprecated
    @Override
    public int getPriority() {
        // Collapses the list to one legacy code: an empty list gives 1, a single entry gives its
        // code, and two or more entries give -1. Example: [RECOMMEND, DISTANCE] returns -1, and
        // setPriority(-1) turns that back into the same pair.
        int priorityLength = mPriorityList.size();
        if (priorityLength == 1) {
            return mPriorityList.get(0).code;
        } else if (priorityLength > 1) {
            return -1;
        } else {
            return 1;
        }
    }

    /**
     * 道路の優先度種別が有効かどうかを取得する。
     *
     * @param roadPriority 道路の優先度種別
     * @return 道路の優先度種別が有効かどうか
     */
    public boolean isEnabledPriority(RoadPriority roadPriority) {
        return mPriorityList.contains(roadPriority);
    }

    /**
     * Enum型で渡された道路の優先度種別が有効かどうかを取得する。
     *
     * @param roadPriority 道路の優先度種別
     * @return 道路の優先度種別が有効かどうか
     */
    public boolean isEnabledPriority(Enum roadPriority) {
        // The cast throws ClassCastException for any enum that is not a RoadPriority.
        return isEnabledPriority((RoadPriority) roadPriority);
    }

    /**
     * 道路の優先度種別を設定する。
     *
     * @param priority 優先度
     * @see RoadPriority
     */
    @Deprecated
    @Override
    public void setPriority(int priority) {
        // Clears first so the int replaces the whole list. A value of -1 becomes RECOMMEND then
        // DISTANCE; any other code goes through RoadPriority.fromCode.
        mPriorityList.clear();
        if (priority == -1) {
            mPriorityList.add(RoadPriority.RECOMMEND);
            mPriorityList.add(RoadPriority.DISTANCE);
        } else {
            mPriorityList.add(RoadPriority.fromCode(priority));
        }
    }

    /**
     * 道路の優先度種別を設定する。
     *
     * @param roadPriority 道路の優先度種別
     * @param flg          有効にするか
     */
    public void setEnabledPriority(RoadPriority roadPriority, boolean flg) {
        // Enabling a priority that is already present does nothing, so this path never adds a
        // duplicate; disabling an absent one is also a no-op.
        if (flg) {
            if (!mPriorityList.contains(roadPriority)) {
                mPriorityList.add(roadPriority);
            }
        } else {
            mPriorityList.remove(roadPriority);
        }
    }

    /**
     * Enum型で渡された道路の優先度種別を設定する。
     *
     * @param roadPriority 道路の優先度種別
     * @param flg          有効にするか
     */
    public void setEnabledPriority(Enum roadPriority, boolean flg) {
        // Same cast rule as isEnabledPriority(Enum): a non-RoadPriority enum throws
        // ClassCastException.
        setEnabledPriority((RoadPriority) roadPriority, flg);
    }

    /**
     * 道路の優先度種別をリストで設定する。
     *
     * @param priorityList 道路の優先度種別リスト
     */
    public void setPriorityList(List<RoadPriority> priorityList) {
        // Copies the given elements, so later changes to the caller's list do not reach this
        // section; any duplicates in it are kept.
        mPriorityList.clear();
        mPriorityList.addAll(priorityList);
    }

    /**
     * リルート検索用の識別子から道路の優先度種別と日陰ルート設定を設定する。
     *
     * @param identifier 検索識別子
     */
    public void setRerouteSearchIdentifier(NTWalkRouteSummary.WalkSearchIdentifier identifier) {
        // Narrows the search to the identifier's single priority, then sets or removes the shade
        // entry for that priority only; shade entries under other priorities stay.
        RoadPriority roadPriority = RoadPriority.fromCode(identifier.getPriority());

        mPriorityList.clear();
        mPriorityList.add(roadPriority);

        NTWalkRouteSummary.ShadeRoute shadeRoute = identifier.getShadeRoute();
        if (shadeRoute != null) {
            setShadeRouteParam(roadPriority,
                    new ReferenceWithFlag(shadeRoute.getShadePriority(),
                            shadeRoute.isShadeConsiderIndoor()));
        } else {
            removeShadeRouteParam(roadPriority);
        }
    }

    /**
     * 区間情報を設定する。
     *
     * @param section 区間情報
     */
    @Override
    public void setSectionInfo(NTRouteSection section) {
        super.setSectionInfo(section);
        // The cast requires an NTWalkSection; any other section type throws ClassCastException
        // after the parent part has already been copied.
        setWalkInfo((NTWalkSection) section);
    }

    /**
     * 検索結果の区間情報を設定する。
     *
     * @param section 区間情報
     */
    @Override
    public void setSectionInfoForResult(NTRouteSection section) {
        super.setSectionInfoForResult(section);
        // Applies the same walk-field copy as setSectionInfo, after the parent's result-specific
        // copy.
        setWalkInfo((NTWalkSection) section);
    }

    /**
     * 徒歩の速度を設定する。
     * （デフォルト値:時速5km/h）
     *
     * @param speed 速度
     */
    public void setSpeed(int speed) {
        // Always resets the unit: after setSpeed(80, METER), a call to setSpeed(4) leaves 4 with
        // KILOMETER, not 4 with METER.
        setSpeed(speed, SpeedUnit.KILOMETER);
    }

    /**
     * 徒歩の速度を速度単位付きで設定する。
     * （デフォルト値:時速5km/h）。
     *
     * @param speed     速度
     * @param speedUnit 速度単位
     */
    public void setSpeed(int speed, SpeedUnit speedUnit) {
        this.mSpeed = speed;
        this.mSpeedUnit = speedUnit;
    }

    /**
     * 雨を避ける度合いを取得する。
     *
     * @return 雨を避ける度合い
     */
    public RainAvoidance getRainAvoidance() {
        return mRainAvoidance;
    }

    /**
     * 雨を避ける度合いを設定する。
     *
     * @param rainAvoid 雨を避ける度合い
     */
    public void setRainAvoidance(RainAvoidance rainAvoid) {
        this.mRainAvoidance = rainAvoid;
    }

    /**
     * 階段利用の考慮度合いを取得する。
     *
     * @return 階段利用の考慮度合い
     */
    public StairsAvoidance getStairsAvoidance() {
        return mStairsAvoidance;
    }

    /**
     * 階段利用の考慮度合いを設定する。
     *
     * @param stairsAvoid 階段利用の考慮度合い
     */
    public void setStairsAvoidance(StairsAvoidance stairsAvoid) {
        this.mStairsAvoidance = stairsAvoid;
    }

    /**
     * エレベータの利用傾向を取得する。
     *
     * @return エレベータの利用傾向
     */
    public ElevatorPreference getElevator() {
        return mElevator;
    }

    /**
     * エレベータの利用傾向を設定する。
     *
     * @param elevator エレベータの利用傾向
     */
    public void setElevator(ElevatorPreference elevator) {
        this.mElevator = elevator;
    }

    /**
     * エスカレータの利用傾向を取得する。
     *
     * @return エスカレータの利用傾向
     */
    public EscalatorPreference getEscalator() {
        return mEscalator;
    }

    /**
     * エスカレータの利用傾向を設定する。
     *
     * @param escalator エスカレータの利用傾向
     */
    public void setEscalator(EscalatorPreference escalator) {
        this.mEscalator = escalator;
    }

    /**
     * 徒歩速度を取得する。
     *
     * @return 徒歩速度
     */
    public int getSpeed() {
        return mSpeed;
    }

    /**
     * 徒歩速度の単位を取得する。
     *
     * @return 徒歩速度の単位
     */
    public SpeedUnit getSpeedUnit() {
        return mSpeedUnit;
    }

    /**
     * 道路の優先度を取得する。
     *
     * @return 道路の優先度
     */
    public List<RoadPriority> getPriorityList() {
        // Returns the live list, so edits by the caller change this section's priorities directly.
        return mPriorityList;
    }

    /**
     * 屋内経路の利用設定を取得する。
     *
     * @return 屋内経路の利用設定
     */
    public boolean isIndoorEnable() {
        return mIndoorEnable;
    }

    /**
     * 屋内経路の利用設定を設定する。
     *
     * @param indoorEnable 屋内経路の利用設定
     */
    public void setIndoorEnable(boolean indoorEnable) {
        this.mIndoorEnable = indoorEnable;
    }

    /**
     * 歩行者の種別を取得する。
     *
     * @return 歩行者の種別
     */
    public PedestrianType getPedestrianType() {
        return mPedestrianType;
    }

    /**
     * 歩行者種別を設定する。
     *
     * @param pedestrianType 歩行者種別
     */
    public void setPedestrianType(PedestrianType pedestrianType) {
        this.mPedestrianType = pedestrianType;
    }

    /**
     * 周遊条件を設定する。
     *
     * @param roundRouteParam 周遊条件
     */
    public void setRoundRouteParam(SearchOption roundRouteParam) {
        // Stores the reference as given; only the copy path in setWalkInfo makes a new
        // SearchOption.
        this.mRoundRouteParam = roundRouteParam;
    }

    /**
     * 周遊の検索条件を取得する。
     *
     * @return 周遊の検索条件
     */
    public SearchOption getRoundRouteParam() {
        return mRoundRouteParam;
    }

    /**
     * 日陰ルートの設定を行う。
     *
     * @param priority 優先度
     * @param param    日陰関連パラメータ
     */
    public void setShadeRouteParam(RoadPriority priority, ReferenceWithFlag param) {
        mShadeRouteParamMap.put(priority, param);
    }

    /**
     * 日陰ルート設定を取得する。
     *
     * @param priority 優先度
     * @return 日陰関連パラメータ
     */
    public ReferenceWithFlag getShadeRouteParam(RoadPriority priority) {
        return mShadeRouteParamMap.get(priority);
    }

    /**
     * 日陰ルート設定を削除する。
     *
     * @param priority 優先度
     * @return 指定した取消対象に一致するオプションがあったか
     */
    public boolean removeShadeRouteParam(RoadPriority priority) {
        // Reports true only when a non-null value was mapped. A key stored with null also yields
        // false, because HashMap.remove returns null in both cases.
        ReferenceWithFlag shadeRouteParam = mShadeRouteParamMap.remove(priority);
        return shadeRouteParam != null;
    }

    /**
     * 日陰ルート設定をクリアする。
     */
    public void clearShadeRouteParam() {
        mShadeRouteParamMap.clear();
    }

    /**
     * 日陰率を出力するフラグを設定する。
     *
     * @param isOutputShadeRate 日陰率を出力するか
     */
    public void setOutputShadeRate(boolean isOutputShadeRate) {
        mIsOutputShadeRate = isOutputShadeRate;
    }

    /**
     * 日陰率を出力するフラグを取得する。
     *
     * @return 日陰率を出力するか
     */
    public boolean isOutputShadeRate() {
        return mIsOutputShadeRate;
    }

    /**
     * 移動方法の種別を取得する。
     *
     * @return 移動方法の種別
     */
    @Override
    public TransportType getTransportType() {
        // Fixed to WALK regardless of any field.
        return TransportType.WALK;
    }
}
