package com.sysazo.components.map3.options.access.loader.common.value.cherryblossom.parse

import com.google.gson.annotations.SerializedName

/**
 * 桜メタレスポンス
 * @param serials シリアル
 * @param meshes meshes
 */
data class NTCherryBlossomMetaResponse(
    @SerializedName("serials")
    val serials: NTCherryBlossomMetaSerials?,
    @SerializedName("meshes")
    val meshes: List<String>?
)
