/*
 * Holds one train service information entry, with its summary and detail text, time, status,
 * company, link and unused sections. RouteItemMocha, SummaryMocha and RouteMocha keep lists of
 * these entries.
 */
package com.sysazo.view.routesearch.model.mocha;

import java.io.Serializable;
import java.util.List;

public class TrainInformationMocha implements Serializable {
    private static final long serialVersionUID = 1;
    public String summary = null;
    public String detail = null;
    public String time = null;
    public String displayLinkName = null;
    public List<String> unuseSection;
    public String displaySectionName = null;
    public String condition = null;
    public String status = null;
    public CompanyMocha company = null;
    public LinkMocha link = null;
    public String iid = null;
}
