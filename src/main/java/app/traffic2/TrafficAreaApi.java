/*
 * Retrofit endpoint for GET traffic/area, called as a suspending function whose Continuation
 * receives the Response of Items of TrafficSearchArea. Retrofit omits any null query parameter, so
 * lat and lon can be left out.
 */
package app.traffic2;

import com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.TrafficSearchArea;
import com.sysazo.local.sysazo.infra.net.response.Items;

import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TrafficAreaApi {
    @GET("traffic/area")
    Object searchAreas(@Query("road-type") String roadType, @Query("area-code") String areaCode, @Query("predicted-time") String predictedTime, @Query("lat") Double lat, @Query("lon") Double lon, Continuation<? super Response<Items<TrafficSearchArea>>> continuation);
}
