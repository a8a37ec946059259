/*
 * Declares a Retrofit call that submits a rail congestion report for a node, rail and direction,
 * and returns a CongestionReportResponseModel.
 */
package com.sysazo.infrastructure.net.api

import com.sysazo.domain.model.CongestionReportResponseModel

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface CongestionReportPostApi {

    /**
     * The report goes out as a GET, so every field, the free-text comment included, is URL-encoded
     * into the query string and is not sent in a body. All nine parameters are non-null, so none
     * are left out.
     */
    @GET("json/railcongestion/submit")
    fun submit(@Query("nodeId") nodeId: String,
               @Query("nodeName") nodeName: String,
               @Query("operationStatus") operationStatus: String,
               @Query("railId") railId: String,
               @Query("railName") railName: String,
               @Query("direction") direction: String,
               @Query("congestionStatus") congestionStatus: String,
               @Query("position") position: String,
               @Query("comment") comment: String): Single<CongestionReportResponseModel>
}
