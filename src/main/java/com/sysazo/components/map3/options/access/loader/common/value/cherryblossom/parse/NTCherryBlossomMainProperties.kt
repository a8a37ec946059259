package com.sysazo.components.map3.options.access.loader.common.value.cherryblossom.parse

import com.google.gson.annotations.SerializedName

/**
 * 桜メインプロパティ
 * @param code 識別コード
 * @param name 名称
 * @param ruby 読み
 * @param addressName 住所
 * @param coord 緯度経度
 * @param isInsourcing Insourcingの有無
 */
internal data class NTCherryBlossomMainProperties(
    @SerializedName("code")
    val code: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("ruby")
    val ruby: String?,
    @SerializedName("address_name")
    val addressName: String?,
    @SerializedName("coord")
    val coord: NTCherryBlossomMainLocation?,
    @SerializedName("isInsourcing")
    val isInsourcing: Boolean?
)
