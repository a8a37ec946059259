/*
 * Converts a route point input into a search point parameter by its kind: a POI input and a
 * location input keep their data and advertisement id, and every other input, null included,
 * becomes the current location.
 */
package routehistory;

import com.sysazo.local.sysazo.domainmodel.poi.detail.IndoorInfo;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiInput;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchPoiParameter;
import com.sysazo.local.sysazo.domainmodel.unit.Minutes;

/**
 * Turns a route point input back into a search point, with the given stay time.
 */
public final class RoutePoiInputConverter {

    private RoutePoiInputConverter() {
    }

    /**
     * stayTime is passed through unchanged and may be null.
     */
    public static RouteSearchPoiParameter toSearchPoiParameter(RoutePoiInput input, Minutes stayTime) {
        if (input instanceof RoutePoiInput.InputPoi) {
            RoutePoiInput.InputPoi poiInput = (RoutePoiInput.InputPoi) input;
            return RouteSearchPoiParameter.Companion.fromPoi(RouteSearchPoiParameter.Companion, poiInput.getPoi(), stayTime, poiInput.getAdvId(), 0);
        }
        if (input instanceof RoutePoiInput.InputLocation) {
            RoutePoiInput.InputLocation locationInput = (RoutePoiInput.InputLocation) input;
            // The indoor area, building and floor ids are each null when the location has no
            // indoor info.
            IndoorInfo indoorInfo = locationInput.getIndoorInfo();
            return RouteSearchPoiParameter.Companion.fromGeoLocation(RouteSearchPoiParameter.Companion, locationInput.getName(),
                    locationInput.getLocation(), stayTime, locationInput.getAdvId(), null, null,
                    indoorInfo != null ? indoorInfo.areaId : null, indoorInfo != null ? indoorInfo.buildingId : null,
                    indoorInfo != null ? indoorInfo.floorId : null, 0);
        }
        // This fallback drops stayTime, so a via point given as the current location loses its
        // stay time.
        return new RouteSearchPoiParameter.CurrentLocation();
    }
}
