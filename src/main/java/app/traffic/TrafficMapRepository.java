/*
 * Supplies traffic map data per area: cached area configurations, a traffic state fetched with a
 * request header, and map parameters, the last two by suspending and wrapped in CallResult.
 * Preferences can be reset by suspending, and the cache cleared directly.
 */
package app.traffic;

import com.sysazo.local.sysazo.network.request.RequestHeader;
import kotlin.Unit;
import trafficmap.state.TrafficMapState;
import app.result.CallResult;
import app.traffic.config.TrafficMapAreaConfig;
import app.traffic.config.TrafficMapParameter;
import kotlin.coroutines.Continuation;

import java.util.List;

public interface TrafficMapRepository {

    List<TrafficMapAreaConfig> getCachedList();

    Object fetchState(String areaId, RequestHeader requestHeader, Continuation<? super CallResult<TrafficMapState>> continuation);

    Object fetchTrafficMapParameter(String areaId, Continuation<? super CallResult<TrafficMapParameter>> continuation);

    Object resetPrefs(Continuation<? super Unit> continuation);

    void clearCache();
}
