/*
 * Serializable record of a rail line's id, name, condition and time, all strings that stay null
 * until assigned.
 */
package com.sysazo.domain.model;

import java.io.Serializable;

public class RailTrafficInfoMyStationModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 線状障害の状態 */
    public String condition = null;
    /** 時刻 */
    public String time = null;
    /** 路線ID */
    public String railId = null;
    /** 路線名 */
    public String railName = null;
}
