/*
 * Fetches the TrafficRoadInfo list for a string key, suspending and returning it inside a
 * CallResult.
 */
package app.traffic3;

import app.result.CallResult;

import com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.TrafficRoadInfo;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface TrafficRoadRepository {
    Object fetchTrafficRoads(String key, Continuation<? super CallResult<? extends List<TrafficRoadInfo>>> continuation);
}
