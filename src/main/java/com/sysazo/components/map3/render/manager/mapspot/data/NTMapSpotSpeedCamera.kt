package com.sysazo.components.map3.render.manager.mapspot.data

/**
 * 速度取締機. angle is the bearing the camera faces, in degrees clockwise from north.
 */
data class NTMapSpotSpeedCamera(
        /** 向き. */
        val angle: Int
)
