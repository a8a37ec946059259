/*
 * Declares a Retrofit GET that pages through recommended spots around a point, relative to one
 * spot given by spotId and provId.
 */
package com.sysazo.infrastructure.net.api

import com.sysazo.domain.model.SpotListModel

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface RecommendSpotApi {

    /**
     * offset and limit are non-null Int, so both paging values appear on every request, together
     * with the coordinates and spot keys.
     */
    @GET("json/spot/ad/aroundsearch")
    fun fetchRecommendSpot(@Query("lat") lat: Int,
                           @Query("lon") lon: Int,
                           @Query("spotId") spotId: String,
                           @Query("provId") provId: String,
                           @Query("offset") offset: Int,
                           @Query("limit") limit: Int): Single<SpotListModel>
}
