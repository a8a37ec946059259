/*
 * Declares a Retrofit GET that lists transport nodes around an integer latitude and longitude. The
 * list is narrowed by keyword and category and returned as a SpotSearchResultModel.
 */
package com.sysazo.infrastructure.net.api

import com.sysazo.domain.model.SpotSearchResultModel

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface AroundNodeApi {

    /**
     * offset, limit and radius are nullable, and Retrofit leaves a null query out of the URL, so
     * those parameters can be absent from the request. lat, lon, keyword, categoryCode and
     * international are non-null and sent on each call.
     */
    @GET("json/spot/transport/nodelist")
    fun fetchAroundNode(@Query("lat") lat: Int,
                        @Query("lon") lon: Int,
                        @Query("keyword") keyword: String,
                        @Query("offset") offset: Int?,
                        @Query("limit") limit: Int?,
                        @Query("radius") radius: Int?,
                        @Query("categoryCode") categoryCode: String,
                        @Query("international") international: Boolean): Single<SpotSearchResultModel>
}
