package com.sysazo.infrastructure.net.api

import g.d.x

import retrofit2.http.GET
import retrofit2.http.Query

interface RouteSearchApi {

    /**
     * The result is typed as Any, so callers must inspect or cast whatever the converter produces.
     */
    @GET("json/route/totalnavi/routesearch/searchFromMochaRequestedUrl")
    fun researchTotalnavi(@Query("researchMochaParameter") researchMochaParameter: String): x<Any>

    @GET("json/route/transfer/routesearch/searchFromMochaRequestedUrl")
    fun researchTransfer(@Query("researchMochaParameter") researchMochaParameter: String): x<Any>


}
