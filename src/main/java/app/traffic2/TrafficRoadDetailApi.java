/*
 * Retrofit endpoint for GET traffic/list that delivers a Response of Items of
 * TrafficRoadDetailInfo through the Continuation. Each of the seven query parameters is omitted
 * from the URL when it is null.
 */
package app.traffic2;

import com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.TrafficRoadDetailInfo;
import com.sysazo.local.sysazo.infra.net.response.Items;

import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TrafficRoadDetailApi {
    @GET("traffic/list")
    Object searchRoadDetails(@Query("road-type") String roadType, @Query("road-id") String roadId, @Query("name") String name, @Query("predicted-time") String predictedTime, @Query("area-code") String areaCode, @Query("lat") Double lat, @Query("lon") Double lon, Continuation<? super Response<Items<TrafficRoadDetailInfo>>> continuation);
}
