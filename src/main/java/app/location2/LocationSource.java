package app.location2;

import com.sysazo.components.common.location.NTGeoLocation;

import app.result.CallResult;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

/**
 * requestLocation and getCurrentLocation deliver a CallResult wrapping the location. The plain,
 * last-known and last getters deliver a bare NTGeoLocation. observeLocation emits the location
 * errors.
 */
public interface LocationSource {

    Flow<Exception> observeLocation();

    Object getLocation(Continuation<? super NTGeoLocation> continuation);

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

    Object getCurrentLocation(Continuation<? super CallResult<? extends NTGeoLocation>> continuation);
}
