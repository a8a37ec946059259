package com.sysazo.ui.assistnavi.database.model;

import java.io.Serializable;

/**
 * One section of a route, held in FareRouteInfoModel's JSON; names default to empty and lineColor
 * to -1.
 */
public class FareSectionInfoModel implements Serializable{

    private static final long serialVersionUID = 1L;

    public String pointName = "";
    public String lineName = "";
    public String trName = "";
    public int lineColor = -1;

}
