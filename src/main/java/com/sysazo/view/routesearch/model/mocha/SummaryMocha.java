/*
 * Holds a route's summary: its start, goal and via spots, move data, search markers such as fewest
 * transfers or lowest fare, and display data. hasOtherCountryPoint checks every spot through
 * SpotMocha.isOtherCountry, and getComparisonTransferMethod passes routeType to
 * TransferMethod.get.
 */
package com.sysazo.view.routesearch.model.mocha;

import com.sysazo.view.routesearch.model.TransferMethod;

import java.io.Serializable;
import java.util.List;

public class SummaryMocha implements Serializable {
    public String id = null;
    public SpotMocha start = null;
    public SpotMocha goal = null;
    public List<SpotMocha> via = null;
    public MoveMocha move = null;
    public String search_time = null;
    public String vics = null;
    public String route_id = null;
    public boolean transitMin = false;
    public boolean fareMin = false;
    public boolean timeMin = false;
    public boolean congestionMin = false;
    public boolean afterLastTrain = false;
    public boolean shareCycle = false;
    public List<TrainInformationMocha> trainInformationList;
    public String moveSlideRoute = null;
    public String moveSlideRoutePriority = null;

    public String carRouteType = null;

    public List<RouteHighlightMocha> highlightList = null;
    public String aboutTimeMessage = null;

    public String routeType = null;
    /**
     * Starts at -1 until a view id is assigned.
     */
    public int viewRouteId = -1;

    /**
     * Checks the via spots first, skipping that step when via is null; start and goal must be
     * non-null. The loop variable shadows the via field inside the loop.
     */
    public boolean hasOtherCountryPoint() {
        if (via != null) {
            for (SpotMocha via : via) {
                if (via.isOtherCountry()) {
                    return true;
                }
            }
        }
        return start.isOtherCountry() || goal.isOtherCountry();
    }

    public TransferMethod getComparisonTransferMethod() {
        return TransferMethod.get(routeType);
    }
}
