/*
 * Declares two Retrofit GETs that look up addresses, one by country and one by address code. Both
 * return an AddressSearchResultModel.
 */
package com.sysazo.infrastructure.net.api

import com.sysazo.domain.model.AddressSearchResultModel

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface AddressSearchApi {

    @GET("json/address/list")
    fun fetchAddressByCountry(@Query("country") country: String): Single<AddressSearchResultModel>

    /**
     * addressCode is non-null, so this query is present on every call.
     */
    @GET("json/address/information")
    fun fetchAddressByAddressCodes(@Query("addressCode") addressCode: String): Single<AddressSearchResultModel>
}
