/*
 * Decodes Geobuf protobuf bytes into roadside tree lines and points, with coordinates put into the
 * requested datum. The private constructor leaves createFromProtoBufData as the only way to build
 * an instance: the bytes become Geobuf.Data, then an NTGeoBufRoot, and each feature is handled by
 * its geometry type. LINESTRING features become line data, POINT features become point data only
 * when both the score and tree_type long properties exist, and other types are dropped. Null input
 * or a parse failure yields null, while empty bytes yield an instance with two empty lists.
 */
package com.sysazo.components.map3.options.access.loader.common.value.roadsidetree

import com.sysazo.components.common.location.NTDatum
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.components.common.location.NTLocationUtil
import com.sysazo.components.map3.options.access.loader.common.value.common.protobuf.Geobuf
import com.sysazo.components.map3.options.access.loader.common.value.common.type.NTGeoBufRoot
import com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.parse.NTRoadsideTreeLineData
import com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.parse.NTRoadsideTreePointData
import com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.parse.NTRoadsideTreeType
import com.google.protobuf.InvalidProtocolBufferException

/**
 * 街路樹データ.
 */
class NTRoadsideTreeMainInfo private constructor(
    /** 街路樹の線情報 */
    val lineDataList: List<NTRoadsideTreeLineData>,
    /** 街路樹の点情報 */
    val pointDataList: List<NTRoadsideTreePointData>
) {

    companion object {

        private const val KEY_SCORE = "score"
        private const val KEY_TREE_TYPE = "tree_type"

        /**
         * WGS84 coordinates pass through unchanged, and every other datum, including the default
         * TOKYO, goes through NTLocationUtil.changedLocationTokyo.
         */
        private fun getBaseDatumLocation(location: NTGeoLocation, datum: NTDatum): NTGeoLocation {
            return if (datum == NTDatum.WGS84) {
                location
            } else {
                NTLocationUtil.changedLocationTokyo(location)
            }
        }

        /**
         * @param bytes protoBufのバイナリデータ
         * @param baseDatum protoBuf内の座標を展開する際の座標変換方式
         * @return [NTRoadsideTreeMainInfo] 街路樹データ.
         */
        fun createFromProtoBufData(bytes: ByteArray?, baseDatum: NTDatum = NTDatum.TOKYO): NTRoadsideTreeMainInfo? {
            // Null means there is no data at all, so the caller gets null rather than an empty
            // instance.
            if (bytes == null) {
                return null
            }

            if (bytes.isEmpty()) {
                // データが空の場合.
                return NTRoadsideTreeMainInfo(emptyList(), emptyList())
            }

            val lineDataList: ArrayList<NTRoadsideTreeLineData> = ArrayList()
            val pointDataList: ArrayList<NTRoadsideTreePointData> = ArrayList()

            try {
                // A protobuf decode error is caught below and turns the whole result into null.
                val parsedData = Geobuf.Data.parseFrom(bytes) ?: return null
                // A null root ends the load with null before any feature has been read.
                val geoBufRoot = NTGeoBufRoot.parse(parsedData, true) ?: return null

                // Each return@forEach below skips only the current feature, and features added
                // earlier stay in the lists.
                geoBufRoot.features.forEach { geoBufFeature ->
                    if (geoBufFeature.geometry.geometryType == Geobuf.Data.Geometry.Type.LINESTRING) {
                        // ラインの場合.
                        val lineGeometry = geoBufFeature.geometry.asLineGeometry() ?: return@forEach

                        val list: ArrayList<NTGeoLocation> = ArrayList()
                        lineGeometry.locationList.forEach {
                            list.add(getBaseDatumLocation(it, baseDatum))
                        }
                        lineDataList.add(NTRoadsideTreeLineData(list))
                    } else if (geoBufFeature.geometry.geometryType == Geobuf.Data.Geometry.Type.POINT) {
                        // 街路樹の位置を示す場合.
                        val pointGeometry = geoBufFeature.geometry.asPointGeometry() ?: return@forEach
                        val point = getBaseDatumLocation(pointGeometry.location, baseDatum)
                        // A point needs both properties, so missing either one drops the point
                        // even though its location was already converted.
                        if (!geoBufFeature.hasPropertyAsLong(KEY_SCORE)) {
                            // スコア情報が設定されていない場合は無視.
                            return@forEach
                        }
                        val score = geoBufFeature.getPropertyAsLong(KEY_SCORE)
                        if (!geoBufFeature.hasPropertyAsLong(KEY_TREE_TYPE)) {
                            // 樹形種別情報が設定されていない場合は無視.
                            return@forEach
                        }
                        // Both long properties are narrowed with toInt before use, so a stored
                        // tree_type of 2 reaches NTRoadsideTreeType.convert as Int 2.
                        val treeType = geoBufFeature.getPropertyAsLong(KEY_TREE_TYPE).toInt()
                        val treeTypeEnum = NTRoadsideTreeType.convert(treeType)
                        pointDataList.add(NTRoadsideTreePointData(point, score.toInt(), treeTypeEnum))
                    }
                }

            } catch (e: InvalidProtocolBufferException) {
                // A decode failure discards the features collected so far and returns null.
                return null
            } catch (e: IndexOutOfBoundsException) {
                return null
            }
            // Both lists keep the feature order of the Geobuf data.
            return NTRoadsideTreeMainInfo(lineDataList, pointDataList)
        }
    }
}
