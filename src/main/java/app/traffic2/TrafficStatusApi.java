/*
 * Retrofit endpoints for the traffic map. One fetches the decoded traffic state for an area, the
 * other downloads a traffic image archive by serial. Both return the Response itself, so a non-2xx
 * status arrives as a value rather than an exception.
 */
package app.traffic2;

import com.sysazo.local.sysazo.domainmodel.road.fullmap.state.TrafficMapStateResponse;

import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

import okhttp3.ResponseBody;

public interface TrafficStatusApi {
    @GET("traffic/status")
    Object getTrafficStatus(@Query("area") String area, @Query("predicted-time") String predictedTime, Continuation<? super Response<TrafficMapStateResponse>> continuation);

    /**
     * Unlike getTrafficStatus, the body is kept as a raw ResponseBody rather than decoded, and the
     * fixed headers are sent on every call.
     */
    @GET("android_totalnavi/map/traffic/image")
    @Headers({"Content-Type: application/zip", "accept-encoding: gzip", "x-up-accept-encoding: gzip", "accept-charset: utf-8"})
    Object downloadTrafficImage(@Query("serial") String serial, Continuation<? super Response<ResponseBody>> continuation);
}
