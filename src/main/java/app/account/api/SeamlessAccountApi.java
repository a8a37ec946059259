/*
 * Declares two Retrofit form posts for seamless login: one sends a single encrypt-id, the other
 * sends encrypt-id-list and returns a check result.
 */
package app.account.api;

import com.sysazo.local.sysazo.domainmodel.auth.SeamlessAccountCheckResult;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;
import kotlin.Unit;


public interface SeamlessAccountApi {

    /**
     * Returns the raw Response, so HTTP error codes reach the caller without an exception.
     */
    @FormUrlEncoded
    @POST("account/seamless/login")
    Object loginSeamless(@Field("encrypt-id") String str, Continuation<? super Response<Unit>> continuation);

    @FormUrlEncoded
    @POST("account/seamless/check")
    Object checkSeamlessAccount(@Field("encrypt-id-list") String str, Continuation<? super Response<SeamlessAccountCheckResult>> continuation);
}
