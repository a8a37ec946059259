/*
 * Gson-mapped wrapper whose single field reads the loginPointInformation key; unlike its
 * neighbours, it is not Serializable.
 */
package com.sysazo.domain.model;

import com.google.gson.annotations.SerializedName;

public class LoginPointNotifyInformationModel {

    /**
     * ログインポイントの取得情報
     */
    @SerializedName("loginPointInformation")
    public LoginPointInformationModel mLoginPointInformation = null;

}
