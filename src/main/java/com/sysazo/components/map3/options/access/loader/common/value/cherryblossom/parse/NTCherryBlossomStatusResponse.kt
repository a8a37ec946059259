package com.sysazo.components.map3.options.access.loader.common.value.cherryblossom.parse

import json.JsonFieldName

/**
 * items is nullable, so callers must handle null as well as empty.
 */
data class NTCherryBlossomStatusResponse(
    @field:JsonFieldName("items")
    val items: List<NTCherryBlossomStatusItem>?
)
