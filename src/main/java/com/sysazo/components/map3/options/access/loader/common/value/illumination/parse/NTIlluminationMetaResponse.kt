package com.sysazo.components.map3.options.access.loader.common.value.illumination.parse

import json.JsonFieldName

/**
 * イルミネーションメタレスポンス
 */
internal data class NTIlluminationMetaResponse(
    @field:JsonFieldName("serial")
    val serial: String?,

    @field:JsonFieldName("meshes")
    val meshes: List<String>?,

    )
