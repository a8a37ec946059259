/*
 * Retrofit endpoint for GET road/list with a keyword query, suspending until the Response of Items
 * of TrafficRoadInfo arrives. A null keyword is left out of the URL.
 */
package app.traffic2;

import com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.TrafficRoadInfo;
import com.sysazo.local.sysazo.infra.net.response.Items;

import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TrafficRoadApi {
    @GET("road/list")
    Object searchRoads(@Query("keyword") String keyword, Continuation<? super Response<Items<TrafficRoadInfo>>> continuation);
}
