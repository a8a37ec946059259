/*
 * Declares four Kotlin overloads of one Retrofit GET on json/spot/spotinformation. Each identifies
 * the spot a different way: by coordinates, by spotId and provId plus coordinates, by nodeId, or
 * by addressCode. All four send a date and return a SpotInformationModel. They differ only in
 * which query parameters go out.
 */
package com.sysazo.infrastructure.net.api

import com.sysazo.domain.model.SpotInformationModel

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface SpotDetailApi {

    /**
     * international defaults to true, so Kotlin callers that omit it still send
     * international=true.
     */
    @GET("json/spot/spotinformation")
    fun fetchSpotDetail(@Query("lat") lat: Int,
                        @Query("lon") lon: Int,
                        @Query("date") date: String,
                        @Query("international") international: Boolean = true): Single<SpotInformationModel>

    @GET("json/spot/spotinformation")
    fun fetchSpotDetail(@Query("spotId") spotId: String,
                        @Query("provId") provId: String,
                        @Query("lat") lat: Int,
                        @Query("lon") lon: Int,
                        @Query("international") international: Boolean,
                        @Query("date") date: String): Single<SpotInformationModel>

    @GET("json/spot/spotinformation")
    fun fetchSpotDetail(@Query("nodeId") nodeId: String,
                        @Query("international") international: Boolean,
                        @Query("date") date: String): Single<SpotInformationModel>

    /**
     * This overload sends no international query at all, unlike the other three.
     */
    @GET("json/spot/spotinformation")
    fun fetchSpotDetail(@Query("addressCode") addressCode: String,
                        @Query("date") date: String): Single<SpotInformationModel>
}
