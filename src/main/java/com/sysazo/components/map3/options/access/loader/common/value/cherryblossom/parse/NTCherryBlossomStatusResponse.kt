/*
 * Gson shape for a status reply: an optional items array of status items.
 */
package com.sysazo.components.map3.options.access.loader.common.value.cherryblossom.parse

import com.google.gson.annotations.SerializedName

data class NTCherryBlossomStatusResponse(
    @field:SerializedName("items")
    val items: List<NTCherryBlossomStatusItem>?
)
