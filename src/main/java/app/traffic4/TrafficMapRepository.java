/*
 * Traffic map data source with two suspend calls keyed by a map-data string. One also takes a
 * request header and yields map state, the other yields map data, and both are wrapped in a
 * CallResult. A synchronous method supplies the list of legend area configs.
 */
package app.traffic4;

import com.sysazo.local.sysazo.network.request.RequestHeader;
import app.result.CallResult;
import app.traffic.config.TrafficMapAreaConfig;
import app.traffic.config.TrafficMapData;

import com.sysazo.local.sysazo.domainmodel.road.fullmap.state.TrafficMapStateResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface TrafficMapRepository {
    Object fetchTrafficMapState(String mapData, RequestHeader requestHeader, Continuation<? super CallResult<TrafficMapStateResponse>> continuation);

    Object fetchTrafficMapInfo(String mapData, Continuation<? super CallResult<TrafficMapData>> continuation);

    List<TrafficMapAreaConfig> getLegendItems();
}
