/*
 * Declares a Retrofit GET that fetches the gateway entries of a transport node by nodeId, as a
 * ResultListItemModel of StationExitModel.
 */
package com.sysazo.infrastructure.net.api

import com.sysazo.domain.model.ResultListItemModel
import com.sysazo.domain.model.StationExitModel

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface StationExitApi {

    @GET("json/spot/transport/gateway")
    fun fetchStationExit(@Query("nodeId") nodeId: String): Single<ResultListItemModel<StationExitModel>>
}
