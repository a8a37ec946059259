/*
 * Holds an area's name, class name and string coordinates.
 */
package com.sysazo.domain.model

import java.io.Serializable

data class MyAreaModel(
    private val areaLat: String,
    private val areaLon: String,
    val className: String?,
    val areaName: String
) : Serializable {
    /**
     * Parsed on every read; toInt throws NumberFormatException for non-integer strings such as
     * "35.6".
     */
    val coordinateModel: CoordinateModel
        get() = CoordinateModel(areaLat.toInt(), areaLon.toInt())
}
