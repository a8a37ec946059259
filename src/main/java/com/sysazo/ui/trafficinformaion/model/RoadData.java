/*
 * Immutable road entry for the search history: name, area code and road type, stamped with the
 * creation time.
 */
package com.sysazo.ui.trafficinformaion.model;

import java.io.Serializable;
import java.util.Calendar;

/**
 * 道路数据
 */
public class RoadData implements Serializable {

    private final String mRoadName;

    private final String mAreaCode;

    private final RoadType mRoadType;

    private final String mDate;

    public RoadData(String roadName, String areaCode, RoadType roadType) {
        this.mRoadName = roadName;
        this.mAreaCode = areaCode;
        this.mRoadType = roadType;
        // The timestamp is epoch milliseconds as a string, taken at construction, so a RoadData
        // read back and inserted again counts as newest.
        this.mDate = Long.toString(Calendar.getInstance().getTimeInMillis());
    }

    public String getRoadName() {
        return mRoadName;
    }

    public String getAreaCode() {
        return mAreaCode;
    }

    public RoadType getRoadType() {
        return mRoadType;
    }

    public String getDate() {
        return mDate;
    }

    /**
     * Yields only the road name.
     */
    @Override
    public String toString() {
        return mRoadName;
    }
}
