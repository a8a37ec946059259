/*
 * Searches traffic areas by road type, query text and a geographic location, sending a
 * RequestHeader with the call. It suspends through a Kotlin Continuation and returns the matching
 * TrafficSearchArea list wrapped in a CallResult.
 */
package app.traffic3;

import app.result.CallResult;
import com.sysazo.local.sysazo.network.request.RequestHeader;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.RoadType;
import com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.TrafficSearchArea;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface TrafficSearchAreaRepository {
    Object searchTrafficAreas(RoadType roadType, String query, RequestHeader requestHeader, NTGeoLocation location, Continuation<? super CallResult<? extends List<TrafficSearchArea>>> continuation);
}
