package com.sysazo.components.map3.render.manager.palette.type

/**
 * Modification of a palette's polygon paint: fill colour, edge colour and edge width. Defaults to
 * visible; an invisible paint hides the polygons.
 */
data class NTPalettePolygonPaint(
    var isVisible: Boolean = true,
    var color: Int = 0,
    var edgeColor: Int = 0,
    var edgeWidth: Float = 0f
)
