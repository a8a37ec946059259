package com.sysazo.components.map3.render.manager.common.type;

import com.google.gson.annotations.SerializedName;

/**
 * 規制の適用範囲 (開始と終了). Used for both the date range and the time range of a regulation;
 * the values are kept as the strings given in the JSON.
 */
public class NTRegulationRange {

    @SerializedName("start")
    private String mStart;
    @SerializedName("end")
    private String mEnd;

    /**
     * 開始取得.
     */
    public String getStart() {
        return mStart;
    }

    /**
     * 終了取得.
     */
    public String getEnd() {
        return mEnd;
    }
}
