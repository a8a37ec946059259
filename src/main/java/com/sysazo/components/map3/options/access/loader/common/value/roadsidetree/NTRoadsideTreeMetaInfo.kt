/*
 * Builds roadside-tree map info from a JSON string. Gson parses the string into
 * NTRoadsideTreeMetaResponse; the head supplies the serial, and each body tree entry becomes a
 * season record keyed by its converted tree type. Every term is built with
 * NTRoadsideTreeTerm.create and the caller's date. Because the constructor is private,
 * createFromJson is the only way to get an instance.
 */
package com.sysazo.components.map3.options.access.loader.common.value.roadsidetree

import com.google.gson.Gson
import com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.parse.NTRoadsideTreeMetaResponse
import com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.parse.NTRoadsideTreeSeasonInfo
import com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.parse.NTRoadsideTreeTerm
import com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.parse.NTRoadsideTreeType

/**
 * 街路樹マップ情報。
 */
data class NTRoadsideTreeMetaInfo private constructor(
    val serial: String,
    val seasonDataMap: Map<NTRoadsideTreeType, NTRoadsideTreeSeasonInfo>
) {

    companion object {

        /**
         * JSONを元に街路樹マップ情報を生成します。
         */
        fun createFromJson(json: String, date: Int): NTRoadsideTreeMetaInfo? {
            if (json.isEmpty()) {
                return null
            }
            // Any parse failure yields null instead of propagating an exception.
            val response: NTRoadsideTreeMetaResponse = try {
                Gson().fromJson(json, NTRoadsideTreeMetaResponse::class.java)
            } catch (e: Exception) {
                return null
            }

            // A missing head or serial rejects the whole JSON, as does a missing body or trees
            // list on the next statement.
            val serialNumber = response.head?.serial ?: return null

            // Insertion order follows the JSON, and a repeated tree type overwrites the earlier
            // entry.
            val seasonDataMap = LinkedHashMap<NTRoadsideTreeType, NTRoadsideTreeSeasonInfo>()
            (response.body?.trees ?: return null).forEach { treeTypeData ->
                val treeType = treeTypeData.treeType?.let { NTRoadsideTreeType.convert(it) } ?: return@forEach
                // Absent term lists become empty lists, and terms for which create returns null
                // are dropped.
                seasonDataMap[treeType] = NTRoadsideTreeSeasonInfo(
                    treeTypeData.bloomingTerms?.mapNotNull { NTRoadsideTreeTerm.create(it, date) } ?: listOf(),
                    treeTypeData.coloringTerms?.mapNotNull { NTRoadsideTreeTerm.create(it, date) } ?: listOf(),
                    treeTypeData.witheringTerms?.mapNotNull { NTRoadsideTreeTerm.create(it, date) } ?: listOf()
                )
            }
            // The Int serial becomes its decimal text, so 305 gives "305".
            return NTRoadsideTreeMetaInfo(
                serialNumber.toString(),
                seasonDataMap
            )
        }
    }
}
