/*
 * Declares a Retrofit GET that lists articles for an integer latitude and longitude pair, wrapped
 * in a ResultListItemModel of ArticleModel.
 */
package com.sysazo.infrastructure.net.api

import com.sysazo.domain.model.ArticleModel
import com.sysazo.domain.model.ResultListItemModel

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface ArticleSearchApi {

    @GET("json/article/list")
    fun fetch(@Query("lat") lat: Int,
              @Query("lon") lon: Int): Single<ResultListItemModel<ArticleModel>>
}
