/*
 * Holds a colour as four floats, red, green, blue and alpha, and can print it as an #AARRGGBB
 * string. Each constructor passes its values on to the float one, so clamping happens in one
 * place.
 */
package app.map3

import android.graphics.Color

class ColorRgba {

    @JvmField
    val components: FloatArray

    /**
     * Components are stored in the order red, green, blue, alpha, each clamped to 0..1.
     */
    constructor(red: Float, green: Float, blue: Float, alpha: Float) {
        this.components = FloatArray(4)
        this.components[0] = red.coerceIn(0f, 1f)
        this.components[1] = green.coerceIn(0f, 1f)
        this.components[2] = blue.coerceIn(0f, 1f)
        this.components[3] = alpha.coerceIn(0f, 1f)
    }

    /**
     * Channels are scaled by 255, so 128 becomes about 0.502. An out-of-range 300 becomes about
     * 1.18 and is then clamped to 1.
     */
    constructor(red: Int, green: Int, blue: Int, alpha: Int) : this(
        red / 255.0f,
        green / 255.0f,
        blue / 255.0f,
        alpha / 255.0f
    )


    constructor(argb: Int) : this(
        Color.red(argb), Color.green(argb), Color.blue(argb), Color.alpha(
            argb
        )
    )

    /**
     * Alpha is printed first. Components (1, 0, 0, 0.5) give 0.5 × 255 = 127.5, which truncates to
     * 127, so the result is "#7FFF0000".
     */
    fun toHexString() =
        "#%02X%02X%02X%02X".format(
            (components[3] * 255).toInt().coerceIn(
                0,
                255
            ),
            (components[0] * 255).toInt().coerceIn(
                0,
                255
            ),
            (components[1] * 255).toInt().coerceIn(
                0,
                255
            ),
            (components[2] * 255).toInt().coerceIn(
                0,
                255
            )
        )

    /**
     * Arrays compare by identity by default, so equality is based on the array contents. hashCode
     * matches that.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ColorRgba
        return components.contentEquals(other.components)
    }

    override fun hashCode(): Int {
        return components.contentHashCode()
    }
}
