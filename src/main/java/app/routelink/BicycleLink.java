/*
 * Turns a list of bicycle search sections into an app-link URI for a route result. The first
 * section gives the start, every later section's departure becomes a numbered via point, and the
 * last section gives the goal. Coordinates pass through NTLocationUtil.changedLocationTokyo and
 * are written as millisecond values. Equality and hashing rest on the section list alone, since
 * isRecommended is derived from it.
 */
package app.routelink;

import android.net.Uri;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.common.location.NTLocationUtil;
import com.sysazo.components.routesearch.route.NTRouteSpotLocation;

import kotlin.collections.CollectionsKt;

import app.applink.AppLink;

import app.navigation.model.SearchSection.BicycleSearchSection;

import app.welmeno.WelmeNo;

import java.util.List;
import java.util.Objects;

public final class BicycleLink extends AppLink {
    public static final Companion Companion = new Companion();

    public final List<BicycleSearchSection> sectionParameters;
    public final boolean isRecommended;

    /**
     * The list must hold at least one section, because CollectionsKt.first throws on an empty
     * list, so construction fails before buildUri can run. isRecommended is true only when the
     * first section's priority is WelmeNo.RECOMMEND.
     */
    public BicycleLink(List<BicycleSearchSection> sectionParameters) {
        super(LinkType.BICYCLE);
        this.sectionParameters = sectionParameters;
        this.isRecommended = CollectionsKt.first(sectionParameters).searchPriority == WelmeNo.RECOMMEND;
    }

    @Override
    public final Uri buildUri(Uri.Builder uriBuilder) {
        uriBuilder.appendEncodedPath("function").appendQueryParameter("function", "routeresult");

        NTRouteSpotLocation departureLocation = CollectionsKt.first(sectionParameters).departureRouteSpot.getFirstSpot();
        // When the first spot or its location is missing, the start coordinates are left out
        // entirely rather than sent empty.
        if (departureLocation != null && departureLocation.getLocation() != null) {
            NTGeoLocation geoLocation = NTLocationUtil.changedLocationTokyo(departureLocation.getLocation());
            uriBuilder.appendQueryParameter("s_lat", String.valueOf(geoLocation.getLatitudeMillSec()));
            uriBuilder.appendQueryParameter("s_lon", String.valueOf(geoLocation.getLongitudeMillSec()));
        }

        String relay = CollectionsKt.first(sectionParameters).departureRouteSpot.relayId;
        if (relay != null) {
            uriBuilder.appendQueryParameter("s_name", relay);
        }

        // index counts sections, and section 0 is skipped because its departure is already sent as
        // the start. With three sections the loop writes via1_* for section 1 and via2_* for
        // section 2.
        int index = 0;
        for (Object object : sectionParameters) {
            BicycleSearchSection section = (BicycleSearchSection) object;

            if (index != 0) {
                NTRouteSpotLocation latitudeSpot = section.departureRouteSpot.getFirstSpot();
                NTGeoLocation latitudeLocation = latitudeSpot != null && latitudeSpot.getLocation() != null
                        ? NTLocationUtil.changedLocationTokyo(latitudeSpot.getLocation()) : null;
                // A missing via spot or location still produces the parameter, carrying the
                // literal text null, unlike the start and goal, which are left out.
                uriBuilder.appendQueryParameter("via" + index + "_lat",
                        latitudeLocation != null ? String.valueOf(latitudeLocation.getLatitudeMillSec()) : "null");

                // The longitude reads the same first spot again, so the lat and lon of one via
                // always come from the same location.
                NTRouteSpotLocation longitudeSpot = section.departureRouteSpot.getFirstSpot();
                NTGeoLocation longitudeLocation = longitudeSpot != null && longitudeSpot.getLocation() != null
                        ? NTLocationUtil.changedLocationTokyo(longitudeSpot.getLocation()) : null;
                uriBuilder.appendQueryParameter("via" + index + "_lon",
                        longitudeLocation != null ? String.valueOf(longitudeLocation.getLongitudeMillSec()) : "null");
                String via = section.departureRouteSpot.relayId;
                if (via != null) {
                    uriBuilder.appendQueryParameter("via" + index + "_name",
                            via);
                }
            }

            index++;
        }

        // The goal comes from the last section's arrival spot. With a single section, first and
        // last are the same element and no via parameters appear.
        NTRouteSpotLocation arrivalLocation = CollectionsKt.last(sectionParameters).arrivalRouteSpot.getFirstSpot();
        if (arrivalLocation != null && arrivalLocation.getLocation() != null) {
            NTGeoLocation geoLocation = NTLocationUtil.changedLocationTokyo(arrivalLocation.getLocation());
            uriBuilder.appendQueryParameter("g_lat",
                    String.valueOf(geoLocation.getLatitudeMillSec()));
            uriBuilder.appendQueryParameter("g_lon",
                    String.valueOf(geoLocation.getLongitudeMillSec()));
        }

        String arrivalRelay = CollectionsKt.last(sectionParameters).arrivalRouteSpot.relayId;
        if (arrivalRelay != null) {
            uriBuilder.appendQueryParameter("g_name", arrivalRelay);
        }

        // isnavifree=true is appended on every URI, whatever the sections hold.
        uriBuilder.appendQueryParameter("isnavifree", "true");
        return uriBuilder.build();
    }

    @Override
    public final String toString() {
        return "BicycleRouteSearch(sectionParameters=" + sectionParameters + ")";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BicycleLink)) {
            return false;
        }
        BicycleLink other = (BicycleLink) o;
        if (!Objects.equals(sectionParameters, other.sectionParameters)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return sectionParameters.hashCode();
    }

    public static final class Companion {
    }
}
