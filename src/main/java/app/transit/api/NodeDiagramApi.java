/*
 * Retrofit declarations for three suspend GET calls to the same transport/node/diagram path, each
 * decoding the reply into a different model. Only their query parameters differ, so the request
 * sent and the type expected back are both chosen by which method the caller picks.
 */
package app.transit.api;

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableBusPlatformDetail;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableDetail;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.Query;
import retrofit2.http.GET;

public interface NodeDiagramApi {

    /**
     * Sends display-line-id and country and decodes the reply as TimetableDetail.Normal.
     */
    @GET("transport/node/diagram")
    Object getNodeTimetable(
        @Query("node-id") String nodeId,
        @Query("link-id") String linkId,
        @Query("display-line-id") String directionId,
        @Query("up-down") String upDown,
        @Query("date") String date,
        @Query("country") String country,
        Continuation<? super Response<TimetableDetail.Normal>> continuation
    );

    /**
     * Uses the same parameters as getNodeTimetable plus arrival-node-id, and decodes the reply as
     * TimetableDetail.DepartureArrival instead.
     */
    @GET("transport/node/diagram")
    Object getNodeDepartureArrivalTimetable(
        @Query("node-id") String nodeId,
        @Query("link-id") String linkId,
        @Query("display-line-id") String directionId,
        @Query("up-down") String upDown,
        @Query("date") String date,
        @Query("arrival-node-id") String torveRaId,
        @Query("country") String country,
        Continuation<? super Response<TimetableDetail.DepartureArrival>> continuation
    );

    /**
     * Sends neither display-line-id nor country, and decodes the reply as
     * TimetableBusPlatformDetail.
     */
    @GET("transport/node/diagram")
    Object getNodeBusPlatformTimetable(
        @Query("node-id") String nodeId,
        @Query("link-id") String linkId,
        @Query("up-down") String upDown,
        @Query("date") String date,
        Continuation<? super Response<TimetableBusPlatformDetail>> continuation
    );
}
