/*
 * Declares the route search calls as Retrofit suspend functions on a shared base URL, each wrapped
 * in Response so that HTTP error statuses come back as values the caller must check, not as
 * exceptions. Every mode search sends the same core of start, goal, via-order, time and
 * time-basis, and the modes differ only in which optional filters they accept. Nullable arguments
 * are left out of the query string when null, while non-null ones are always sent, even when
 * empty. The six mode searches return RouteResponse.Normal; the comparison and history calls each
 * have their own response type.
 */
package api.route

import com.sysazo.local.sysazo.domainmodel.route.RouteComparisonResponse
import com.sysazo.local.sysazo.domainmodel.route.RouteResponse
import com.sysazo.local.sysazo.domainmodel.route.history.RouteHistoryResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Route search endpoints, one per search mode, plus the mode comparison and the search again from
 * a saved history. departure, arrival, via, condition and the section arguments are JSON strings
 * built by RouteRemoteDataSource; times are "yyyy-MM-dd'T'HH:mm:ss".
 */
interface RouteApi {

    /**
     * Repeats a search from a saved history key rather than from fresh points; type and dir are
     * always sent, but base-time is dropped from the URL when baseTime is null.
     */
    @GET("route/history/search")
    suspend fun getRouteHistory(
        @Query("key") apiOrDatumHistoryKey: String,
        @Query("type") type: String,
        @Query("dir") routeOrder: String,
        @Query("base-time") baseTime: String?,
        @Query("sender-lat") senderLat: Double?,
        @Query("sender-lon") senderLon: Double?,
        @Query("mocha-query") mochaQuery: String?,
    ): Response<RouteHistoryResponse>

    /**
     * Car search takes condition and comment but no direction, section, priority or range filters;
     * the sender coordinates are each dropped independently when null.
     */
    @GET("route/car")
    suspend fun searchCarRoutes(
        @Query("start") departure: String,
        @Query("goal") arrival: String,
        @Query("via") via: String?,
        @Query("via-order") viaOrder: String,
        @Query("time") routeTime: String,
        @Query("time-basis") routeTimeBasis: String,
        @Query("condition") condition: String,
        @Query("comment") comment: String?,
        @Query("sender-lat") senderLat: Double?,
        @Query("sender-lon") senderLon: Double?,
        @Query("mocha-query") mochaQuery: String?,
    ): Response<RouteResponse.Normal>

    /**
     * Takes no single condition string; instead the totalnavi, car, bus and bicycle arguments
     * carry one string per mode, and all four are required. Both use-section-cd and
     * unuse-section-cd may be sent together, and there is no comment or mocha-query parameter
     * here.
     */
    @GET("route/compare")
    suspend fun calcRouteCompare(
        @Query("start") departure: String,
        @Query("goal") arrival: String,
        @Query("via") via: String?,
        @Query("via-order") viaOrder: String,
        @Query("time") routeTime: String,
        @Query("time-basis") routeTimeBasis: String,
        @Query("totalnavi") totalnavi: String,
        @Query("car") car: String,
        @Query("bus") bus: String,
        @Query("bicycle") bicycle: String,
        @Query("dir") dir: String,
        @Query("use-section-cd") useSectionCd: String?,
        @Query("unuse-section-cd") unUseSectionCd: String?,
        @Query("priority") priority: String?,
        @Query("node-pass") nodePass: String?,
        @Query("first-transport") firstTransport: String?,
        @Query("range") range: String?,
        @Query("move-slide-include-pass-goal") moveSlideIncludePassGoal: Boolean?,
        @Query("bicycle-search-mode") bicycleSearchMode: String?,
        @Query("goal-id") goalId: String?,
        @Query("sender-lat") senderLat: Double?,
        @Query("sender-lon") senderLon: Double?,
    ): Response<RouteComparisonResponse>

    /**
     * Bus search accepts dir and use-section-cd, but has no unuse-section-cd, goal-id or sender
     * coordinate parameters, unlike the transfer and totalnavi searches.
     */
    @GET("route/bus")
    suspend fun searchBusRoutes(
        @Query("start") departure: String,
        @Query("goal") arrival: String,
        @Query("via") via: String?,
        @Query("via-order") viaOrder: String,
        @Query("time") routeTime: String,
        @Query("time-basis") routeTimeBasis: String,
        @Query("condition") condition: String,
        @Query("dir") dir: String,
        @Query("use-section-cd") useSectionCd: String?,
        @Query("priority") priority: String?,
        @Query("node-pass") nodePass: String?,
        @Query("first-transport") firstTransport: String?,
        @Query("range") range: String?,
        @Query("comment") comment: String?,
        @Query("move-slide-include-pass-goal") moveSlideIncludePassGoal: Boolean?,
        @Query("mocha-query") mochaQuery: String?,
    ): Response<RouteResponse.Normal>

    /**
     * Has the widest parameter set of the mode searches and is the only one with a shape flag;
     * Boolean queries are sent as "true" or "false" by Retrofit's default string conversion, and
     * are omitted when null.
     */
    @GET("route/totalnavi")
    suspend fun searchTotalNaviRoutes(
        @Query("start") departure: String,
        @Query("goal") arrival: String,
        @Query("via") via: String?,
        @Query("via-order") viaOrder: String,
        @Query("time") routeTime: String,
        @Query("time-basis") routeTimeBasis: String,
        @Query("condition") condition: String,
        @Query("dir") dir: String,
        @Query("unuse-section-cd") unUseSectionCd: String?,
        @Query("use-section-cd") useSectionCd: String?,
        @Query("priority") priority: String?,
        @Query("node-pass") nodePass: String?,
        @Query("first-transport") firstTransport: String?,
        @Query("range") range: String?,
        @Query("move-slide-include-pass-goal") moveSlideIncludePassGoal: Boolean?,
        @Query("comment") comment: String?,
        @Query("goal-id") goalId: String?,
        @Query("sender-lat") senderLat: Double?,
        @Query("sender-lon") senderLon: Double?,
        @Query("mocha-query") mochaQuery: String?,
        @Query("shape") shapeEnabled: Boolean?,
    ): Response<RouteResponse.Normal>

    /**
     * Bicycle search carries only the core fields plus condition, comment and mocha-query, with no
     * direction or sender coordinates.
     */
    @GET("route/bicycle")
    suspend fun searchBicycleRoutes(
        @Query("start") departure: String,
        @Query("goal") arrival: String,
        @Query("via") via: String?,
        @Query("via-order") viaOrder: String,
        @Query("time") routeTime: String,
        @Query("time-basis") routeTimeBasis: String,
        @Query("condition") condition: String,
        @Query("comment") comment: String?,
        @Query("mocha-query") mochaQuery: String?,
    ): Response<RouteResponse.Normal>

    /**
     * Takes the same parameters as searchTotalNaviRoutes except goal-id and shape, so a caller
     * switching between the two must drop those arguments.
     */
    @GET("route/transfer")
    suspend fun searchTransferRoutes(
        @Query("start") departure: String,
        @Query("goal") arrival: String,
        @Query("via") via: String?,
        @Query("via-order") viaOrder: String,
        @Query("time") routeTime: String,
        @Query("time-basis") routeTimeBasis: String,
        @Query("condition") condition: String,
        @Query("dir") dir: String,
        @Query("unuse-section-cd") unUseSectionCd: String?,
        @Query("use-section-cd") useSectionCd: String?,
        @Query("priority") priority: String?,
        @Query("node-pass") nodePass: String?,
        @Query("first-transport") firstTransport: String?,
        @Query("range") range: String?,
        @Query("move-slide-include-pass-goal") moveSlideIncludePassGoal: Boolean?,
        @Query("comment") comment: String?,
        @Query("sender-lat") senderLat: Double?,
        @Query("sender-lon") senderLon: Double?,
        @Query("mocha-query") mochaQuery: String?,
    ): Response<RouteResponse.Normal>

    /**
     * walkOption is a required, non-null query here, unlike every other mode search, so callers
     * must always supply one.
     */
    @GET("route/walk")
    suspend fun searchWalkRoutes(
        @Query("start") departure: String,
        @Query("goal") arrival: String,
        @Query("via") via: String?,
        @Query("via-order") viaOrder: String,
        @Query("time") routeTime: String,
        @Query("time-basis") routeTimeBasis: String,
        @Query("condition") condition: String,
        @Query("comment") comment: String?,
        @Query("walk-option") walkOption: String,
        @Query("mocha-query") mochaQuery: String?,
    ): Response<RouteResponse.Normal>
}
