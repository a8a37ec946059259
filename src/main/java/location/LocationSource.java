/*
 * Supplies device positions: a last-location getter, an availability check, and suspend calls that
 * fetch or request a fix wrapped in a CallResult, with flags for refresh and accuracy.
 */
package location;

import app.result.CallResult;

import com.sysazo.components.common.location.NTGeoLocation;

import kotlin.coroutines.Continuation;

public interface LocationSource {

    Object fetchLocation(Continuation<? super CallResult<? extends NTGeoLocation>> continuation);

    Object getLastLocation();

    boolean isAvailable();

    Object requestLocation(boolean forceRefresh, boolean highAccuracy, Continuation<? super CallResult<? extends NTGeoLocation>> continuation);
}
