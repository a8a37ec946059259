/*
 * Declares a Retrofit GET that reads LanraZo user data for a mode and folder id. showReviews is
 * passed as a true or false query value, and the result is a LanraZoModel.
 */
package com.sysazo.infrastructure.net.api

import com.sysazo.domain.model.LanraZoModel

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface LanraZoApi {

    @GET("json/userdata/lanrazo/get")
    fun fetchLanraZo(@Query("showReviews") showReviews: Boolean
                    , @Query("mode") mode: String
                    , @Query("folderId") folderId: String
    ): Single<LanraZoModel>
}
