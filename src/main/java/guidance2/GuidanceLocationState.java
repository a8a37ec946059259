/*
 * Holds one positioning sample for guidance: the fix, its positioning data and source type, plus
 * route-matching fields (road category, on-route state, on-route flag and route position) that
 * start at defaults and stay public and mutable so they can be filled in after construction.
 */
package guidance2;

import androidx.annotation.NonNull;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.positioning.location.NTPositioningData;
import com.sysazo.components.routesearch.guidance.NTGuidanceRouteMatchResult;
import com.sysazo.components.routesearch.route.NTCarRoadCategory;
import com.sysazo.components.routesearch.route.NTRoutePosition;

 public final class GuidanceLocationState {
    public final int sourceType;
    @NonNull public final NTGeoLocation location = new NTGeoLocation();
    @NonNull public final NTPositioningData positioningData = new NTPositioningData();
    @NonNull public NTCarRoadCategory roadCategory = NTCarRoadCategory.NONE;
    public boolean isPositionValid;
    @NonNull public NTGuidanceRouteMatchResult.ONROUTE_STATE onRouteState = NTGuidanceRouteMatchResult.ONROUTE_STATE.ONROUTE_STATUS_ERROR;
     public boolean isOnRoute;
    @NonNull public final NTRoutePosition routePosition = new NTRoutePosition();

    public GuidanceLocationState(
            @NonNull NTGeoLocation location,
            int sourceType,
            @NonNull
                    NTPositioningData positioningData) {
        // The location and positioning data fields are final instances owned by this object, so
        // the arguments are applied to them through set instead of replacing the references.
        this.location.set(location);
        this.sourceType = sourceType;
        this.positioningData.set(positioningData);
    }
}
