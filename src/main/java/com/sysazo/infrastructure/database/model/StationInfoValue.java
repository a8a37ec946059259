package com.sysazo.infrastructure.database.model;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 駅情報詳細情報クラス
 */
public class StationInfoValue implements Serializable {

    /**
     * All fields start null except mIsPinning, which starts false. The four-argument constructor
     * leaves type and register time null.
     */
    private String mNodeId;
    private String mNodeName;
    /**
     * Coordinates are kept as strings and are never parsed in this class.
     */
    private String mLat;
    private String mLon;
    private String type;
    private String mRegisterTime;
    private boolean mIsPinning = false;

    /**
     * 新規作成
     * @param nodeId   ノードID
     * @param nodeName 駅名
     * @param lat      緯度
     * @param lon      経度
     */
    public StationInfoValue(String nodeId, String nodeName, String lat, String lon) {
        // IDをセットする
        mNodeId = nodeId;
        // 駅名を設定する
        mNodeName = nodeName;
        // 緯度を設定する
        mLat = lat;
        // 経度を設定する
        mLon = lon;
    }

    /**
     * コンストラクタ
     */
    public StationInfoValue() {
    }

    /**
     * ピン止めされているかを取得.
     * @return ピン止めされている場合true
     */
    public boolean getIsPinning() {
        return mIsPinning;
    }

    /**
     * 緯度を取得する
     * @return String 緯度
     */
    public String getLat() {
        return mLat;
    }

    /**
     * 経度を取得する
     * @return String 経度
     */
    public String getLon() {
        return mLon;
    }

    /**
     * ID取得 nodeIdを取得する
     * @return String ステーションID
     */
    public String getNodeId() {
        return mNodeId;
    }

    /**
     * キーデータ取得 駅名を取得する
     * @return テキスト
     */
    public String getNodeName() {
        return mNodeName;
    }

    /**
     * REGISTER_TIME取得
     * @return REGISTER_TIME
     */
    public String getRegisterTime() {
        return mRegisterTime;
    }

    /**
     * 種別を取得
     * @return 種別
     */
    public String getType() {
        return type;
    }

    /**
     * フィールドが正しくセットされているかを取得する.
     * @return 正しくセットされている場合trueを返す
     */
    public boolean isCorrect() {
        // Type, register time and pinning are not checked. The coordinates only need to be
        // non-empty, so a non-numeric value such as "abc" still counts as correct.
        return !TextUtils.isEmpty(mNodeId)
                && !TextUtils.isEmpty(mNodeName)
                && !TextUtils.isEmpty(mLon)
                && !TextUtils.isEmpty(mLat);
    }

    /**
     * ピン止めされているかを設定
     * @param b ピン止めされている場合true.
     */
    public void setIsPinning(boolean b) {
        mIsPinning = b;
    }

    /**
     * 緯度を設定する
     * @param Lat 緯度
     */
    public void setLat(String Lat) {
        mLat = Lat;
    }

    /**
     * 経度を設定する
     * @param Lon 経度
     */
    public void setLon(String Lon) {
        mLon = Lon;
    }

    /**
     * ID設定 ステーションIDを設定する
     * @param nodeId ステーションID
     */
    public void setNodeId(String nodeId) {
        mNodeId = nodeId;
    }

    /**
     * データ設定 駅名を設定する
     * @param nodeName 駅名
     */
    public void setNodeName(String nodeName) {
        mNodeName = nodeName;
    }

    /**
     * REGISTER_TIME設定
     * @param REGISTER_TIME REGISTER_TIME
     */
    public void setRegisterTime(String REGISTER_TIME) {
        mRegisterTime = REGISTER_TIME;
    }

    /**
     * 種別を設定
     * @param type 種別
     */
    public void setType(String type) {
        this.type = type;
    }
}
