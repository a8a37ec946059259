/*
 * Declares a Retrofit GET whose path segment is filled from type, so one method serves the confirm
 * endpoint of each userdata type.
 */
package com.sysazo.infrastructure.net.api

import com.sysazo.domain.model.MyAreaResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path

interface MyAreaApi {

    @GET("json/userdata/{type}/confirm")
    fun fetchMyArea(@Path("type") type: String): Single<MyAreaResponse>

}
