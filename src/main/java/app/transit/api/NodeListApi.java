/*
 * Retrofit declaration of a paged suspend GET to transport/node/list that returns matching
 * Poi.Node entries wrapped in CountItems.
 */
package app.transit.api;

import com.sysazo.local.sysazo.domainmodel.common.CountItems;
import com.sysazo.local.sysazo.domainmodel.poi.Poi;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.Query;
import retrofit2.http.GET;

public interface NodeListApi {

    /**
     * offset and limit are primitive ints, so both are always sent; NodeSearchRepository passes a
     * limit of 20.
     */
    @GET("transport/node/list")
    Object searchNodes(
        @Query("address-code") String addressCode,
        @Query("word") String word,
        @Query("type") String type,
        @Query("offset") int offset,
        @Query("limit") int limit,
        Continuation<? super Response<CountItems<Poi.Node>>> continuation);
}
