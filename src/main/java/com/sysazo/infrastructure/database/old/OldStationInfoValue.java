/*
 * Holds one station record as four strings: node id, name, latitude and longitude. They are filled
 * through a constructor or through setters, as OldStationHistoryDao.map does, and isCorrect
 * reports whether all four are present.
 */
package com.sysazo.infrastructure.database.old;

import android.text.TextUtils;

public class OldStationInfoValue {

    private String mNodeId;
    private String mNodeName;
    private String mLat;
    private String mLon;

    public OldStationInfoValue() {

    }

    /**
     * Leaves latitude and longitude null, so isCorrect returns false until setLat and setLon are
     * called.
     */
    public OldStationInfoValue(String nodeId, String nodeName) {
        this.mNodeId = nodeId;
        this.mNodeName = nodeName;
    }

    public OldStationInfoValue(
            String nodeId,
            String nodeName,
            String lat,
            String lon) {

        this.mNodeId = nodeId;
        this.mNodeName = nodeName;
        this.mLat = lat;
        this.mLon = lon;
    }


    public String getLat() {
        return mLat;
    }

    public String getLon() {
        return mLon;
    }

    public String getNodeId() {
        return mNodeId;
    }

    public String getNodeName() {
        return mNodeName;
    }

    /**
     * Each of the four fields must be non-null and non-empty. For example, a value with id, name
     * and lon set but lat equal to "" returns false at the latitude check.
     */
    public boolean isCorrect() {
        if (TextUtils.isEmpty(mNodeId)) return false;
        if (TextUtils.isEmpty(mNodeName)) return false;
        if (TextUtils.isEmpty(mLon)) return false;
        if (TextUtils.isEmpty(mLat)) return false;
        return true;
    }


    public void setLat(String lat) {
        this.mLat = lat;
    }

    public void setLon(String lon) {
        this.mLon = lon;
    }

    public void setNodeId(String nodeId) {
        this.mNodeId = nodeId;
    }

    public void setNodeName(String nodeName) {
        this.mNodeName = nodeName;
    }
}
