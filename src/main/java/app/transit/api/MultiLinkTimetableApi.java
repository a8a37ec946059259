/*
 * Retrofit declaration of one suspend GET to transport/join/diagram, which returns a
 * MultiLinkTimetableDetail for a departure node, an arrival node and a list of links.
 */
package app.transit.api;

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.MultiLinkTimetableDetail;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.Query;
import retrofit2.http.GET;

public interface MultiLinkTimetableApi {

    /**
     * A primitive boolean is always sent, as true or false, while String parameters that are null
     * are left out of the query.
     */
    @GET("transport/join/diagram")
    Object getMultiLinkTimetable(
        @Query("node-id") String nodeId,
        @Query("arrival-node-id") String torveRaId,
        @Query("link-ids") String linkIds,
        @Query("sort") String sort,
        @Query("date") String date,
        @Query("up-down") String upDown,
        @Query("international") boolean isInternational,
        Continuation<? super Response<MultiLinkTimetableDetail>> continuation
    );
}
