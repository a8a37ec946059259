package app.common

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.LiveData
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.dress.DressHeaderTheme

/**
 * A light header takes black icons and text, a dark header white ones.
 */
@ColorRes
fun DressHeaderTheme.headerColorRes(): Int =
    when (this) {
        DressHeaderTheme.LIGHT -> R.color.black
        DressHeaderTheme.DARK -> R.color.white
    }

/**
 * Bottom navigation icon and label colors over a dress background, built like
 * app_color_selector_bottom_navigation_on_surface with the header color in place of the stock ones:
 * full for the selected item, 38% when disabled, 60% otherwise.
 */
fun DressHeaderTheme.bottomNavigationColors(context: Context): ColorStateList {
    val color = context.getColor(headerColorRes())
    return ColorStateList(
        arrayOf(
            intArrayOf(android.R.attr.state_selected),
            intArrayOf(android.R.attr.state_checked),
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf(),
        ),
        intArrayOf(color, color, ColorUtils.setAlphaComponent(color, 0x61), ColorUtils.setAlphaComponent(color, 0x99)),
    )
}

/**
 * Parses a dress color such as "#RRGGBB" or "#AARRGGBB"; a color that cannot be parsed gives null.
 */
@ColorInt
fun String.resolveDressColorOrNull(): Int? =
    try {
        Color.parseColor(this)
    } catch (e: IllegalArgumentException) {
        null
    } catch (e: IndexOutOfBoundsException) {
        null
    }

/**
 * The current value, which must already be set.
 */
fun <T> LiveData<T>.requireValue(): T = checkNotNull(value)
