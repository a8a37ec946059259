package app.timetable2;

import com.sysazo.local.sysazo.domainmodel.transportation.parameter.SydeLiaOrBusLocationParameter;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.SydeLiaOrBusLocationResponse;

import app.result.CallResult;
import l20.d_2;

/**
 * Both fetches deliver the same SydeLiaOrBusLocationResponse type. Only the parameter subtype
 * differs.
 */
public interface StopLocationRepository {
    Object fetchBusLocation(SydeLiaOrBusLocationParameter.BusLocationParameter params, d_2<? super CallResult<SydeLiaOrBusLocationResponse>> continuation);

    Object fetchSydeLia(SydeLiaOrBusLocationParameter.SydeLiaParameter params, d_2<? super CallResult<SydeLiaOrBusLocationResponse>> continuation);
}
