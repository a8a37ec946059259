/*
 * Holds one restriction record taken from a parsed NTFenvoViaProperty, pairing each day value with
 * an optional start/end time window. When built from a property, both windows pass through
 * convertRegulationTimes, so each window is either a complete TagPair or null.
 */
package com.sysazo.components.map3.render.manager.fenvovia

import com.sysazo.components.map3.options.access.loader.common.value.fenvovia.parse.NTFenvoViaProperty
import app.map3.TagPair

data class NTFenvoViaData(
    val prefectureCode: Int,
    val restrictionCode: Int,
    val srid: Int,
    var regulationTime: TagPair?,
    val day: Int?,
    var regulationTime2: TagPair?,
    val day2: Int?,
    val fenvoViaId: String
) {

    /**
     * Each regulation window becomes null unless both its start and end are non-empty; linkId is
     * stored as fenvoViaId.
     */
    constructor(property: NTFenvoViaProperty) : this(
        property.prefectureCode,
        property.restrictionCode,
        property.srid,
        convertRegulationTimes(property.startTime, property.endTime),
        property.day,
        convertRegulationTimes(property.startTime2, property.endTime2),
        property.day2,
        property.linkId
    )

    companion object {
        /**
         * start/endの値がnullまたは空文字だった場合、nullを返す
         */
        fun convertRegulationTimes(
            start: String?,
            end: String?
        ): TagPair? {
            // Start "08:00" with end "" gives null, because a window lacking either end is dropped
            // whole. A whitespace-only string such as " " is not empty here and still produces a
            // TagPair.
            return if (start == null || end == null || start == "" || end == "") {
                null
            } else {
                TagPair(start, end)
            }
        }
    }
}
