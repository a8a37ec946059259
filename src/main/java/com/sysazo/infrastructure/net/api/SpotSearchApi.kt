/*
 * Declares the Retrofit GETs behind free-word spot search: a general search whose endpoint is
 * picked by a path segment, a search fixed to exclude nodes, and a call that estimates a spot type
 * for a word. The two searches share keyword, location, address, country and distance-scoring
 * parameters, and both page with limit and offset. They differ in their filters and in the model
 * they return.
 */
package com.sysazo.infrastructure.net.api

import com.sysazo.domain.model.SpotEstimatedTypeModel
import com.sysazo.domain.model.SpotListModel
import com.sysazo.domain.model.SpotSearchResultModel

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface SpotSearchApi {

    /**
     * path replaces {path} after json/freeword/, so one method can reach several freeword
     * endpoints, each mapped to SpotListModel. lat, lon and the considerDistance pair are nullable
     * and are dropped from the query when null. limit and offset are always sent.
     */
    @GET("json/freeword/{path}")
    fun fetchSpot(@Path("path") path: String,
                  @Query("keyword") keyword: String,
                  @Query("lat") lat: Int?,
                  @Query("lon") lon: Int?,
                  @Query("addressCode") addressCode: String,
                  @Query("division") division: String,
                  @Query("country") country: String,
                  @Query("international") international: Boolean,
                  @Query("categoryCode") categoryCode: String,
                  @Query("tag") tag: String,
                  @Query("interest") interest: String,
                  @Query("considerDistanceLat") considerDistanceLat: Int?,
                  @Query("considerDistanceLon") considerDistanceLon: Int?,
                  @Query("isConsiderDistanceScore") isConsiderDistanceScore: Boolean,
                  @Query("excludeSpot") excludeSpot: String,
                  @Query("limit") limit: Int,
                  @Query("offset") offset: Int): Single<SpotListModel>

    /**
     * excludeSpot=node is fixed in the URL. Unlike fetchSpot, this method takes no excludeSpot,
     * categoryCode, tag or interest, adds isBusOnly, and returns a SpotSearchResultModel. Null
     * coordinates are omitted the same way.
     */
    @GET("json/freeword/search?excludeSpot=node")
    fun fetchAllSpot(@Query("keyword") keyword: String,
                     @Query("lat") lat: Int?,
                     @Query("lon") lon: Int?,
                     @Query("addressCode") addressCode: String,
                     @Query("division") division: String,
                     @Query("country") country: String,
                     @Query("international") international: Boolean,
                     @Query("considerDistanceLat") considerDistanceLat: Int?,
                     @Query("considerDistanceLon") considerDistanceLon: Int?,
                     @Query("isConsiderDistanceScore") isConsiderDistanceScore: Boolean,
                     @Query("isBusOnly") isBusOnly: Boolean,
                     @Query("limit") limit: Int,
                     @Query("offset") offset: Int): Single<SpotSearchResultModel>

    /**
     * Takes only the word and returns a SpotEstimatedTypeModel.
     */
    @GET("json/spot/type/estimate")
    fun fetchSpotEstimation(@Query("word") word: String): Single<SpotEstimatedTypeModel>
}
