/*
 * Gson fills code and blossomStatus from the same-named JSON keys, and either may be null.
 */
package com.sysazo.components.map3.options.access.loader.common.value.cherryblossom.parse

import com.google.gson.annotations.SerializedName

data class NTCherryBlossomStatusItem(
    @field:SerializedName("code")
    val code: String?,
    @field:SerializedName("blossomStatus")
    val blossomStatus: String?,
)
