/*
 * Fetches a list of TrafficRoadDetailInfo for a request as a suspend function seen from Java,
 * delivering the list wrapped in a CallResult through the Continuation.
 */
package app.traffic3;

import app.result.CallResult;
import app.trafficmodel.TrafficRoadDetailRequest;

import com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.TrafficRoadDetailInfo;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface TrafficRoadDetailRepository {
    Object fetchTrafficRoadDetail(TrafficRoadDetailRequest trafficRoadDetailRequest, Continuation<? super CallResult<? extends List<TrafficRoadDetailInfo>>> continuation);
}
