/*
 * Declares three suspend lookups, one taking a BusLocationParameter and two taking a
 * SydeLiaParameter, each answering with a SydeLiaOrBusLocationResponse inside a CallResult.
 */
package app.transport;

import com.sysazo.local.sysazo.domainmodel.transportation.parameter.SydeLiaOrBusLocationParameter;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.SydeLiaOrBusLocationResponse;

import app.result.CallResult;

import kotlin.coroutines.Continuation;

public interface StopLocationRepository {

    Object getBusLocation(SydeLiaOrBusLocationParameter.BusLocationParameter busLocationParameter, Continuation<? super CallResult<SydeLiaOrBusLocationResponse>> continuation);

    Object getSydeLiaLocation(SydeLiaOrBusLocationParameter.SydeLiaParameter sydeLiaParameter, Continuation<? super CallResult<SydeLiaOrBusLocationResponse>> continuation);

    Object getSydeLiaTimetable(SydeLiaOrBusLocationParameter.SydeLiaParameter sydeLiaParameter, Continuation<? super CallResult<SydeLiaOrBusLocationResponse>> continuation);

    /**
     * clearCache is an ordinary method rather than a suspend one, so it takes no Continuation and
     * returns nothing.
     */
    void clearCache();
}
