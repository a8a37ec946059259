package com.sysazo.database.old;

import android.text.TextUtils;

/**
 * 駅情報を持つモデル.<br>
 */
public class OldStationInfoValue {

    private String mNodeId;
    private String mNodeName;
    private String mLat;
    private String mLon;

    /**
     * All fields stay null until set.
     */
    public OldStationInfoValue() {
        // do nothing.
    }

    /**
     * Latitude and longitude are left null.
     */
    public OldStationInfoValue(String nodeId, String nodeName) {
        this.mNodeId = nodeId;
        this.mNodeName = nodeName;
    }

    public OldStationInfoValue(String nodeId, String nodeName, String lat, String lon) {
        mNodeId = nodeId;
        mNodeName = nodeName;
        mLat = lat;
        mLon = lon;
    }

    /**
     * @return the mNodeId
     */
    public String getNodeId() {
        return mNodeId;
    }

    /**
     * @param nodeId the mNodeId to set
     */
    public void setNodeId(String nodeId) {
        this.mNodeId = nodeId;
    }

    /**
     * @return the mNodeName
     */
    public String getNodeName() {
        return mNodeName;
    }

    /**
     * @param nodeName the mNodeName to set
     */
    public void setNodeName(String nodeName) {
        this.mNodeName = nodeName;
    }

    /**
     * @return the mLat
     */
    public String getLat() {
        return mLat;
    }

    /**
     * @param lat the mLat to set
     */
    public void setLat(String lat) {
        this.mLat = lat;
    }

    /**
     * @return the mLon
     */
    public String getLon() {
        return mLon;
    }

    /**
     * @param lon the mLon to set
     */
    public void setLon(String lon) {
        this.mLon = lon;
    }

    /**
     * インスタンスが正常であるか確認をする.<br>
     *
     * @return 全ての値が空でない場合true
     */
    public boolean isCorrect() {
        // This is true only when all four values are neither null nor zero-length. Whitespace
        // counts as a value.
        return !(TextUtils.isEmpty(mNodeId) ||
                TextUtils.isEmpty(mNodeName) ||
                TextUtils.isEmpty(mLon) ||
                TextUtils.isEmpty(mLat));
    }

}
