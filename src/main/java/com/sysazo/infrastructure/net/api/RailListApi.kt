/*
 * Declares two Retrofit GETs for a node's timetable data: the transport lines serving it, and, for
 * a given type, its direct node list.
 */
package com.sysazo.infrastructure.net.api

import com.sysazo.domain.model.DirectNodeListResultModel
import com.sysazo.domain.model.TransportLineListResultModel

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface RailListApi {

    @GET("json/timetable/raillist/node")
    fun fetchRailList(@Query("nodeId") nodeId: String): Single<TransportLineListResultModel>

    /**
     * Shares the raillist/node path prefix with fetchRailList but adds type and returns a
     * different model, DirectNodeListResultModel.
     */
    @GET("json/timetable/raillist/node/directList")
    fun fetchDirectNodeList(@Query("nodeId") nodeId: String,
                            @Query("type") type: String): Single<DirectNodeListResultModel>
}
