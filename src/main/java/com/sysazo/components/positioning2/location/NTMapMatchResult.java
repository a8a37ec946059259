/*
 * Holds one map-matching result: a position and direction, an on-link state, a change-road result,
 * a feedback type and a list of road-link position sets. The no-argument constructor yields a
 * result with invalid markers and an empty list, and sets are then appended with
 * addRoadLinkPositionResultSet. Most link accessors read the first position data of the first set
 * through getFirstRoadLinkPositionData and fall back to a fixed default when there is none. Stored
 * integer codes are mapped back to enums by linear scans that also fall back to a default.
 */
package com.sysazo.components.positioning2.location;

import androidx.annotation.Keep;

import com.sysazo.components.common.location.NTGeoLocation;

import java.util.LinkedList;
import java.util.Objects;

/**
 * マップマッチングの結果の構造体です。
 */
public class NTMapMatchResult {

    /**
     * Marker for an unset coordinate, direction or on-link state; several long getters return the
     * same value, 2147483647L, when no link data exists.
     */
    public static final int INVAlID_DATA = Integer.MAX_VALUE;

    /** リンク乗り換えの結果の種類。 */
    public enum ChangeRoadResult {

        /**
         * NONE has code -1; the constructor stores it, and getChangeRoadResult also returns NONE
         * for any unmatched code.
         */
        NONE(-1),
        SUCCESS(0), FAILURE(1);
        private ChangeRoadResult(int code) {
            this.code = code;
        }
        public final int code;
    }

    /**
     * Codes 1, 2, 4 and 8 are distinct bits, but getOnLinkState maps only exact matches. UNKNOWN
     * therefore also covers the constructor's INVAlID_DATA and any combined value.
     */
    public enum OnLinkState {
        UNKNOWN(1),
        ON_LINK(2),
        OFF_LINK(1<<2),
        LOST_LINK(1<<3);
        private OnLinkState(int code) {
            this.code = code;
        }
        public final int code;
    }

    /** オンリンク状態。 */
    private final int mOnLinkState;

    /** 緯度。 */
    @Keep
    private final int mLatitude;

    /** 経度。 */
    @Keep
    private final int mLongitude;

    /** 方位。 */
    @Keep
    private final int mDirection;

    /** 道路セットのリスト。 */
    @Keep
    private final LinkedList<NTRoadLinkPositionResultSet> mLinkPositionSetList;

    /** リンク乗り換えの結果。 */
    private final int mChangeRoadResult;

    /** DRフィードバックのセット種別。 */
    @Keep
    private final int mDRFeedbackType;

    /** マッチング条件。 */
    private final NTMapMatchCondition mCondition;

    /**
     * Only the set list is taken from the Builder. The constructor is private, so other classes
     * get instances through the no-argument constructor.
     */
    public static final class Builder {
        public LinkedList<NTRoadLinkPositionResultSet> linkPositionSetList;
        public Builder() {
            // Starts empty and mutable, because addRoadLinkPositionResultSet appends to this same
            // list.
            linkPositionSetList = new LinkedList<NTRoadLinkPositionResultSet>();
        }
    }

    /**
     * コンストラクタです。
     */
    public NTMapMatchResult() {
        this(new Builder());
    }

    private NTMapMatchResult(Builder builder) {
        Objects.requireNonNull(builder);
        // As constructed, on-link state, coordinates and direction are INVAlID_DATA, the
        // change-road result is NONE and the feedback type is 0.
        mOnLinkState = INVAlID_DATA;
        mLatitude = INVAlID_DATA;
        mLongitude = INVAlID_DATA;
        mDirection = INVAlID_DATA;
        mLinkPositionSetList = builder.linkPositionSetList;
        // A default result reports NONE, since no road change has been judged.
        mChangeRoadResult = ChangeRoadResult.NONE.code;
        mDRFeedbackType = 0;
        // getCondition therefore returns null for any result built here.
        mCondition = null;
    }

    /**
     * 道路セットを追加します。
     *
     * @param resultset 道路セット
     */
    public void addRoadLinkPositionResultSet(NTRoadLinkPositionResultSet resultset) {
        // Null sets are dropped silently, so the list holds only non-null sets, and
        // getFirstRoadLinkPositionData can call into the first one.
        if (resultset == null) {
            return;
        }
        mLinkPositionSetList.add(resultset);
    }

    /**
     * マッチング条件を返します。
     *
     * @return マッチング条件
     */
    public NTMapMatchCondition getCondition() {
        return mCondition;
    }

    /**
     * DRフィードバックのセット種別を返します。
     *
     * @return セット種別
     */
    public SituationType getDRFeedbackType() {
        return SituationType.fromCode(mDRFeedbackType);
    }

    /**
     * 方位を返します。
     *
     * @return 方位
     */
    public float getDirection() {
        // Stored in tenths: 905 reads as 90.5. The unset marker returns the float nearest
        // Integer.MAX_VALUE instead of being divided.
        return mDirection != INVAlID_DATA ? ((float) mDirection) / 10f : 2.1474836E9f;
    }

    /**
     * 緯度を返します。
     *
     * @return 緯度
     */
    public int getLatitude() {
        return this.mLatitude;
    }

    /**
     * 道路セットの一覧を取得します。
     *
     * @return 道路セットのリスト
     */
    public LinkedList<NTRoadLinkPositionResultSet> getLinkPositionSetList() {
        // Returns the live list, so adding or removing through it changes this result.
        return mLinkPositionSetList;
    }

    /**
     * 現在地の経度・緯度を取得します。
     *
     * @return 経度・緯度
     */
    public NTGeoLocation getLocation() {
        if (mLatitude != INVAlID_DATA && mLongitude != INVAlID_DATA) {
            return new NTGeoLocation(mLatitude, mLongitude);
        } else {
            return null;
        }
    }

    /**
     * 経度を返します。
     *
     * @return 経度
     */
    public int getLongitude() {
        return this.mLongitude;
    }

    /**
     * リンク乗り換えの判定結果を返します。
     *
     * @return リンク乗り換えの判定結果
     */
    public ChangeRoadResult getChangeRoadResult() {
        for (ChangeRoadResult result : ChangeRoadResult.values()) {
            if (mChangeRoadResult == result.code) {
                return result;
            }
        }
        return ChangeRoadResult.NONE;
    }

    /**
     * 指定した道路セットを取得します。
     *
     * @param reportListNum リスト内での順番
     * @return 道路セット。範囲外の場合は null
     */
    public NTRoadLinkPositionResultSet getRoadLinkPositionResultSet(int reportListNum) {
        try {
            // LinkedList.get walks the list; an index below 0 or at least the size returns null
            // instead of throwing.
            return this.mLinkPositionSetList.get(reportListNum);
        } catch (IndexOutOfBoundsException e) {
            return null;
        }
    }

    /**
     * 道路セットの数を返します。
     *
     * @return 道路セットの数
     */
    public int getRoadLinkPositionSetCount() {
        return this.mLinkPositionSetList.size();
    }

    /**
     * 現在いるリンク番号を返します。
     *
     * @return 現在いるリンク番号
     */
    public long getLinkId() {
        NTRoadLinkPositionData data = getFirstRoadLinkPositionData();
        // Falls back to 2147483647L, the INVAlID_DATA value, when there is no set or the first set
        // has no link data.
        return data != null ? data.getLinkId() : 2147483647L;
    }

    /**
     * 現在いるリンクの始点ノードからの距離を返します。
     *
     * @return 現在いるリンクの始点ノードからの距離
     */
    public int getDistFromRoadLinkStartNode() {
        NTRoadLinkPositionData data = getFirstRoadLinkPositionData();
        return data != null ? data.getDistFromRoadLinkStartNode() : INVAlID_DATA;
    }

    /**
     * 現在いるリンクのリンク車線本数を返します。
     *
     * @return 現在いるリンクのリンク車線本数
     */
    public int getLaneNum() {
        NTRoadLinkPositionData data = getFirstRoadLinkPositionData();
        // With no link data the lane count is 0, not INVAlID_DATA.
        return data != null ? data.getLaneNum() : 0;
    }

    /**
     * 現在いるリンクのリンク種別を返します。
     *
     * @return 現在いるリンクのリンク種別
     */
    public NTRoadLinkPositionData.LinkType getLinkType() {
        NTRoadLinkPositionData data = getFirstRoadLinkPositionData();
        // Without link data the type falls back to UNUSE1; the other enum getters fall back to
        // ORDINARY, RAW_UNUSE1 or their own UNUSE1.
        return data != null ? data.getLinkType() : NTRoadLinkPositionData.LinkType.UNUSE1;
    }

    /**
     * 現在いるリンクの料金種別を返します。
     *
     * @return 現在いるリンクの料金種別
     */
    public NTRoadLinkPositionData.LinkTollType getLinkTollType() {
        NTRoadLinkPositionData data = getFirstRoadLinkPositionData();
        return data != null ? data.getLinkTollType() : NTRoadLinkPositionData.LinkTollType.ORDINARY;
    }

    /**
     * 現在いるリンクのリンク種別2を返します。
     *
     * @return 現在いるリンクのリンク種別2
     */
    public NTRoadLinkPositionData.LinkStructureType getLinkType2() {
        NTRoadLinkPositionData data = getFirstRoadLinkPositionData();
        return data != null ? data.getLinkType2() : NTRoadLinkPositionData.LinkStructureType.UNUSE1;
    }

    /**
     * 現在いるリンクのメッシュコードを返します。
     *
     * @return 現在いるリンクのメッシュコード
     */
    public long getMeshId() {
        NTRoadLinkPositionData data = getFirstRoadLinkPositionData();
        return data != null ? data.getMeshId() : 2147483647L;
    }

    public OnLinkState getOnLinkState() {
        // The constructor's INVAlID_DATA matches no code, so a default result reports UNKNOWN.
        for (OnLinkState state : OnLinkState.values()) {
            if (mOnLinkState == state.code) {
                return state;
            }
        }
        return OnLinkState.UNKNOWN;
    }

    /**
     * ペアリンクIDを返します。
     */
    public long getPairLinkId() {
        NTRoadLinkPositionData data = getFirstRoadLinkPositionData();
        return data != null ? data.getPairLinkId() : 2147483647L;
    }

    /**
     * RAW道路種別を返します。
     *
     * @return RAW道路種別
     */
    public NTRoadLinkPositionData.RawRoadType getRawRoadType() {
        NTRoadLinkPositionData data = getFirstRoadLinkPositionData();
        return data != null ? data.getRawRoadType() : NTRoadLinkPositionData.RawRoadType.RAW_UNUSE1;
    }

    /**
     * 現在いるリンクの道路種別を返します。
     *
     * @return 道路種別
     */
    public NTRoadLinkPositionData.ROAD_TYPE getRoadType() {
        NTRoadLinkPositionData data = getFirstRoadLinkPositionData();
        return data != null ? data.getRoadType() : NTRoadLinkPositionData.ROAD_TYPE.UNUSE1;
    }

    /**
     * 自動車専用フラグを返します。
     *
     * @return true : 自動車専用 / false : 自動車専用ではない
     */
    public boolean isLinkCarOnly() {
        NTRoadLinkPositionData data = getFirstRoadLinkPositionData();
        // False when there is no link data.
        return data != null && data.isLinkCarOnly();
    }

    /**
     * 先頭の道路セットの先頭の道路リンク位置データを返します。
     */
    private NTRoadLinkPositionData getFirstRoadLinkPositionData() {
        LinkedList<NTRoadLinkPositionResultSet> setlist = this.mLinkPositionSetList;
        // Only the first set's first entry is consulted; later sets and entries never affect the
        // link getters.
        if (setlist.size() == 0) {
            return null;
        }
        final LinkedList<NTRoadLinkPositionData> listSet = setlist.getFirst().getRoadLinkPositionList();
        if (listSet.size() == 0) {
            return null;
        }
        return listSet.getFirst();
    }
}
