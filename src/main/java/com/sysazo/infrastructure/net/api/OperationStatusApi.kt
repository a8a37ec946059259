/*
 * Declares a Retrofit GET that fetches rail operation status entries for a node id, returned as a
 * ResultListItemModel of OperationStatusModel.
 */
package com.sysazo.infrastructure.net.api

import com.sysazo.domain.model.OperationStatusModel
import com.sysazo.domain.model.ResultListItemModel

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface OperationStatusApi {

    @GET("json/railinformation/search/node")
    fun fetchOperationStatus(@Query("nodeId") nodeId: String): Single<ResultListItemModel<OperationStatusModel>>
}
