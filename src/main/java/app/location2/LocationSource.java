package app.location2;

import com.sysazo.components.common.location.NTGeoLocation;

import app.result.CallResult;

import app.result.LocationState;

import g30.g_2;

import l20.d_2;

/**
 * getLocation and requestLocation deliver a CallResult wrapping the location. The last-known, last
 * and current getters deliver a bare NTGeoLocation.
 */
public interface LocationSource {

    g_2<LocationState> observeLocation();

    Object getLocation(d_2<? super CallResult<? extends NTGeoLocation>> continuation);

    Object requestLocation(boolean checkPermission, d_2<? super CallResult<? extends NTGeoLocation>> continuation);

    public static final class DefaultImpls {
        // The passed flag, mask and marker are ignored; the request always uses true.
        public static Object requestLocation$default(LocationSource locationSource, boolean checkPermission, d_2 continuation, int mask, Object marker) {
            return locationSource.requestLocation(true, continuation);
        }
    }


    Object isLocationEnabled(d_2<? super Boolean> continuation);

    Object getLastKnownLocation(d_2<? super NTGeoLocation> continuation);

    Object getLastLocation(d_2<? super NTGeoLocation> continuation);

    Object getCurrentLocation(d_2<? super NTGeoLocation> continuation);
}
