/*
 * Supplies request headers for bicycle route searches. The route check and reroute overrides both
 * start from the superclass headers and return null when those are null. When
 * getRestoredShapePointsId finds an id for the bicycle section, they add it as the shape-points id
 * header.
 */
package com.sysazo.components.routesearch.search;

import android.text.TextUtils;

import java.util.Map;

/**
 * 自転車経路のリクエストヘッダーを提供するクラス
 *
 */
public final class BicycleRequestParams extends RouteHeaderProvider {

    public BicycleRequestParams() {
        super(TransportType.BICYCLE);
    }

    /**
     * Returns the id only when a restore direction is set and the id is non-empty; otherwise it
     * returns null, so callers need only a null check.
     */
    public static String getRestoredShapePointsId(final NTBicycleSection section) {
        if (section.getShapePointsRestoreRouteDir() != ReturnDirection.NONE) {
            String id = section.getShapePointsId();
            if (!TextUtils.isEmpty(id)) {
                return id;
            }
        }
        return null;
    }

    @Override
    public final Map<String, String> getRouteCheckHeaders(final SectionSearchRequest request, final RouteGuidanceDispatcher.RouteCheckType flag) {
        final Map<String, String> headers = super.getRouteCheckHeaders(request, flag);
        if (headers == null) {
            return null;
        }
        // The request's section must be an NTBicycleSection, or this cast throws
        // ClassCastException.
        final NTBicycleSection section = (NTBicycleSection) request.section;
        final String id = getRestoredShapePointsId(section);
        if (id != null) {
            // The header is written into the map returned by the superclass call, and that same
            // map is returned.
            headers.put("x-ntj-route-shape-points-id", id);
        }
        return headers;
    }

    @Override
    public final Map<String, String> getRerouteHeaders(final NTRouteSection section, final RouteGuidanceDispatcher.RouteCheckType flag) {
        final Map<String, String> headers = super.getRerouteHeaders(section, flag);
        if (headers == null) {
            return null;
        }
        final NTBicycleSection bicycleSection = (NTBicycleSection) section;
        final String id = getRestoredShapePointsId(bicycleSection);
        if (id != null) {
            headers.put("x-ntj-route-shape-points-id", id);
        }
        return headers;
    }
}
