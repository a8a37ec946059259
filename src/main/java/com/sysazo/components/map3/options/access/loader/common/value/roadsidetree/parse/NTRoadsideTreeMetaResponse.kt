/*
 * Top-level Gson model. Either part may be null, and createFromJson then returns null.
 */
package com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.parse

import com.google.gson.annotations.SerializedName

data class NTRoadsideTreeMetaResponse(
    @SerializedName("head")
    val head: NTRoadsideTreeMetaHead?,
    @SerializedName("body")
    val body: NTRoadsideTreeMetaBody?
)
