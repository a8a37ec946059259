/*
 * Reads, adds and deletes the user's spot history on userdata/history/spot, and the HTTP method
 * chooses the action. Reads return Items of HistoryPoi, while writes return Unit, so only the
 * Response status tells the outcome.
 */
package api;

import com.sysazo.local.sysazo.domainmodel.poi.history.HistoryPoi;
import com.sysazo.local.sysazo.infra.net.response.Items;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface HistoryApi {

    /**
     * A null lat or lon is left out of the query, while the add option is passed through as given.
     */
    @GET("userdata/history/spot")
    Object getHistoryPois(
            @Query("lat") Double lat,
            @Query("lon") Double lon,
            @Query("add") String addOption,
            Continuation<? super Response<Items<HistoryPoi>>> continuation
    );

    /**
     * lat and lon are primitives and always sent, while a null string such as tel or address is
     * dropped from the form.
     */
    @FormUrlEncoded
    @POST("userdata/history/spot")
    Object addHistory(
            @Field("name") String name,
            @Field("lat") double lat,
            @Field("lon") double lon,
            @Field("code") String code,
            @Field("type") String associatedNodeType,
            @Field("tel") String phoneNumber,
            @Field("address") String address,
            @Field("category-code") String categoryCode,
            @Field("country") String country,
            Continuation<? super Response<Unit>> continuation
    );

    /**
     * Removes one entry by key, and deleteHistoryByType hits the same path with a type parameter
     * instead.
     */
    @DELETE("userdata/history/spot")
    Object deleteHistoryByKey(@Query("key") String spotKey,
                              Continuation<? super Response<Unit>> continuation);

    @DELETE("userdata/history/spot")
    Object deleteHistoryByType(@Query("type") String type,
                               Continuation<? super Response<Unit>> continuation);
}
