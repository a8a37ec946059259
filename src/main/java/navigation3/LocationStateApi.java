/*
 * Declares location state access: status and availability flows, four state flags, start and stop,
 * and the last known location as a CallResult. fetchLocation is a suspending call in Continuation
 * form.
 */
package navigation3;

import com.sysazo.components.common.location.NTGeoLocation;

import guidance3.GuideSourceHolder;
import app.result.CallResult;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

public interface LocationStateApi {

    Flow<GuideSourceHolder> getStatusFlow();

    boolean isActive();

    boolean isPaused();

    boolean isReady();

    boolean isUpdating();

    void start();

    void stop();


    CallResult<NTGeoLocation> getLastLocation();

    Object fetchLocation(Continuation<? super CallResult<? extends NTGeoLocation>> continuation);

    Flow<Boolean> getAvailabilityFlow();

}
