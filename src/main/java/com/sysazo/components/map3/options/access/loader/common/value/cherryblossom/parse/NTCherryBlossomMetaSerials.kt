package com.sysazo.components.map3.options.access.loader.common.value.cherryblossom.parse

import com.google.gson.annotations.SerializedName

/**
 * 桜メタシリアル情報
 * @param entire 全件
 * @param status 状況
 * @param partial 部分
 */
data class NTCherryBlossomMetaSerials(
    @SerializedName("entire")
    val entire: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("partial")
    val partial: String?
)
