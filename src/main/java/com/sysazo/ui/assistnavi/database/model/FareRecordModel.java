/*
 * One row of the route table as FareTableDao handles it, with searchParam and routeInfo stored as
 * JSON and statuses as type strings.
 */
package com.sysazo.ui.assistnavi.database.model;

import java.io.Serializable;

public class FareRecordModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Set by the database; inserts leave it out.
     */
    public int _id;
    public long routeId = -1L;
    public FareSearchModel searchParam;
    public FjLifelogStatus lifelogStatus;
    public FareStatus status;
    public long startTime = 0L;
    public FareRouteInfoModel routeInfo;
    public String memo;

}
