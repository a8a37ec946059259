/*
 * Declares two Retrofit GETs that rerun a route search from one researchMochaParameter string, one
 * for totalnavi routes and one for transfer routes.
 */
package com.sysazo.infrastructure.net.api

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface RouteSearchApi {

    /**
     * The result type is Any, so nothing here maps the response to a domain model. Callers get
     * whatever the configured converter yields and must cast it.
     */
    @GET("json/route/totalnavi/routesearch/searchFromMochaRequestedUrl")
    fun researchTotalnavi(@Query("researchMochaParameter") researchMochaParameter: String): Single<Any>

    @GET("json/route/transfer/routesearch/searchFromMochaRequestedUrl")
    fun researchTransfer(@Query("researchMochaParameter") researchMochaParameter: String): Single<Any>


}
