/*
 * Declares a Retrofit GET to transport/link/list with address-code, company-id, link-ids and type
 * query parameters; the Continuation parameter makes it a Kotlin suspend call that resolves to a
 * Response of Items of TransportationLink.
 */
package transport.api;

import com.sysazo.local.sysazo.domainmodel.transportation.TransportationLink;
import com.sysazo.local.sysazo.infra.net.response.Items;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TransportationLinkService {
    @GET("transport/link/list")
    Object fetchLinks(@Query("address-code") String addressCode, @Query("company-id") String companyId, @Query("link-ids") String linkIds, @Query("type") String type, Continuation<? super Response<Items<TransportationLink>>> continuation);
}
