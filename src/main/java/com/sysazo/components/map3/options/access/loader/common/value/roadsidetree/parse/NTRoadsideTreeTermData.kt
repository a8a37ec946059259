/*
 * Gson model of one term, mapping the JSON keys bgn and end to nullable date strings.
 */
package com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.parse

import com.google.gson.annotations.SerializedName

data class NTRoadsideTreeTermData(
    @SerializedName("bgn")
    val beginDate: String?,
    @SerializedName("end")
    val endDate: String?
)
