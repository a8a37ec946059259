/*
 * Lists the tenants of a spot identified by spot code for a given country, parsed into
 * TenantResponse.
 */
package api;

import com.sysazo.local.sysazo.domainmodel.poi.detail.TenantResponse;

import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TenantApi {
    @GET("spot/tenant/list")
    Object getTenants(@Query("spot-code") String spotCode,
                      @Query("country") String country,
                      Continuation<? super Response<TenantResponse>> continuation);
}
