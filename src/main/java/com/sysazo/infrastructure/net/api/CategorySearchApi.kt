/*
 * Declares a Retrofit GET that looks up category information by code and returns the matches as a
 * ResultListItemModel of CategoryModel.
 */
package com.sysazo.infrastructure.net.api

import com.sysazo.domain.model.CategoryModel
import com.sysazo.domain.model.ResultListItemModel

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface CategorySearchApi {

    @GET("json/category/information")
    fun fetchCategoryByCode(@Query("code") code: String): Single<ResultListItemModel<CategoryModel>>
}
