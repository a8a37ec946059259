/*
 * Declares one Retrofit suspend GET that loads a single node's NodeInfo, wrapped in Item inside a
 * Response.
 */
package transport.node.api;

import com.sysazo.local.sysazo.domainmodel.transportation.node.NodeInfo;
import com.sysazo.local.sysazo.infra.net.response.Item;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface NodeInfoApi {

    /**
     * connected-node is a primitive boolean, so it is always sent, as "true" or "false".
     */
    @GET("transport/node")
    Object getNodeInfo(
            @Query("node-id") String nodeId, 
            @Query("connected-node") boolean connectedNode, 
            Continuation<? super Response<Item<NodeInfo>>> continuation);
}
