package com.sysazo.database.model;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 駅情報の各要素をまとめたクラス
 *
 */
public class StationInfoValue implements Serializable {

    /** 駅ID */
    private String mNodeId;
    /** 駅名 */
    private String mNodeName;
    /** 緯度 */
    private String mLat;
    /** 経度 */
    private String mLon;
    /**登録時刻 */
    private String mRegisterTime;
    /** ピンの状態 */
    private boolean mIsPinning = false;

    /**
     * コンストラクター 
     */
    public StationInfoValue() { }
    
    /**
     * コンストラクター 
     * @param nodeId 駅ID
     * @param nodeName 駅名
     * @param lat 緯度
     * @param lon 経度
     */
    public StationInfoValue(final String nodeId, final String nodeName, final String lat, final String lon) {
        // registerTime is not set by this constructor and stays null. Pin state starts as false.
        mNodeId = nodeId;
        mNodeName = nodeName;
        mLat = lat;
        mLon = lon;
    }

    /**
     * @return 駅ID
     */
    public String getNodeId() {
        return mNodeId;
    }

    /**
     * @param nodeId 駅ID
     */
    public void setNodeId(String nodeId) {
        this.mNodeId = nodeId;
    }

    /**
     *  @return 駅名
     */
    public String getNodeName() {
        return mNodeName;
    }

    /**
     * @param nodeName 駅名
     */
    public void setNodeName(String nodeName) {
        this.mNodeName = nodeName;
    }

    /**
     *  @return 緯度
     */
    public String getLat() {
        return mLat;
    }

    /**
     *  @param lat 緯度
     */
    public void setLat(String lat) {
        this.mLat = lat;
    }

    /**
     *  @return 経度
     */
    public String getLon() {
        return mLon;
    }

    /**
     *  @param lon 経度
     */
    public void setLon(String lon) {
        this.mLon = lon;
    }

    /**
     * @return 登録時刻
     */
    public String getRegisterTime() {
        return mRegisterTime;
    }

    /**
     *  @param registerTime 登録時刻
     */
    public void setRegisterTime(String registerTime) {
        this.mRegisterTime = registerTime;
    }

    /**
     * @return ピンの状態
     */
    public boolean getIsPinning() {
        return mIsPinning;
    }

    /**
     *  @param isPinnning ピンの状態
     */
    public void setIsPinning(boolean isPinnning) {
        this.mIsPinning = isPinnning;
    }
    
    /**
     * setに必要な項目（nodeId, nodeName, lat, lon）が格納されているか
     * @return 格納されていればtrue,されていなければfalse
     */
    public boolean isCorrect() {
        // True only when node id, name, lat and lon are all non-null and non-empty. For example,
        // lat "" gives false. registerTime and pin state are not checked.
        boolean correct = true;

        if ( TextUtils.isEmpty(mNodeId)
                || TextUtils.isEmpty(mNodeName)
                || TextUtils.isEmpty(mLon)
                || TextUtils.isEmpty(mLat)) {
            correct = false;
        }

        return correct;
    }
}
