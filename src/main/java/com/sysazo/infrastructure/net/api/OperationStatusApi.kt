package com.sysazo.infrastructure.net.api

import com.sysazo.domain.model.OperationStatusModel
import com.sysazo.domain.model.ResultListItemModel

import g.d.x

import retrofit2.http.GET
import retrofit2.http.Query

interface OperationStatusApi {

    /**
     * One nodeId can yield several entries, so the response is a list wrapper.
     */
    @GET("json/railinformation/search/node")
    fun fetchOperationStatus(@Query("nodeId") nodeId: String): x<ResultListItemModel<OperationStatusModel>>
}
