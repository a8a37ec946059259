/*
 * Retrofit interface for the user's custom routes under userdata/customroute: listing, an image
 * check upload, deleting, registering and updating. Each method is a suspend function, seen here
 * with a trailing Continuation. Each yields the raw Retrofit Response, so callers check the status
 * and body themselves.
 */
package app.originalroute.remote;

import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRoute;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteMemoUploadImage;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteRegistrationResponse;
import com.sysazo.local.sysazo.infra.net.response.Items;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;

import okhttp3.MultipartBody;

public interface OriginalRouteApi {
    /**
     * limit is a nullable Integer; Retrofit leaves a null query parameter out of the URL.
     */
    @GET("userdata/customroute")
    Object fetchRoutes(@Query("limit") Integer num, Continuation<? super Response<Items<OriginalRoute>>> continuation);

    /**
     * Sends exactly one multipart part to the image check endpoint under the customroute path.
     */
    @POST("userdata/customroute/image/check")
    @Multipart
    Object uploadMemoImage(@Part MultipartBody.Part part, Continuation<? super Response<OriginalRouteMemoUploadImage>> continuation);

    @retrofit2.http.DELETE("userdata/customroute")
    Object deleteRoute(@Query("key") String key, Continuation<? super Response<Unit>> continuation);

    /**
     * Form-encoded. Register and update send the same three fields; update adds a key field to
     * pick the route, just as delete picks it with its key query.
     */
    @FormUrlEncoded
    @POST("userdata/customroute")
    Object registerRoute(@Field("title") String title, @Field("start-time") String startTime, @Field("route-data") String routeData, Continuation<? super Response<OriginalRouteRegistrationResponse>> continuation);

    @FormUrlEncoded
    @PUT("userdata/customroute")
    Object updateRoute(@Field("title") String title, @Field("start-time") String startTime, @Field("route-data") String routeData, @Field("key") String key, Continuation<? super Response<Unit>> continuation);
}
