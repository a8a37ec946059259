/*
 * Declares one Retrofit suspend GET that suggests transport nodes matching a word, optionally
 * filtered by position and other criteria.
 */
package transport.node.api;

import com.sysazo.local.sysazo.domainmodel.poi.transportation.NodeResponse;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface NodeSuggestApi {
    /**
     * Every parameter is a nullable object type, radius included as a String, so callers may leave
     * any of them out and Retrofit drops the null ones from the URL.
     */
    @GET("transport/node/suggest")
    Object suggestNodes(
            @Query("word") String word, 
            @Query("lat") Double lat, 
            @Query("lon") Double lon, 
            @Query("country") String country, 
            @Query("type") String type, 
            @Query("division") String division, 
            @Query("radius") String radius, 
            Continuation<? super Response<NodeResponse.SuggestedNodes>> continuation);
}
