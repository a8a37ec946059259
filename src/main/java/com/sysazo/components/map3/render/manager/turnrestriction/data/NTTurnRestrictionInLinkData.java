package com.sysazo.components.map3.render.manager.turnrestriction.data;

import com.sysazo.components.common.location.NTGeoLocation;

import java.util.List;

import app.map.constant.TurnRestrictionType;

/**
 * マップ上に表示する右左折禁止情報を表すクラス.
 */
public class NTTurnRestrictionInLinkData {


    /**
     * 流入リンクID.
     */
    private int mInLinkId;

    /**
     * 流出リンクデータリスト.
     */
    private List<NTTurnRestrictionOutLinkData> mOutLinkDataList;

    /**
     * アイコン座標.
     */
    private NTGeoLocation mIconCoord;

    /**
     * アイコンの向き.
     */
    private int mIconAngle;

    /**
     * アイコン種別.
     */
    private TurnRestrictionType mIconType;

    /**
     * アイコンの向きを取得する。
     *
     * @return アイコンの向き
     */
    public int getIconAngle() {
        // Defaults to 0 until setIconAngle is called; no range check is applied to the value
        // stored here.
        return mIconAngle;
    }

    /**
     * アイコン座標を取得する。
     *
     * @return アイコン座標
     */
    public NTGeoLocation getIconCoord() {
        // Null until setIconCoord is called.
        return mIconCoord;
    }

    /**
     * アイコン種別を取得する。
     *
     * @return アイコン種別
     */
    public TurnRestrictionType getIconType() {
        return mIconType;
    }

    /**
     * 流入リンクIDを取得する。
     *
     * @return 流入リンクID
     */
    public int getInLinkId() {
        return mInLinkId;
    }

    /**
     * 流出リンクデータを取得する。
     *
     * @return 流出リンクデータ
     */
    public List<NTTurnRestrictionOutLinkData> getOutLinkDataList() {
        // Returns the stored list itself, so changes made by the caller also change this object.
        // Null until a list is set.
        return mOutLinkDataList;
    }

    /**
     * アイコンの向きを設定する。
     *
     * @param angle アイコンの向き
     */
    public void setIconAngle(int angle) {
        mIconAngle = angle;
    }

    /**
     * アイコン座標を設定する。
     *
     * @param coord アイコン座標
     */
    public void setIconCoord(NTGeoLocation coord) {
        mIconCoord = coord;
    }

    /**
     * アイコン種別を設定する。
     *
     * @param type アイコン種別
     */
    public void setIconType(TurnRestrictionType type) {
        mIconType = type;
    }

    /**
     * 流入リンクIDを設定する。
     *
     * @param inLinkId 流入リンクID
     */
    public void setInLinkId(int inLinkId) {
        mInLinkId = inLinkId;
    }

    /**
     * 流出リンクデータを設定する。
     *
     * @param outLinkDataList 流出リンクデータ
     */
    public void setOutLinkDataList(List<NTTurnRestrictionOutLinkData> outLinkDataList) {
        // Keeps the given reference as is; null is accepted.
        mOutLinkDataList = outLinkDataList;
    }
}
