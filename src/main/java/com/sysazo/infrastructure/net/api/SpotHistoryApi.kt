/*
 * Declares Retrofit calls that read the user's spot history and register a spot into it.
 */
package com.sysazo.infrastructure.net.api

import com.sysazo.domain.model.SpotListModel

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface SpotHistoryApi {

    /**
     * international=true is fixed in the URL, so each history fetch carries it without a
     * parameter.
     */
    @GET("json/userdata/spothistory/get?international=true")
    fun fetchHistory(): Single<SpotListModel>

    /**
     * Registration is a GET whose eleven non-null values all go into the query string. It returns
     * a Completable, so callers learn only success or failure and get no response body.
     */
    @GET("json/userdata/spothistory/register")
    fun registerHistory(@Query("name") name: String,
                        @Query("lat") lat: Int,
                        @Query("lon") lon: Int,
                        @Query("address") address: String,
                        @Query("phone") phone: String,
                        @Query("cateCode") cateCode: String,
                        @Query("nodeId") nodeId: String,
                        @Query("provId") provId: String,
                        @Query("spotId") spotId: String,
                        @Query("advId") advId: String,
                        @Query("country") country: String): Completable
}
