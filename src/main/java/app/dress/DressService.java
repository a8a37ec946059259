/*
 * Declares Retrofit HTTP calls for dress data in coroutine style: each method takes a Continuation
 * last and returns Object, and its Response is delivered through that continuation. Saving and
 * deleting use the same userdata/mydress path. Saving sends product-ids as a form-encoded body
 * field, while deleting sends it as a query parameter.
 */
package app.dress;

import com.sysazo.local.sysazo.domainmodel.dress.DressBackUpResponse;
import com.sysazo.local.sysazo.domainmodel.dress.DressDetailItem;
import com.sysazo.local.sysazo.domainmodel.dress.DressManageResponse;
import com.sysazo.local.sysazo.domainmodel.dress.DressTopResponse;

import retrofit2.Response;

import kotlin.coroutines.Continuation;

import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Field;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

import okhttp3.ResponseBody;

/**
 * Each call resumes its continuation with a Response. Product IDs are passed as a single
 * string under the key product-ids.
 */
public interface DressService {

    /**
     * Sends no request data; the continuation is the only parameter.
     */
    @GET("dress/top")
    Object getDressTop(Continuation<? super Response<DressTopResponse>> continuation);

    // 存服飾到使用者收藏夾
    @FormUrlEncoded
    @POST("userdata/mydress")
    Object saveDress(
        @Field("product-ids") String productIds,
        Continuation<? super Response<DressBackUpResponse>> continuation
    );

    /**
     * Sends one ID under the singular key product-id, not the product-ids key the other calls use.
     */
    @GET("dress/detail")
    Object getDressDetail(
        @Query("product-id") String productId,
        Continuation<? super Response<DressDetailItem>> continuation
    );

    /**
     * Has no fixed path, so Retrofit requests the url argument as given. The body comes back
     * unconverted as a ResponseBody.
     */
    @GET
    Object getDressByUrl(
        @Url String url,
        Continuation<? super Response<ResponseBody>> continuation
    );

    @GET("dress/manage")
    Object getDressManage(
        @Query("product-ids") String productIds, Continuation<? super Response<DressManageResponse>> continuation
    );

    // 從使用者收藏夾刪除
    @DELETE("userdata/mydress")
    Object deleteDress(
        @Query("product-ids") String productIds,
        Continuation<? super Response<DressBackUpResponse>> continuation
    );
}
