/*
 * Holds one saved station entry as a Serializable bean: node id, name, latitude and longitude kept
 * as strings, a register time, a type and a pinning flag. Values arrive through the four-argument
 * constructor or the setters, and isCorrect reports whether the identifying and position fields
 * are all filled in.
 */
package com.elteren.sysazo.legacyapp.migration.database.node.legacy;

import android.text.TextUtils;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class LegacyStationInfoValue implements Serializable {
    private boolean mIsPinning = false;
    private String mNodeId;
    private String mNodeName;
    private String mLat;
    private String mLon;
    private String mRegisterTime;
    private String type;

    /**
     * TextUtils.isEmpty treats null and "" alike, so this is true only when id, name, lon and lat
     * are all non-empty; register time, type and pinning are not checked.
     */
    public boolean isCorrect() {
        return !TextUtils.isEmpty(mNodeId) &&
                !TextUtils.isEmpty(mNodeName) &&
                !TextUtils.isEmpty(mLon) &&
                !TextUtils.isEmpty(mLat);
    }

    /**
     * Leaves every string null, so isCorrect stays false until the id, name, lat and lon setters
     * have each been given non-empty values.
     */
    public LegacyStationInfoValue() {
    }

    /**
     * Stores the coordinates as the strings given, with no parsing or range check; register time
     * and type stay null.
     */
    public LegacyStationInfoValue(String id, String name, String lat, String lon) {
        mNodeId = id;
        mNodeName = name;
        mLat = lat;
        mLon = lon;
    }

    public boolean getIsPinning() {
        return mIsPinning;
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

    public String getRegisterTime() {
        return mRegisterTime;
    }

    public String getType() {
        return type;
    }

    public void setIsPinning(boolean isPinning) {
        mIsPinning = isPinning;
    }

    public void setLat(String lat) {
        mLat = lat;
    }

    public void setLon(String lon) {
        mLon = lon;
    }

    public void setNodeId(String nodeId) {
        mNodeId = nodeId;
    }

    public void setNodeName(String nodeName) {
        mNodeName = nodeName;
    }

    public void setRegisterTime(String registerTime) {
        mRegisterTime = registerTime;
    }

    public void setType(String type) {
        this.type = type;
    }
}
