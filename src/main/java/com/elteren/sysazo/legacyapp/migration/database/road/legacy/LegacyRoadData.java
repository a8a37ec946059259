/*
 * Records one toll road immutably: its name, area code, road type and the time its node
 * information was fetched, all set once by the constructor and read back through getters.
 */
package com.elteren.sysazo.legacyapp.migration.database.road.legacy;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class LegacyRoadData implements Serializable {
    /**
     * 道路名称
     */
    private final String mRoadName;

    /**
     * 管轄コード
     */
    private final String mAreaCode;

    /**
     * 道路タイプ
     */
    private final LegacyRoadType mRoadType;

    /**
     * ノード情報の取得日時
     */
    private final String mDate;


    public LegacyRoadData(final String roadName, final String areaCode, final LegacyRoadType roadType, final String date) {
        super();
        mRoadName = roadName;
        mAreaCode = areaCode;
        mRoadType = roadType;
        mDate = date;
    }

    public String getAreaCode() {
        return mAreaCode;
    }

    public String getDate() {
        return mDate;
    }

    public String getRoadName() {
        return mRoadName;
    }

    public LegacyRoadType getRoadType() {
        return mRoadType;
    }

    /**
     * Gives only the road name, which may be null because the constructor does not check its
     * arguments.
     */
    @Override
    public String toString() {
        return mRoadName;
    }
}
