/*
 * Supplies extra HTTP headers for route requests of one transport type; subclasses fix the type,
 * and both methods return null for sections of any other type. Route-check requests get their
 * headers from getRouteCheckHeaders, while getRerouteHeaders covers the remaining request types.
 */
package com.sysazo.components.routesearch.search;

import java.util.HashMap;
import java.util.Map;

public abstract class RouteHeaderProvider {

    public final TransportType m_transportType;

    public RouteHeaderProvider(TransportType transportType) {
        this.m_transportType = transportType;
    }

    public Map<String, String> getRouteCheckHeaders(SectionSearchRequest request, RouteGuidanceDispatcher.RouteCheckType requestType) {
        if (request.section.getTransportType() != this.m_transportType) {
            return null;
        }
        // ROUTECHECK adds the route id taken from request.name, BYWAY_ROUTE_CHECK gets an empty
        // map, and any other type gets null.
        if (requestType == RouteGuidanceDispatcher.RouteCheckType.ROUTECHECK || requestType == RouteGuidanceDispatcher.RouteCheckType.BYWAY_ROUTE_CHECK) {
            Map<String, String> headerMap = new HashMap<>();
            if (requestType == RouteGuidanceDispatcher.RouteCheckType.ROUTECHECK) {
                headerMap.put("x-ntj-route-id", request.name);
            }
            return headerMap;
        }
        return null;
    }

    public Map<String, String> getRerouteHeaders(NTRouteSection request, RouteGuidanceDispatcher.RouteCheckType requestType) {
        if (request.getTransportType() != this.m_transportType) {
            return null;
        }
        // The two route-check types get null here, the mirror of getRouteCheckHeaders; REROUTE
        // gets the section's reroute id and any other type an empty map.
        if (requestType == RouteGuidanceDispatcher.RouteCheckType.ROUTECHECK || requestType == RouteGuidanceDispatcher.RouteCheckType.BYWAY_ROUTE_CHECK) {
            return null;
        }
        Map<String, String> headerMap = new HashMap<>();
        if (requestType == RouteGuidanceDispatcher.RouteCheckType.REROUTE) {
            headerMap.put("x-ntj-route-id", request.getRouteIdForReroute());
        }
        return headerMap;
    }
}
