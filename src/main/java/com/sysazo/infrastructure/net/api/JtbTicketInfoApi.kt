/*
 * Declares a Retrofit GET that fetches ticket information for one spot, identified by its spotId
 * and provId pair, as a JtbTicketInfoSearchResultModel.
 */
package com.sysazo.infrastructure.net.api

import com.sysazo.domain.model.JtbTicketInfoSearchResultModel

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface JtbTicketInfoApi {

    @GET("json/spot/coupon/ticket")
    fun fetchJtbTicketInfo(@Query("spotId") spotId: String, @Query("provId") provId: String): Single<JtbTicketInfoSearchResultModel>
}
