/*
 * Gson model of the response body, holding the per-type tree entries.
 */
package com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.parse

import com.google.gson.annotations.SerializedName

data class NTRoadsideTreeMetaBody(
    @SerializedName("trees")
    val trees: List<NTRoadsideTreeTypeData>?
)
