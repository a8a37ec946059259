package com.sysazo.components.map3.options.access.loader.common.value.illumination.parse

import app.map3.ColorRgba

import com.sysazo.components.common.location.NTGeoLocation

import geo.GeoPosition

/**
 * The illumination polygon data from parser.
 *
 * @param locationsList         The locations list.
 * @param property              The illumination properties.
 * @param brightColors          The bright color list.
 * @param bbox                  The bounding box.
 */
internal data class NTIlluminationPolygonData(
        val locationsList: List<NTGeoLocation>,
        val property: NTIlluminationMainProperties,
        val brightColors: List<ColorRgba>,
        val bbox: GeoPosition
)
