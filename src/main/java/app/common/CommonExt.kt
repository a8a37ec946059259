package app.common

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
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
 * Parses a dress color such as "#RRGGBB" or "#AARRGGBB"; a color that cannot be parsed gives null.
 */
@ColorInt
fun String.resolveDressColorOrNull(): Int? =
    try {
        Color.parseColor(this)
    } catch (e: IllegalArgumentException) {
        null
    }

/**
 * The current value, which must already be set.
 */
fun <T> LiveData<T>.requireValue(): T = checkNotNull(value)
