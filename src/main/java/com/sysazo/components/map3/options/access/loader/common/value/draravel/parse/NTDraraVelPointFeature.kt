package com.sysazo.components.map3.options.access.loader.common.value.draravel.parse

import com.sysazo.components.common.location.NTGeoLocation

/**
 * @param property プロパティ。
 * @param location ロケーション。
 */
internal data class NTDraraVelPointFeature(
        val property: NTDraraVelProperty,
        val location: NTGeoLocation
)
