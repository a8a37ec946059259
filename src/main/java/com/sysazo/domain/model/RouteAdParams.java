/*
 * Builds ad request parameters from a route result. Node ids come from the first and last
 * sections, and line ids come from the second and second-to-last sections. The device carrier,
 * language, advertising id, optional location and the ad unit type are added as well. As an
 * AdRequestable, the object resolves slot id, unit id and size through its AdUnitType and builds
 * its targeting URI from its own fields. The factory returns null when the route is too short or
 * advertising info is unavailable.
 */
package com.sysazo.domain.model;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.core.SysazoApplication;
import com.sysazo.view.routesearch.model.mocha.RouteItemMocha;
import com.sysazo.view.routesearch.model.mocha.RouteMocha;

import lib.core.feature.ad.targeting.TargetingUriBuilder;
import lib.core.foundation.util.DeviceUtils;

/**
 * 経路結果広告のリクエストパラメータ.
 */
public class RouteAdParams implements AdRequestable {

    public String departureNodeId;
    public String departureLineId;
    public String torveRaId;
    public String arrivalLineId;
    public String carrier;
    public String language;
    public String adId;
    /**
     * Set only by the factory and may be null; the lat/lon getters check it.
     */
    private NTGeoLocation mCurrentLocation;
    private AdUnitType mAdUnitType;

    @Nullable
    public static RouteAdParams createRouteResultAdParams(Context context,
                                                          RouteMocha route,
                                                          @Nullable NTGeoLocation currentLocation,
                                                          AdUnitType adUnitType) {
        // A route needs at least node, move, node. With exactly three sections, index 1 serves as
        // both the departure and the arrival section.
        if (route.sections.size() < 3) {
            return null;
        }

        // 広告IDを取得
        AdvertisingIdClient.Info advertisingInfo = SysazoApplication.getAdvertisingInfo();
        // Without advertising info no parameters are built, so the caller gets null.
        if (advertisingInfo == null) {
            return null;
        }

        RouteAdParams routeResultAdParams = new RouteAdParams();
        routeResultAdParams.departureNodeId = route.sections.get(0).node_id;

        // Index 1 is the move right after the departure node; a null entry leaves departureLineId
        // null.
        RouteItemMocha departureSection = route.sections.get(1);
        if (departureSection != null) {
            // 出発駅がある場合
            if (departureSection.transport != null && departureSection.transport.links != null && !departureSection.transport.links.isEmpty()) {
                routeResultAdParams.departureLineId = departureSection.transport.links.get(0).id;
            }
            // Falls back to the upper-cased move value when no link id was found or it was empty;
            // for example "abc" becomes "ABC".
            if (TextUtils.isEmpty(routeResultAdParams.departureLineId)
                    && !TextUtils.isEmpty(departureSection.move)) {
                // 路線情報が取れない場合は、moveのデータを変換してセット
                routeResultAdParams.departureLineId = departureSection.move.toUpperCase();
            }
        }

        // For five sections, the arrival node comes from index 4 and the arrival line from index
        // 3.
        int lastSectionIndex = route.sections.size() - 1;
        routeResultAdParams.torveRaId = route.sections.get(lastSectionIndex).node_id;
        RouteItemMocha arrivalSection = route.sections.get(lastSectionIndex - 1);
        if (arrivalSection != null) {
            // 到着駅がある場合
            if (arrivalSection.transport != null && arrivalSection.transport.links != null && !arrivalSection.transport.links.isEmpty()) {
                routeResultAdParams.arrivalLineId = arrivalSection.transport.links.get(0).id;
            }
            // Same fallback as for departure: the move text upper-cased when there is no link id.
            if (TextUtils.isEmpty(routeResultAdParams.arrivalLineId)
                    && !TextUtils.isEmpty(arrivalSection.move)) {
                // 路線情報が取れない場合は、moveのデータを変換してセット
                routeResultAdParams.arrivalLineId = arrivalSection.move.toUpperCase();
            }
        }

        routeResultAdParams.mCurrentLocation = currentLocation;

        // Stores the enum constant name of the carrier that DeviceUtils reports.
        routeResultAdParams.carrier = DeviceUtils.getCarrier(context).name();

        // Language code of the device locale.
        routeResultAdParams.language = DeviceUtils.getLocale().getLanguage();

        routeResultAdParams.mAdUnitType = adUnitType;
        routeResultAdParams.adId = advertisingInfo.getId();

        return routeResultAdParams;
    }

    @Nullable
    public String getCurrentLat() {
        // Returns null when no location was given or the location holds no value; otherwise it
        // returns the latitude as text.
        if (mCurrentLocation == null || !mCurrentLocation.existValue()) {
            return null;
        }
        return String.valueOf(mCurrentLocation.getLatitude());
    }

    @Nullable
    public String getCurrentLon() {
        if (mCurrentLocation == null || !mCurrentLocation.existValue()) {
            return null;
        }
        return String.valueOf(mCurrentLocation.getLongitude());
    }

    @Override
    public String getFiveSlotId(Context context) {
        // The AdUnitType yields a string resource id, which the context resolves; mAdUnitType is
        // set only by the factory.
        return context.getString(mAdUnitType.getFiveSlotId());
    }

    @Override
    public String getUnitId(Context context) {
        return context.getString(mAdUnitType.getUnitId());
    }

    @Override
    public AdSize getAdSize() {
        return mAdUnitType.getAdSize();
    }

    @Override
    public Uri getTargetingUri() {
        // Builds the targeting URI from this object's fields, so it must be fully populated first.
        return new TargetingUriBuilder(this).build();
    }

}
