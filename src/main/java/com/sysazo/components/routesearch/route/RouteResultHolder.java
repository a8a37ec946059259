/*
 * Bundles one route search outcome: the route result, its guidance result, search version, check
 * mode and datum. The constructor derives rerouteInfo from the route's summary. The getters read
 * through routeResult and answer null or EMPTY once it is gone. release frees the route and
 * guidance results and clears the references, and finalize calls it as a fallback.
 */
package com.sysazo.components.routesearch.route;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.routesearch.guidance.NTNvGuidanceResult;
import com.sysazo.components.routesearch.search.NTRouteSection;
import com.sysazo.components.routesearch.search.NTSearchVersion;
import com.sysazo.components.routesearch.search.RouteGuidanceDispatcher;

/**
 * @exclude
 */
public final class RouteResultHolder {

    public NTNvRouteResult routeResult;
    public RerouteInfo rerouteInfo;
    public NTNvGuidanceResult guidanceResult;
    public NTSearchVersion searchVersion;
    public RouteGuidanceDispatcher.RouteCheckType searchMode;
    public NTDatum datum;

    public RouteResultHolder(NTNvRouteResult routeResult, NTNvGuidanceResult guidanceResult, NTSearchVersion version, RouteGuidanceDispatcher.RouteCheckType searchMode, NTDatum datum) {
        this.routeResult = routeResult;
        this.guidanceResult = guidanceResult;
        this.searchVersion = version;
        this.searchMode = searchMode;
        this.datum = datum;
        // Reads the summary through routeResult, so routeResult must be assigned before this line;
        // with no route or no summary rerouteInfo stays null.
        NTRouteSummary summary = this.getSummary();
        if (summary != null) {
            rerouteInfo = new RerouteInfo(summary.getGuideSummary());
        }
    }

    public boolean isFollowRoad() {
        return this.routeResult != null && this.routeResult.isFollowRoad();
    }

    public NTRouteSection getRouteSection() {
        return this.routeResult == null ? null : this.routeResult.getRouteSection();
    }

    public NTRouteSummary.RouteSearchIdentifier getRouteIdentifier() {
        NTRouteSummary summary = this.getSummary();
        return summary == null ? null : summary.getIdentifier();
    }

    @Override
    public void finalize() throws Throwable {
        try {
            super.finalize();
        } finally {
            // Runs release even if the parent's finalize throws.
            release();
        }
    }

    /**
     * Calling release twice is harmless for the results, since each is destroyed only while its
     * field is non-null and the field is cleared right after; searchMode and datum are kept.
     */
    public void release() {
        if (this.routeResult != null) {
            this.routeResult.destroy();
        }
        this.routeResult = null;

        if (this.guidanceResult != null) {
            this.guidanceResult.release();
        }
        this.guidanceResult = null;
        this.rerouteInfo = null;
        this.searchVersion = null;
    }

    public int getTransport() {
        // Answers EMPTY, -1, once the route is released or when none was set.
        return this.routeResult == null ? NTRouteSummary.EMPTY : this.routeResult.getTransport();
    }

    public RerouteInfo getCompareResult() {
        // Reroute comparison data is exposed only in the ROUTECHECK and BYWAY_ROUTE_CHECK modes;
        // other modes get null even when rerouteInfo exists.
        return this.searchMode == RouteGuidanceDispatcher.RouteCheckType.ROUTECHECK || this.searchMode == RouteGuidanceDispatcher.RouteCheckType.BYWAY_ROUTE_CHECK ? this.rerouteInfo : null;
    }

    public NTRouteSummary getSummary() {
        return this.routeResult == null ? null : this.routeResult.getSummary();
    }

}
