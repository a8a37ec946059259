package com.sysazo.components.map3.options.access.loader.common.value.illumination.parse

import com.sysazo.components.map3.render.manager.common.type.NTAbstractGeoJsonFeature
import com.sysazo.components.map3.render.manager.common.type.NTGeoJsonPolygonGeometry

import json.JsonFieldName

/**
 * The illumination polygon feature.
 *
 * @param geometry          The geometry.
 */
internal data class NTIlluminationPolygonFeature(

        /**
         * The properties.
         */
        @JsonFieldName("properties")
        val properties: NTIlluminationMainProperties?,

        /**
         * The geometry.
         */
        @JsonFieldName("geometry")
        val geometry: NTGeoJsonPolygonGeometry?
) : NTAbstractGeoJsonFeature()
