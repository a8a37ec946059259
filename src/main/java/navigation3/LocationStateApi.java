package navigation3;

import com.sysazo.components.common.location.NTGeoLocation;

import guidance3.GuideSourceHolder;
import app.result.CallResult;

import g30.g_2;

import kotlin.coroutines.Continuation;

public interface LocationStateApi {

    g_2<GuideSourceHolder> getStatusFlow();

    boolean isActive();

    boolean isPaused();

    boolean isReady();

    boolean isUpdating();

    void start();

    void stop();


    /**
     * getLastLocation is a plain call, while fetchLocation suspends. Both report their outcome as
     * a CallResult.
     */
    CallResult<NTGeoLocation> getLastLocation();

    Object fetchLocation(Continuation<? super CallResult<? extends NTGeoLocation>> continuation);

    g_2<Boolean> getAvailabilityFlow();

}
