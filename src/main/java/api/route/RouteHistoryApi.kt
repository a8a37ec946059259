/*
 * Manages the user's route history through the single path userdata/history/route, picking the
 * operation by HTTP verb and parameter name; each call's result arrives as a Response.
 */
package api.route

import com.sysazo.local.sysazo.domainmodel.route.history.RouteHistory
import com.sysazo.local.sysazo.infra.net.response.Items
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * The user's route search history. deleteRouteHistoryItems takes the JSON-encoded list of
 * RouteHistoryDeleteParameter; deleteRouteHistoryByType takes "all" to clear every entry.
 */
interface RouteHistoryApi {
    @GET("userdata/history/route")
    suspend fun getRouteHistoryItems(): Response<Items<RouteHistory>>

    /**
     * Differs from deleteRouteHistoryItems only by the query name, type versus items.
     */
    @DELETE("userdata/history/route")
    suspend fun deleteRouteHistoryByType(@Query("type") type: String): Response<Unit>

    @DELETE("userdata/history/route")
    suspend fun deleteRouteHistoryItems(@Query("items") items: String): Response<Unit>

    /**
     * Both writes send form-encoded body fields, not query parameters; POST pairs key with mode,
     * while PUT below pairs key with type.
     */
    @FormUrlEncoded
    @POST("userdata/history/route")
    suspend fun postRouteHistory(@Field("key") key: String, @Field("mode") mode: String): Response<Unit>

    @FormUrlEncoded
    @PUT("userdata/history/route")
    suspend fun putRouteHistory(@Field("key") key: String, @Field("type") type: String): Response<Unit>
}
