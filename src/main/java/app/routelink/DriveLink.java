/*
 * Turns a list of car search sections, plus whether the user is on the free tier, into an app-link
 * URI for a route result. The first section supplies the origin and the departure time, later
 * sections' departures become via points, and the last section supplies the destination and an
 * optional spot code. Coordinates pass through NTLocationUtil.changedLocationTokyo and are sent as
 * millisecond values. The two derived flags decide whether the total-service parameter is
 * appended.
 */
package app.routelink;

import android.net.Uri;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.common.location.NTLocationUtil;
import com.sysazo.components.routesearch.route.NTRouteSpotLocation;
import com.sysazo.components.routesearch.route.RouteSpotRequest;

import kotlin.collections.CollectionsKt;

import app.applink.AppLink;

import app.navigation.model.SearchSection.CarSearchSection;

import app.welmeno.RoadPriority;

import app.map.layer.CommonUtils;

import app.dateformat.DateFormatPattern;

import java.util.List;
import java.util.Objects;

public final class DriveLink extends AppLink {
    public static final Companion Companion = new Companion();

    public final List<CarSearchSection> sectionParameters;
    public final boolean isFreeUser;
    public final boolean hasHighwaySection;
    public final boolean isTotalService;

    /**
     * The list must not be empty, since CollectionsKt.first throws on it. hasHighwaySection is
     * true when the first section's priority is a RoadPriority.RecommendRoad, and isTotalService
     * also needs a paid user: a free user with RecommendRoad gives false, and a paid user with
     * RecommendRoad gives true.
     */
    public DriveLink(List<CarSearchSection> sectionParameters, boolean isFreeUser) {
        super(LinkType.DRIVE);
        this.sectionParameters = sectionParameters;
        this.isFreeUser = isFreeUser;
        boolean instance = CollectionsKt.first(sectionParameters).searchPriority instanceof RoadPriority.RecommendRoad;
        this.hasHighwaySection = instance;
        this.isTotalService = !isFreeUser && instance;
    }

    @Override
    public final Uri buildUri(Uri.Builder uriBuilder) {
        // The path is appended as already encoded, so the slash in route/result is kept as
        // written.
        uriBuilder.appendEncodedPath("route/result");

        NTRouteSpotLocation location = CollectionsKt.first(sectionParameters).departureRouteSpot.getFirstSpot();
        if (location != null && location.getLocation() != null) {
            NTGeoLocation geoLocation = NTLocationUtil.changedLocationTokyo(location.getLocation());
            uriBuilder.appendQueryParameter("oLat", String.valueOf(geoLocation.getLatitudeMillSec()));
            uriBuilder.appendQueryParameter("oLon", String.valueOf(geoLocation.getLongitudeMillSec()));
        }

        String relay = CollectionsKt.first(sectionParameters).departureRouteSpot.relayId;
        if (relay != null) {
            uriBuilder.appendQueryParameter("oNm", relay);
        }

        int index = 0;
        for (Object object : sectionParameters) {
            CarSearchSection section = (CarSearchSection) object;

            if (index != 0) {
                // The first via key has no number and later ones are numbered from 2. With four
                // sections the loop writes vLat/vLon/vNm, then vLat2/vLon2/vNm2, then
                // vLat3/vLon3/vNm3.
                String key = index == 1 ? "" : String.valueOf(index);

                NTRouteSpotLocation firstSpot = section.departureRouteSpot.getFirstSpot();

                // A missing spot or location makes the ternary yield null, and String.valueOf
                // turns that into the text null, so the parameter is still sent.
                uriBuilder.appendQueryParameter("vLat" + key,
                        String.valueOf(firstSpot != null && firstSpot.getLocation() != null ? NTLocationUtil.changedLocationTokyo(firstSpot.getLocation()).getLatitudeMillSec() : null));
                NTRouteSpotLocation longitudeSpot = section.departureRouteSpot.getFirstSpot();
                uriBuilder.appendQueryParameter("vLon" + key,
                        String.valueOf(longitudeSpot != null && longitudeSpot.getLocation() != null ? NTLocationUtil.changedLocationTokyo(longitudeSpot.getLocation()).getLongitudeMillSec() : null));

                String via = section.departureRouteSpot.relayId;
                if (via != null) {
                    uriBuilder.appendQueryParameter("vNm" + key,
                            via);
                }
            }

            index++;
        }

        // Destination coordinates and name come from the last section's arrival spot, and they are
        // left out, not sent as null, when absent.
        NTRouteSpotLocation arrivalLocation = CollectionsKt.last(sectionParameters).arrivalRouteSpot.getFirstSpot();
        if (arrivalLocation != null && arrivalLocation.getLocation() != null) {
            NTGeoLocation geoLocation = NTLocationUtil.changedLocationTokyo(arrivalLocation.getLocation());
            uriBuilder.appendQueryParameter("dLat",
                    String.valueOf(geoLocation.getLatitudeMillSec()));
            uriBuilder.appendQueryParameter("dLon",
                    String.valueOf(geoLocation.getLongitudeMillSec()));
        }

        String arrivalRelay = CollectionsKt.last(sectionParameters).arrivalRouteSpot.relayId;
        if (arrivalRelay != null) {
            uriBuilder.appendQueryParameter("dNm", arrivalRelay);
        }

        // The spot code is only sent when both ids of the arrival spot are known.
        RouteSpotRequest arrivalSpot = CollectionsKt.last(sectionParameters).arrivalRouteSpot;
        String spotCode = null;
        // For example, startId A and goalId B give dspotcode A-B.
        String startId = arrivalSpot.startId;
        if (startId != null) {
            String goalId = arrivalSpot.goalId;
            if (goalId != null) {
                spotCode = startId + "-" + goalId;
            }
        }
        if (spotCode != null) {
            uriBuilder.appendQueryParameter("dspotcode", spotCode);
        }

        // The date-time comes from the first section only and uses the yyyyMMddHHmm pattern;
        // basis=1 follows on every URI.
        uriBuilder.appendQueryParameter("datetime", CommonUtils.formatZonedDateTime(CollectionsKt.first(sectionParameters).departureTime,
                DateFormatPattern.yyyyMMddHHmm));
        uriBuilder.appendQueryParameter("basis", "1");

        // ntj_service=total is only appended for a paid user whose first section uses
        // RecommendRoad.
        if (isTotalService) {
            uriBuilder.appendQueryParameter("ntj_service", "total");
        }

        return uriBuilder.build();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DriveLink)) {
            return false;
        }
        // hasHighwaySection and isTotalService are derived from the two compared fields, so
        // comparing those two is enough.
        DriveLink other = (DriveLink) o;
        if (!Objects.equals(sectionParameters, other.sectionParameters)) {
            return false;
        }
        return isFreeUser == other.isFreeUser;
    }

    @Override
    public final int hashCode() {
        // For example, a list hash of h gives h * 31 + 1 for a free user and h * 31 for a paid
        // user.
        int result = sectionParameters.hashCode() * 31;
        return result + (isFreeUser ? 1 : 0);
    }

    @Override
    public final String toString() {
        List<CarSearchSection> sectionParameters = this.sectionParameters;
        boolean isFreeUser = this.isFreeUser;
        return "DriveRouteSearch(sectionParameters=" + sectionParameters + ", isFreeUser=" + isFreeUser + ")";
    }

    public static final class Companion {
    }
}
