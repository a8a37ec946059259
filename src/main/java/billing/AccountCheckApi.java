/*
 * Retrofit GET whose full URL is given per call through @Url, returning the raw Response so
 * callers read status and body themselves.
 */
package billing;

import com.sysazo.local.sysazo.domainmodel.billing.AccountCheckResponse;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface AccountCheckApi {
    @GET
    Object checkAccount(@Url String str, Continuation<? super Response<AccountCheckResponse>> continuation);
}
