/*
 * Gson model of the response head; createFromJson reads only serial from it.
 */
package com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.parse

import com.google.gson.annotations.SerializedName

data class NTRoadsideTreeMetaHead(
    @SerializedName("region")
    val region: String?,
    @SerializedName("serial")
    val serial: Int?
)
