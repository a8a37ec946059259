package app.map3

import android.graphics.Color
import app.map.layer.CommonUtils
import app.util.coerceInInt

class ColorRgba {

    val components: FloatArray

    /**
     * Components are stored in the order red, green, blue, alpha, each passed through clamp01.
     */
    constructor(red: Float, green: Float, blue: Float, alpha: Float) {
        this.components = FloatArray(4)
        this.components[0] = CommonUtils.clamp01(red)
        this.components[1] = CommonUtils.clamp01(green)
        this.components[2] = CommonUtils.clamp01(blue)
        this.components[3] = CommonUtils.clamp01(alpha)
    }

    /**
     * Integer channels are divided by 255, so 128 becomes about 0.502.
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
     * Alpha comes first, so opaque red gives #FFFF0000; values are truncated, not rounded.
     */
    fun toHexString() =
        "#%02X%02X%02X%02X".format(
            (components[3] * 255).toInt().coerceInInt(
                0,
                255
            ),
            (components[0] * 255).toInt().coerceInInt(
                0,
                255
            ),
            (components[1] * 255).toInt().coerceInInt(
                0,
                255
            ),
            (components[2] * 255).toInt().coerceInInt(
                0,
                255
            )
        )

    /**
     * Equality compares exact float values, so colors differing only by rounding are unequal.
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
