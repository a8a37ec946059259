/*
 * Holds the properties of one regulation feature as Gson maps them from the keys in each
 * @SerializedName, and every field is read-only through a getter. Unlike the congestion
 * properties, road type, cause, regulation and length arrive as code or text strings. Priority,
 * regulation id and direction code are ints.
 */
package com.sysazo.components.map3.render.manager.trafficinfo.type;

import com.google.gson.annotations.SerializedName;

public class NTTrafficRegulationProperty {

    /** 路線種別(IC_CD_01=高速,IC_CD_02=主要,IC_CD_03=一般,IC_CD_04=その他) */
    @SerializedName("road_type")
    private String mRoadType;

    /** 道路名称 */
    @SerializedName("road_name")
    private String mRoadName;

    /** 開始地点名称 */
    @SerializedName("from_name")
    private String mFromName;

    /** 終了地点名称 */
    @SerializedName("to_name")
    private String mToName;

    /** 規制理由(IC_CD_01=悪天候以外,IC_CD_02=工事・作業・点検,IC_CD_03=事故,IC_CD_04＝その他,IC_CD_05=車両故障,IC_CD_06=悪天候) */
    @SerializedName("cause")
    private String mCause;

    /** 規制内容(IC_CD_01=通行止,IC_CD_02=車線規制,IC_CD_03=歩行者通行止,IC_CD_04=チェーン規制,IC_CD_05=冬期閉鎖) */
    @SerializedName("regulation")
    private String mRegulation;

    /** 規制区間の延長(単位はメートル) */
    @SerializedName("length")
    private String mLength;

    /** 表示優先順位 */
    @SerializedName("priority")
    private int mPriority;

    /** アイコン名 */
    @SerializedName("icon_name")
    private String mIconName;

    /**
     * No code list is given for these ints, so their values pass through unchanged, and an absent
     * key reads as 0.
     */
    @SerializedName("regulation_id")
    private int mRegulationId;

    @SerializedName("direction_code")
    private int mDirectionCode;

    /**
     * Start and end times are kept as raw strings, with no format parsed or checked here, and an
     * absent key leaves null.
     */
    @SerializedName("start_time")
    private String mStartTime;

    @SerializedName("end_time")
    private String mEndTime;

    public String getRoadType() {
        return mRoadType;
    }

    public String getRoadName() {
        return mRoadName;
    }

    public String getFromName() {
        return mFromName;
    }

    public String getToName() {
        return mToName;
    }

    public String getCause() {
        return mCause;
    }

    public String getRegulation() {
        return mRegulation;
    }

    /**
     * Length is a string here, so a caller that needs meters as a number has to parse it, and an
     * absent key returns null.
     */
    public String getLength() {
        return mLength;
    }

    /**
     * It reads 0 when the key is absent.
     */
    public int getPriority() {
        return mPriority;
    }

    public String getIconName() {
        return mIconName;
    }

    public int getRegulationId() {
        return mRegulationId;
    }

    public int getDirectionCode() {
        return mDirectionCode;
    }

    public String getStartTime() {
        return mStartTime;
    }

    public String getEndTime() {
        return mEndTime;
    }
}
