/*
 * Declares one Retrofit GET call that lists transport nodes around a coordinate, written as a
 * Kotlin suspend function whose Response arrives through the Continuation.
 */
package transport.node.api;

import com.sysazo.local.sysazo.domainmodel.poi.transportation.NodeResponse;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AroundNodeApi {
    
    /**
     * lat and lon are primitives, so they are always sent; radius, limit and type are boxed, and
     * Retrofit leaves out a null query value.
     */
    @GET("around/node/list")
    Object getAroundNodes(
            @Query("lat") double lat, 
            @Query("lon") double lon, 
            @Query("radius") Integer radius, 
            @Query("limit") Integer limit, 
            @Query("type") String type, 
            Continuation<? super Response<NodeResponse.AroundNodes>> continuation);
}
