/*
 * Declares one Retrofit suspend GET that fetches the nodes reachable directly from a node, as a
 * list wrapped in Items inside a Response.
 */
package transport.node.api;

import com.sysazo.local.sysazo.domainmodel.transportation.common.DirectTorveRa;
import com.sysazo.local.sysazo.infra.net.response.Items;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface DirectTorveRaApi {
    
    /**
     * Sends the hyphenated keys node-id and link-id, plus direction; Retrofit omits any that are
     * null.
     */
    @GET("transport/node/direct")
    Object getDirectArrivalNodes(
            @Query("node-id") String nodeId, 
            @Query("link-id") String linkId, 
            @Query("direction") String direction, 
            Continuation<? super Response<Items<DirectTorveRa>>> continuation);
}
