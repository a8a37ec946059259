/*
 * Declares two suspend fetches, each keyed by a subtype of SydeLiaOrBusLocationParameter and
 * resuming its Continuation with a CallResult.
 */
package app.timetable2;

import com.sysazo.local.sysazo.domainmodel.transportation.parameter.SydeLiaOrBusLocationParameter;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.SydeLiaOrBusLocationResponse;

import app.result.CallResult;
import kotlin.coroutines.Continuation;

/**
 * Both fetches deliver the same SydeLiaOrBusLocationResponse type. Only the parameter subtype
 * differs.
 */
public interface StopLocationRepository {
    /**
     * Accepts only the BusLocationParameter subtype, so the compiler rejects a SydeLiaParameter
     * here.
     */
    Object fetchBusLocation(SydeLiaOrBusLocationParameter.BusLocationParameter params, Continuation<? super CallResult<SydeLiaOrBusLocationResponse>> continuation);

    /**
     * Accepts only the SydeLiaParameter subtype; callers pick the method by the parameter they
     * hold.
     */
    Object fetchSydeLia(SydeLiaOrBusLocationParameter.SydeLiaParameter params, Continuation<? super CallResult<SydeLiaOrBusLocationResponse>> continuation);
}
