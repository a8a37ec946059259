package com.sysazo.components.map3.render.manager.mapspot.data

import com.sysazo.components.common.location.NTGeoLocation

/**
 * 地図スポット1件. The map spot loader fills it from the spot data; the lettering layer draws it at
 * dispCoordinate, and a tap hands it to the map's click listeners.
 */
data class NTMapSpotData(
        /** スポットID. */
        val spotId: String,
        /** 提供元ID. */
        val providerId: String,
        /** 名称. */
        val name: String,
        /** 住所. */
        val address: String,
        /** 表示座標. */
        val dispCoordinate: NTGeoLocation,
        /** タグ. */
        val tags: List<String>,
        /** 速度取締機. Null for spots that are not speed cameras. */
        val speedCamera: NTMapSpotSpeedCamera? = null
)
