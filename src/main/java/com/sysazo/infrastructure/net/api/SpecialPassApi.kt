/*
 * Declares a Retrofit GET with no parameters that fetches the list of route passes as a
 * SpecialPassListModel.
 */
package com.sysazo.infrastructure.net.api

import com.sysazo.domain.model.SpecialPassListModel

import io.reactivex.Single

import retrofit2.http.GET

interface SpecialPassApi {

    @GET("json/route/pass/list")
    fun fetchList(): Single<SpecialPassListModel>
}
