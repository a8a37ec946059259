/*
 * Declares a Retrofit POST that sends a URL as a form-encoded field and gets back a ShortUrlModel.
 */
package com.sysazo.infrastructure.net.api

import com.sysazo.domain.model.ShortUrlModel

import io.reactivex.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface RouteShareApi {

    @POST("json/route/share/shorturl")
    @FormUrlEncoded
    fun shortUrl(@Field("url") url: String): Single<ShortUrlModel>
}
