package com.sysazo.components.map3.render.manager.palette.type

/**
 * Modification of a palette's symbol (icon) paint. Only the scale is carried into the native
 * icon paint. Defaults to visible; an invisible paint hides the symbols.
 */
data class NTPaletteSymbolPaint(
    var isVisible: Boolean = true,
    var scale: Float = 1f
)
