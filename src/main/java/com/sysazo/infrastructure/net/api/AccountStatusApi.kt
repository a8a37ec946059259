/*
 * Declares a Retrofit GET with no parameters that reads the account status and delivers it as one
 * AccountStatusModel through an RxJava Single.
 */
package com.sysazo.infrastructure.net.api

import com.sysazo.domain.model.AccountStatusModel

import io.reactivex.Single

import retrofit2.http.GET

interface AccountStatusApi {

    @GET("json/account/status")
    fun fetch(): Single<AccountStatusModel>
}
