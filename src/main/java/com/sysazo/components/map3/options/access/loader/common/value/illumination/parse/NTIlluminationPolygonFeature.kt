package com.sysazo.components.map3.options.access.loader.common.value.illumination.parse

import com.sysazo.components.map3.render.manager.common.type.NTAbstractGeoJsonFeature
import com.sysazo.components.map3.render.manager.common.type.NTGeoJsonPolygonGeometry

import com.google.gson.annotations.SerializedName

/**
 * The illumination polygon feature.
 *
 * @param geometry          The geometry.
 */
internal data class NTIlluminationPolygonFeature(

        /**
         * The properties.
         */
        @SerializedName("properties")
        val properties: NTIlluminationMainProperties?,

        /**
         * The geometry.
         */
        @SerializedName("geometry")
        val geometry: NTGeoJsonPolygonGeometry?
) : NTAbstractGeoJsonFeature()
