/*
 * Serializable, immutable road search entry holding a name, an area code and a road type, stamped
 * with its creation time. toString returns only the name.
 */
package com.sysazo.domain.model;

import java.io.Serializable;
import java.util.Calendar;

public class RoadData implements Serializable {
    private final String mRoadName;
    private final String mAreaCode;
    private final RoadType mRoadType;
    private final String mDate;

    public RoadData(String roadName, String areaCode, RoadType roadType) {
        mRoadName = roadName;
        mAreaCode = areaCode;
        mRoadType = roadType;

        Calendar calendar = Calendar.getInstance();
        // Stored as the decimal string of epoch milliseconds at construction, so two objects for
        // the same road made at different moments differ in date.
        mDate = Long.toString(calendar.getTimeInMillis());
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

    @Override
    public String toString() {
        return mRoadName;
    }
}
