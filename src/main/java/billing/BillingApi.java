/*
 * Retrofit form-encoded POSTs for billing: one forces account cancellation, the other registers
 * store purchases with their signatures and related fields.
 */
package billing;

import com.sysazo.local.sysazo.domainmodel.billing.SysazoBillingResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface BillingApi {
    @FormUrlEncoded
    @POST("account/forcecancel")
    Object forceCancelAccount(@Field("cancel-type") String str, Continuation<? super Response<Unit>> continuation);

    @FormUrlEncoded
    @Headers({"Content-Type: application/x-www-form-urlencoded"})
    @POST("account/purchase/google/register")
    Object registerPurchase(@Field("purchase-data-list") String str, @Field("signatures") String str2, @Field("operation-type") String str3, @Field("payment-detail") String str4, @Field("from") String str5, @Field("cancel-type") String str6, Continuation<? super Response<SysazoBillingResult>> continuation);
}
