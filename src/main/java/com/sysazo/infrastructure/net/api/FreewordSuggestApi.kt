/*
 * Declares the Retrofit GETs behind free-word autocomplete: one joined suggestion call, and
 * separate address, node and category suggestion calls, each keyed by the typed word. The joined
 * call returns an AutoCompleteModel. The address and node calls return ResultListItemModel lists,
 * and the category call returns its own CategoryAutoCompleteModel.
 */
package com.sysazo.infrastructure.net.api

import com.sysazo.domain.model.AddressAutoCompleteItemModel
import com.sysazo.domain.model.AutoCompleteModel
import com.sysazo.domain.model.CategoryAutoCompleteModel
import com.sysazo.domain.model.NodeAutoCompleteItemModel
import com.sysazo.domain.model.ResultListItemModel

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface FreewordSuggestApi {

    /**
     * lat and lon are nullable and are dropped from the query when null, which allows a request
     * with no position. The remaining strings and the international flag are sent on each call.
     */
    @GET("json/freeword/autocomplete/join")
    fun fetchSuggestion(@Query("word") word: String, @Query("lat") lat: Int?,
                        @Query("lon") lon: Int?, @Query("addressCode") addressCode: String, @Query("division") division: String,
                        @Query("country") country: String, @Query("international") international: Boolean, @Query("categoryCode") categoryCode: String): Single<AutoCompleteModel>

    @GET("json/freeword/autocomplete/address")
    fun fetchAreaAddressSuggestion(@Query("word") word: String): Single<ResultListItemModel<AddressAutoCompleteItemModel>>

    /**
     * Every parameter after word is nullable, so a caller can pass only the word and Retrofit
     * omits the rest from the query string.
     */
    @GET("json/freeword/autocomplete/node")
    fun fetchAreaNodeSuggestion(@Query("word") word: String, @Query("country") country: String?,
                                @Query("international") international: Boolean?, @Query("type") type: String?,
                                @Query("limit") limit: Int?): Single<ResultListItemModel<NodeAutoCompleteItemModel>>

    @GET("json/category/autocomplete")
    fun fetchCategorySuggestion(@Query("word") word: String): Single<CategoryAutoCompleteModel>
}
