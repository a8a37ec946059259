/*
 * Declares two Retrofit GETs for timetables. One searches from a start time for one node, rail and
 * direction. The other is a joined search on a different endpoint that drops startTime and adds a
 * second rail id, a sort key and a date. Both return a TimetableResultModel, so callers read the
 * results the same way whichever call they make.
 */
package com.sysazo.infrastructure.net.api

import com.sysazo.domain.model.TimetableResultModel

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface TimetableSearchApi {

    /**
     * startTime and updown are passed through as strings, unchanged, so the caller must format
     * them as the server expects. international is non-null and always appears as true or false.
     */
    @GET("json/timetable/search")
    fun fetchTimetableSearch(@Query("nodeId") nodeId: String,
                             @Query("railId") railId: String,
                             @Query("updown") updown: String,
                             @Query("startTime") startTime: String,
                             @Query("international") international: Boolean): Single<TimetableResultModel>

    /**
     * This takes the same nodeId, railId and updown as fetchTimetableSearch, plus torveRaId,
     * sort and date. All of them are always sent.
     */
    @GET("json/timetable/search/join")
    fun fetchDepartureArrivalTimetableSearch(@Query("nodeId") nodeId: String,
                                             @Query("railId") railId: String,
                                             @Query("torveRaId") torveRaId: String,
                                             @Query("sort") sort: String,
                                             @Query("date") date: String,
                                             @Query("international") international: Boolean,
                                             @Query("updown") updown: String): Single<TimetableResultModel>
}
