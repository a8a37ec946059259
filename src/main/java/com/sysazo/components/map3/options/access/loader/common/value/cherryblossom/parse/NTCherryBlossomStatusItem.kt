package com.sysazo.components.map3.options.access.loader.common.value.cherryblossom.parse

import json.JsonFieldName

/**
 * Both fields are nullable, so an item may lack a code or status.
 */
data class NTCherryBlossomStatusItem(
    @field:JsonFieldName("code")
    val code: String?,
    @field:JsonFieldName("blossomStatus")
    val blossomStatus: String?,
)
