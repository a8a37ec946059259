/*
 * Turns Geobuf protobuf bytes into lists of roadside tree lines and points, with each coordinate
 * passed through the base-datum conversion. The private constructor leaves the companion factory
 * as the way to build an instance. The factory parses the bytes and walks the root's features,
 * keeping LINESTRING features as line data and POINT features as point data when they carry both
 * the score and tree_type long properties. Null input yields null, empty input yields an empty
 * instance, and a parse failure yields null.
 */
package com.sysazo.components.map3.options.access.loader.common.value.roadsidetree

import com.google.protobuf.InvalidProtocolBufferException
import com.sysazo.components.common.location.NTDatum
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.components.common.location.NTLocationUtil
import com.sysazo.components.map3.options.access.loader.common.value.common.protobuf.Geobuf
import com.sysazo.components.map3.options.access.loader.common.value.common.type.NTGeoBufRoot
import com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.parse.NTRoadsideTreeLineData
import com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.parse.NTRoadsideTreePointData
import com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.parse.NTRoadsideTreeType

class NTRoadsideTreeInfo private constructor(
    val lineDataList: List<NTRoadsideTreeLineData>,
    val pointDataList: List<NTRoadsideTreePointData>
) {

    companion object {
        private const val KEY_SCORE = "score"
        private const val KEY_TREE_TYPE = "tree_type"

        /** 基準測地系の位置に変換 */
        private fun getBaseDatumLocation(location: NTGeoLocation, datum: NTDatum): NTGeoLocation {
            // Only WGS84 returns the location unchanged; any other datum, including the default
            // TOKYO, goes through NTLocationUtil.changedLocationTokyo.
            return if (datum == NTDatum.WGS84) location else NTLocationUtil.changedLocationTokyo(location)
        }

        fun createFromProtoBufData(data: ByteArray?, baseDatum: NTDatum = NTDatum.TOKYO): NTRoadsideTreeInfo? {
            if (data == null) {
                return null
            }
            // An empty array yields an instance with two empty lists rather than null, so callers
            // can tell absent data from data with no trees.
            if (data.isEmpty()) {
                return NTRoadsideTreeInfo(emptyList(), emptyList())
            }

            val lineDataList = ArrayList<NTRoadsideTreeLineData>()
            val pointDataList = ArrayList<NTRoadsideTreePointData>()

            try {
                val geobufData = Geobuf.Data.parseFrom(data) ?: return null
                val geoBufRoot = NTGeoBufRoot.parse(geobufData, true) ?: return null
                for (feature in geoBufRoot.features) {
                    // Geometry types other than LINESTRING and POINT are skipped without error.
                    if (feature.geometry.geometryType == Geobuf.Data.Geometry.Type.LINESTRING) {
                        val lineFeature = feature.geometry.asLineGeometry()
                        if (lineFeature != null) {
                            val convertedLocationList = ArrayList<NTGeoLocation>()
                            for (location in lineFeature.locationList) {
                                convertedLocationList.add(getBaseDatumLocation(location, baseDatum))
                            }
                            lineDataList.add(NTRoadsideTreeLineData(convertedLocationList))
                        }
                    } else if (feature.geometry.geometryType == Geobuf.Data.Geometry.Type.POINT) {
                        val pointFeature = feature.geometry.asPointGeometry()
                        if (pointFeature != null) {
                            val convertedLocation = getBaseDatumLocation(pointFeature.location, baseDatum)
                            // A point missing either property is dropped by continuing to the next
                            // feature; line features have no such requirement.
                            if (!feature.hasPropertyAsLong(KEY_SCORE)) {
                                continue
                            }
                            // toInt keeps only the low 32 bits, so a long such as 4294967297
                            // becomes 1.
                            val score = feature.getPropertyAsLong(KEY_SCORE).toInt()
                            if (!feature.hasPropertyAsLong(KEY_TREE_TYPE)) {
                                continue
                            }
                            val treeCondition = feature.getPropertyAsLong(KEY_TREE_TYPE).toInt()
                            // The type is null when no NTRoadsideTreeType key matches, and the
                            // point is still kept.
                            val type = NTRoadsideTreeType.values().find { condition -> condition.key == treeCondition }
                            pointDataList.add(NTRoadsideTreePointData(convertedLocation, score, type))
                        }
                    }
                }
            } catch (e: InvalidProtocolBufferException) {
                return null
            } catch (e: IndexOutOfBoundsException) {
                return null
            }

            return NTRoadsideTreeInfo(lineDataList, pointDataList)
        }
    }
}
