/*
 * Serializable description of facilities to avoid; the annotations map keys for both Gson and
 * Moshi, so name is read from inapplicable_nodes.
 */
package com.sysazo.view.routesearch.model.mocha

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

import java.io.Serializable

/**
 * 回避したい施設
 * @param entireSection エリア指定するかどうか true の時はエリア指定
 * @param name 施設名称
 * @param details 詳細データ
 *
 */
data class SpecialPassMocha @JvmOverloads constructor(
        @SerializedName("entire_section") @Json(name = "entire_section") val entireSection: Boolean,
        @SerializedName("inapplicable_nodes") @Json(name = "inapplicable_nodes") val name: List<String>? = null,
        val details: List<SpecialPassDetailMocha>? = null
) : Serializable {

    /**
     * A fixed serialVersionUID stops Java serialization from deriving one from the class shape.
     */
    companion object {
        private const val serialVersionUID = 1L
    }
}
