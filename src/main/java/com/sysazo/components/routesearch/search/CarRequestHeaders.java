/*
 * Adds car-specific HTTP headers to the maps that RouteHeaderProvider builds for route checks and
 * reroutes. Each override first takes the base map, returns null if the base gave null, and then
 * treats the section as an NTCarSection. It then adds route-id headers chosen by the check type
 * and by the section's depth or byway setting. Both overrides end by adding the shape-points id
 * through resolveShapePointsId, which yields an id only when the section restores a route
 * direction. The choice of headers depends on RouteCheckType ordinals, so the order of that enum
 * affects which headers are sent.
 */
package com.sysazo.components.routesearch.search;

import android.text.TextUtils;

import java.util.Map;

public final class CarRequestHeaders extends RouteHeaderProvider {

    public CarRequestHeaders() {
        super(TransportType.CAR);
    }

    /**
     * Route-check headers take their ids from the request, where label and name carry route ids.
     * The request's section must be an NTCarSection, because a section of another type makes the
     * cast throw ClassCastException.
     */
    @Override
    public final Map<String, String> getRouteCheckHeaders(SectionSearchRequest request, RouteGuidanceDispatcher.RouteCheckType type) {
        Map<String, String> headers = super.getRouteCheckHeaders(request, type);
        if (headers == null) {
            return null;
        }

        NTCarSection section = (NTCarSection) request.section;
        // For a byway check, label is sent as the current route and name as the byway route, and
        // the prefer header below may repeat one of them.
        if (type == RouteGuidanceDispatcher.RouteCheckType.BYWAY_ROUTE_CHECK) {
            // 経路IDと迂回経路IDの両方を設定する
            headers.put("x-ntj-route-id", request.label);
            headers.put("x-ntj-byway-route-id", request.name);
        }

        String routeId = null;
        NTCarSection carSection = (NTCarSection) request.section;

        // Cases 2 and 5 are RouteCheckType ordinals, so reordering that enum changes which search
        // types reach them. With depth above 0, name is preferred; case 2 otherwise falls back to
        // label.
        switch (type.ordinal()) {
            case 2:
                if (carSection.getDepth() > 0) {
                    routeId = request.name;
                } else {
                    routeId = request.label;
                }
                break;
            case 5:
                if (carSection.getDepth() > 0) {
                    routeId = request.name;
                }
                break;
            default:
                break;
        }

        // TextUtils.isEmpty treats null and "" alike, so a case that leaves routeId unset, or sets
        // it to an empty name or label, adds no prefer header.
        if (!TextUtils.isEmpty(routeId)) {
            headers.put("x-ntj-prefer-route-id", routeId);
        }

        // Example: a section whose restore direction is not NONE and whose shape-points id is
        // non-empty gets that id as a header; any other section leaves the header out.
        String shapePointsId = resolveShapePointsId(section);
        if (shapePointsId != null) {
            headers.put("x-ntj-route-shape-points-id", shapePointsId);
        }

        return headers;
    }

    /**
     * Reroute headers come from the section alone. Ordinal 0 always prefers the original route id.
     * Ordinal 1 prefers the reroute id when the section has depth or byway enabled, and falls back
     * to the original id otherwise.
     */
    @Override
    public final Map<String, String> getRerouteHeaders(NTRouteSection section, RouteGuidanceDispatcher.RouteCheckType type) {
        Map<String, String> headers = super.getRerouteHeaders(section, type);
        if (headers == null) {
            return null;
        }

        NTCarSection carSection = (NTCarSection) section;

        String routeId = null;
        switch (type.ordinal()) {
            case 0:
                routeId = carSection.getOriginalRouteId();
                break;
            case 1:
                if (carSection.getDepth() > 0 || carSection.getEnableByway() > 0) {
                    routeId = carSection.getRouteIdForReroute();
                } else {
                    routeId = carSection.getOriginalRouteId();
                }
                break;
            default:
                break;
        }

        if (!TextUtils.isEmpty(routeId)) {
            headers.put("x-ntj-prefer-route-id", routeId);
        }

        // Byway reroutes also send the original route id as x-ntj-route-id, without the empty
        // check that guards the prefer header.
        if (type == RouteGuidanceDispatcher.RouteCheckType.BYWAY_ROUTE) {
            String originalRouteId = carSection.getOriginalRouteId();
            headers.put("x-ntj-route-id", originalRouteId);
        }

        String shapePointsId = resolveShapePointsId(carSection);
        if (shapePointsId != null) {
            headers.put("x-ntj-route-shape-points-id", shapePointsId);
        }

        return headers;
    }

    /**
     * Returns the shape-points id only when the restore direction is anything but
     * RouteReturnMode.NONE, and turns an empty id into null, so callers need only one null check.
     */
    public static String resolveShapePointsId(NTCarSection section) {
        String shapePointsId = null;

        if (section.getShapePointsRestoreRouteDir() != RouteReturnMode.NONE) {
            shapePointsId = section.getShapePointsId();
            if (TextUtils.isEmpty(shapePointsId)) {
                shapePointsId = null;
            }
        }

        return shapePointsId;
    }
}
