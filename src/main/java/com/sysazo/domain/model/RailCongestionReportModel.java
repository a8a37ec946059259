/*
 * Serializable record of one congestion report. Every field is a string that stays null until set,
 * including the status with its display text and a ready-made "minutes ago" string.
 */
package com.sysazo.domain.model;

import java.io.Serializable;

public class RailCongestionReportModel implements Serializable {

    /**
     * A fixed serialVersionUID keeps already serialized instances readable while the fields stay
     * the same.
     */
    private static final long serialVersionUID = 1L;

    /** 路線名 */
    public String railname = null;
    /** 方向名称 */
    public String direction = null;
    /** 駅名 */
    public String stationname = null;
    /** 混雑度テキスト **/
    public String congestionStatusText = null;
    /** 報告時刻 */
    public String registertime = null;
    /** 混雑度 */
    public String congestionStatus = null;
    /** 何分前か */
    public String beforeTimeString = null;
    /** 運行状況 */
    public String operatingStatusText = null;
    /** 乗車位置 */
    public String ridingPosition = null;

}
