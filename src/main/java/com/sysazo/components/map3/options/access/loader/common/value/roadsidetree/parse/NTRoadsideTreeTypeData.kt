/*
 * Gson model of one tree entry: a numeric tree type plus three optional term lists.
 */
package com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.parse

import com.google.gson.annotations.SerializedName

/**
 * createFromJson skips this entry when tree_type is null or cannot be converted.
 */
data class NTRoadsideTreeTypeData(
    @SerializedName("tree_type")
    val treeType: Int?,
    @SerializedName("blooming")
    val bloomingTerms: List<NTRoadsideTreeTermData>?,
    @SerializedName("coloring")
    val coloringTerms: List<NTRoadsideTreeTermData>?,
    @SerializedName("withering")
    val witheringTerms: List<NTRoadsideTreeTermData>?
)
