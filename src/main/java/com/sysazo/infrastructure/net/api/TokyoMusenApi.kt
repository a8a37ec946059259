/*
 * Declares a Retrofit GET that checks a spot's coordinates and returns a TaxiAreaCheckModel.
 */
package com.sysazo.infrastructure.net.api

import com.sysazo.domain.model.TaxiAreaCheckModel

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface TokyoMusenApi {

    /**
     * spotLat and spotLon are strings here, not the Int coordinates used in the other calls, so
     * the caller formats them.
     */
    @GET("json/spot/taxiareacheck")
    fun fetchAreaCheck(@Query("spotLat") spotLat: String,
                       @Query("spotLon") spotLon: String): Single<TaxiAreaCheckModel>

}
