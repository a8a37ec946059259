/*
 * Declares a Retrofit GET to transport/company/list with address-code, type and add query
 * parameters; the Continuation parameter makes it a Kotlin suspend call that resolves to a
 * Response of Items of TransportationCompany.
 */
package transport.api;

import com.sysazo.local.sysazo.domainmodel.transportation.TransportationCompany;
import com.sysazo.local.sysazo.infra.net.response.Items;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TransportationCompanyService {
    @GET("transport/company/list")
    Object fetchCompanies(@Query("address-code") String addressCode, @Query("type") String type, @Query("add") String add, Continuation<? super Response<Items<TransportationCompany>>> continuation);
}
