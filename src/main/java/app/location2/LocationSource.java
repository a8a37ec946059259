package app.location2;

import com.sysazo.components.common.location.NTGeoLocation;

import app.result.CallResult;

import app.result.LocationState;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

/**
 * getLocation and requestLocation deliver a CallResult wrapping the location. The last-known, last
 * and current getters deliver a bare NTGeoLocation.
 */
public interface LocationSource {

    Flow<LocationState> observeLocation();

    Object getLocation(Continuation<? super CallResult<? extends NTGeoLocation>> continuation);

    Object requestLocation(boolean checkPermission, Continuation<? super CallResult<? extends NTGeoLocation>> continuation);

    public static final class DefaultImpls {
        // The passed flag, mask and marker are ignored; the request always uses true.
        public static Object requestLocation$default(LocationSource locationSource, boolean checkPermission, Continuation continuation, int mask, Object marker) {
            return locationSource.requestLocation(true, continuation);
        }
    }


    Object isLocationEnabled(Continuation<? super Boolean> continuation);

    Object getLastKnownLocation(Continuation<? super NTGeoLocation> continuation);

    Object getLastLocation(Continuation<? super NTGeoLocation> continuation);

    Object getCurrentLocation(Continuation<? super NTGeoLocation> continuation);
}
