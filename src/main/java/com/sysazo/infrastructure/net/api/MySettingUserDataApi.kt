/*
 * Declares a Retrofit GET with no parameters that reads the user's my-setting data as a
 * MySettingInformationModel.
 */
package com.sysazo.infrastructure.net.api

import com.sysazo.domain.model.MySettingInformationModel

import io.reactivex.Single

import retrofit2.http.GET

interface MySettingUserDataApi {
    @GET("json/userdata/mysetting/get")
    fun fetchMySettingUserData(): Single<MySettingInformationModel>
}
