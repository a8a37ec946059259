/*
 * Fare totals, endpoint names and per-section details of a route, which FareTableDao stores as
 * JSON in the route_info column.
 */
package com.sysazo.ui.assistnavi.database.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FareRouteInfoModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public int amountTicketFare = 0;
    public int amountIcFare = 0;
    /**
     * Starts at -1, unlike the two fare totals, which start at 0.
     */
    public int noCommuterTicketFare = -1;
    public String startName = "";
    public String goalName = "";
    public List<FareSectionInfoModel> sectionList = new ArrayList<FareSectionInfoModel>();

}
