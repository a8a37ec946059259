/*
 * Retrofit declaration of one suspend GET that loads pin timetables for several nodes, links and
 * directions in one request, wrapped in Items.
 */
package app.transit.api;

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetablePinResponse;
import com.sysazo.local.sysazo.infra.net.response.Items;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.Query;
import retrofit2.http.GET;

public interface PinTimetableApi {

    /**
     * The leading slash makes the path absolute, so it resolves from the host root of the base
     * URL, not under any base path.
     */
    @GET("/transport/pin/diagram")
    Object getPinTimetables(
        @Query("node-ids") String nodeIds,
        @Query("link-ids") String linkIds,
        @Query("up-downs") String upDowns,
        @Query("limit") String limit,
        @Query("arrival-node-ids") String torveRaIds,
        Continuation<? super Response<Items<TimetablePinResponse>>> continuation
    );
}
