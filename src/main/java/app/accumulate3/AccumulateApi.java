/*
 * Retrofit service whose methods are Kotlin suspend functions: each takes a Continuation and
 * resolves to a Response. One call posts a form-encoded target-date field to a fixed path and
 * yields an UploadUrlResponse. The other PUTs a raw request body to a URL that the caller passes
 * in.
 */
package app.accumulate3;

import com.sysazo.local.sysazo.domainmodel.accumulate.UploadUrlResponse;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

import okhttp3.RequestBody;

public interface AccumulateApi {
    @FormUrlEncoded
    @POST("/userdata/mymove/daily")
    Object uploadDailyRecord(@Field("target-date") String str, Continuation<? super Response<UploadUrlResponse>> continuation);

    @PUT
    Object uploadToUrl(@Url String str, @Body RequestBody requestBody, Continuation<? super Response<Unit>> continuation);
}
