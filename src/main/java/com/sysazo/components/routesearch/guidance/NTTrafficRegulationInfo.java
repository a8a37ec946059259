/*
 * Holds one traffic regulation along a route: the regulation length, the distance from the GP, the
 * head and tail point and road names, and typed detail objects for the regulation and the issue.
 * The constructor turns each raw type code and its data value into a detail object by switch,
 * choosing a numbered subclass for known codes and a generic detail carrying only the code
 * otherwise. A negative code leaves that detail null, so callers of the two detail getters must
 * handle null. All other values are stored as passed and only read back through getters.
 */
package com.sysazo.components.routesearch.guidance;

/**
 * 交通規制情報.<br>
 * {@link #getTrafficRegulation() 規制詳細}、{@link #getTrafficIssue() 障害詳細}、{@link #getRegulationDistance() 規制距離}、
 * {@link #getDistanceFromGp() GPから規制発生地点までの距離} が取得できます.
 */
public class NTTrafficRegulationInfo {

    /**
     * Null when the regulation type code was negative; otherwise a RegulationType1 to
     * RegulationType9 subclass or the generic detail.
     */
    private NTTrafficRegulationDetail mTrafficRegulation;
    /**
     * Null when the issue type code was negative; otherwise an IssueType0 to IssueType9 subclass
     * or the generic detail.
     */
    private NTTrafficIssueDetail mTrafficIssue;
    private final int mRegulationDistance;
    private final NTGuideName mTrafficRegulationHeadPointName;
    private final NTGuideName mTrafficRegulationHeadRoadNumbering;
    private final NTGuideName mTrafficRegulationTailPointName;
    private final NTGuideName mTrafficRegulationTailRoadNumbering;
    /**
     * Distance from the GP to the point where the regulation starts, kept as passed at
     * construction.
     */
    private int mDistanceFromGp;

    public NTTrafficRegulationInfo(final int regulationDistance,
                                   final int distanceFromGp,
                                   final int trafficRegulationType,
                                   final int trafficRegulationData,
                                   final int trafficIssueType,
                                   final int trafficIssueData,
                                   final NTGuideName trafficRegulationHeadPointName,
                                   final NTGuideName trafficRegulationHeadRoadNumbering,
                                   final NTGuideName trafficRegulationTailPointName,
                                   final NTGuideName trafficRegulationTailRoadNumbering) {
        mRegulationDistance = regulationDistance;
        mDistanceFromGp = distanceFromGp;
        // 種別ごとに規制詳細を生成する(負の値は規制なし)
        if (trafficRegulationType >= 0) {
            // Codes 1 to 9 get a typed subclass built with the data value; any other non-negative
            // code, including 0, gets the generic detail and the data value is dropped. Example:
            // type 3 with data 40 yields RegulationType3(3, 40), while type 12 yields the generic
            // detail with code 12.
            switch (trafficRegulationType) {
                default:
                    mTrafficRegulation = new NTTrafficRegulationDetail(trafficRegulationType);
                    break;
                case 1:
                    mTrafficRegulation = new NTTrafficRegulationDetail.RegulationType1(trafficRegulationType, trafficRegulationData);
                    break;
                case 2:
                    mTrafficRegulation = new NTTrafficRegulationDetail.RegulationType2(trafficRegulationType, trafficRegulationData);
                    break;
                case 3:
                    mTrafficRegulation = new NTTrafficRegulationDetail.RegulationType3(trafficRegulationType, trafficRegulationData);
                    break;
                case 4:
                    mTrafficRegulation = new NTTrafficRegulationDetail.RegulationType4(trafficRegulationType, trafficRegulationData);
                    break;
                case 5:
                    mTrafficRegulation = new NTTrafficRegulationDetail.RegulationType5(trafficRegulationType, trafficRegulationData);
                    break;
                case 6:
                    mTrafficRegulation = new NTTrafficRegulationDetail.RegulationType6(trafficRegulationType, trafficRegulationData);
                    break;
                case 7:
                    mTrafficRegulation = new NTTrafficRegulationDetail.RegulationType7(trafficRegulationType, trafficRegulationData);
                    break;
                case 8:
                    mTrafficRegulation = new NTTrafficRegulationDetail.RegulationType8(trafficRegulationType, trafficRegulationData);
                    break;
                case 9:
                    mTrafficRegulation = new NTTrafficRegulationDetail.RegulationType9(trafficRegulationType, trafficRegulationData);
                    break;
            }
        }

        // 種別ごとに障害詳細を生成する(負の値は障害なし)
        if (trafficIssueType >= 0) {
            // Unlike the regulation switch, code 0 has its own subclass here: codes 0 to 9 map to
            // IssueType0 to IssueType9, and any larger code falls to the generic detail without
            // its data value. Example: type 0 with data 5 yields IssueType0(0, 5).
            switch (trafficIssueType) {
                default:
                    mTrafficIssue = new NTTrafficIssueDetail(trafficIssueType);
                    break;
                case 0:
                    mTrafficIssue = new NTTrafficIssueDetail.IssueType0(trafficIssueType, trafficIssueData);
                    break;
                case 1:
                    mTrafficIssue = new NTTrafficIssueDetail.IssueType1(trafficIssueType, trafficIssueData);
                    break;
                case 2:
                    mTrafficIssue = new NTTrafficIssueDetail.IssueType2(trafficIssueType, trafficIssueData);
                    break;
                case 3:
                    mTrafficIssue = new NTTrafficIssueDetail.IssueType3(trafficIssueType, trafficIssueData);
                    break;
                case 4:
                    mTrafficIssue = new NTTrafficIssueDetail.IssueType4(trafficIssueType, trafficIssueData);
                    break;
                case 5:
                    mTrafficIssue = new NTTrafficIssueDetail.IssueType5(trafficIssueType, trafficIssueData);
                    break;
                case 6:
                    mTrafficIssue = new NTTrafficIssueDetail.IssueType6(trafficIssueType, trafficIssueData);
                    break;
                case 7:
                    mTrafficIssue = new NTTrafficIssueDetail.IssueType7(trafficIssueType, trafficIssueData);
                    break;
                case 8:
                    mTrafficIssue = new NTTrafficIssueDetail.IssueType8(trafficIssueType, trafficIssueData);
                    break;
                case 9:
                    mTrafficIssue = new NTTrafficIssueDetail.IssueType9(trafficIssueType, trafficIssueData);
                    break;
            }
        }
        // The four names are kept by reference with no null check, so their getters return exactly
        // what was passed.
        mTrafficRegulationHeadPointName = trafficRegulationHeadPointName;
        mTrafficRegulationHeadRoadNumbering = trafficRegulationHeadRoadNumbering;
        mTrafficRegulationTailPointName = trafficRegulationTailPointName;
        mTrafficRegulationTailRoadNumbering = trafficRegulationTailRoadNumbering;
    }

    /**
     * GPから規制発生地点までの距離を取得します.
     * @return NTGpInfo上の距離
     */
    public int getDistanceFromGp() {
        // Returned as passed to the constructor; no unit conversion is applied.
        return mDistanceFromGp;
    }

    /**
     * 規制距離を取得します.
     * @return 規制距離
     */
    public int getRegulationDistance() {
        // Stored as passed to the constructor, independent of the distance from the GP.
        return mRegulationDistance;
    }

    /**
     * 交通障害詳細を取得します.
     * @return 交通障害詳細
     */
    public NTTrafficIssueDetail getTrafficIssue() {
        // Returns null when the constructor received a negative issue type.
        return mTrafficIssue;
    }

    /**
     * 規制詳細を取得します.
     * @return 交通規制詳細
     */
    public NTTrafficRegulationDetail getTrafficRegulation() {
        // Returns null when the constructor received a negative regulation type.
        return mTrafficRegulation;
    }

    /**
     * 交通規制：先頭地点を取得します.
     * @return 交通規制：先頭地点
     */
    public NTGuideName getTrafficRegulationHeadPointName() {
        return mTrafficRegulationHeadPointName;
    }

    /**
     * 交通規制：先頭路線を取得します.
     * @return 交通規制：先頭路線
     */
    public NTGuideName getTrafficRegulationHeadRoadNumbering() {
        return mTrafficRegulationHeadRoadNumbering;
    }

    /**
     * 交通規制：最後地点を取得します.
     * @return 交通規制：最後地点
     */
    public NTGuideName getTrafficRegulationTailPointName() {
        return mTrafficRegulationTailPointName;
    }

    /**
     * 交通規制：最後路線を取得します.
     * @return 交通規制：最後路線
     */
    public NTGuideName getTrafficRegulationTailRoadNumbering() {
        return mTrafficRegulationTailRoadNumbering;
    }



}
