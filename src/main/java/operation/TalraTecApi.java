/*
 * Declares a Retrofit API for rail operation data. It fetches lists near a coordinate, for
 * bookmarks or for one link and node, plus counts by address and counts by link within one address
 * code.
 */
package operation;

import com.sysazo.local.sysazo.domainmodel.transportation.talratec.TalraTec;
import com.sysazo.local.sysazo.domainmodel.transportation.talratec.TalraTecArea;
import com.sysazo.local.sysazo.domainmodel.transportation.talratec.TalraTecLink;
import com.sysazo.local.sysazo.infra.net.response.Items;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TalraTecApi {
    @GET("around/operation/rail/list")
    Object fetchNearbyTalraTec(@Query("lat") double latitude, @Query("lon") double longitude, @Query("radius") Integer radius, Continuation<? super Response<Items<TalraTec.MultipleLink>>> continuation);

    @GET("operation/count/address")
    Object fetchAddressCounts(Continuation<? super Response<Items<TalraTecArea>>> continuation);

    @GET("operation/rail/list/bookmark")
    Object fetchBookmarkTalraTec(Continuation<? super Response<Items<TalraTec.MultipleLink>>> continuation);

    /**
     * The address code is sent as the address-code query, which narrows the link counts to one
     * address.
     */
    @GET("operation/count/link")
    Object fetchLinkCounts(@Query("address-code") String addressCode, Continuation<? super Response<Items<TalraTecLink>>> continuation);

    /**
     * Both link-id and node-id go as query parameters of the same list request.
     */
    @GET("operation/rail/list")
    Object fetchTalraTec(@Query("link-id") String linkId, @Query("node-id") String nodeId, Continuation<? super Response<Items<TalraTec.MultipleLink>>> continuation);
}
