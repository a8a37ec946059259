package location;

import app.result.CallResult;

import com.sysazo.components.common.location.NTGeoLocation;

import l20.d_2;

public interface LocationSource {

    /**
     * The position comes back wrapped in CallResult, never as a bare NTGeoLocation, so callers
     * must unwrap the result first.
     */
    Object fetchLocation(d_2<? super CallResult<? extends NTGeoLocation>> continuation);

    Object getLastLocation();

    boolean isAvailable();

    Object requestLocation(boolean forceRefresh, boolean highAccuracy, d_2<? super CallResult<? extends NTGeoLocation>> continuation);
}
