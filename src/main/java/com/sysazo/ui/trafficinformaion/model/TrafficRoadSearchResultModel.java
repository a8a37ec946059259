/*
 * Road search result; the items list starts empty, not null.
 */
package com.sysazo.ui.trafficinformaion.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TrafficRoadSearchResultModel implements Serializable {
    public List<TrafficRoadInfoModel> items = new ArrayList<TrafficRoadInfoModel>();
}
