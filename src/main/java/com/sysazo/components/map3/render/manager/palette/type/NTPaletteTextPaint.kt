/*
 * Holds a single visibility flag for palette text, which is visible by default.
 */
package com.sysazo.components.map3.render.manager.palette.type

data class NTPaletteTextPaint(
    var isVisible: Boolean = true
)
