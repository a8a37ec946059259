@file:JvmName("DrawableValueResources")

package app.text

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes

/**
 * An untinted drawable resource.
 */
fun DrawableValue.DrawableValueFactory.fromResource(@DrawableRes resId: Int): DrawableValue = create(resId, null)

/**
 * A drawable resource tinted with the colour that the theme attribute resolves to.
 */
fun DrawableValue.DrawableValueFactory.fromTintedResource(@AttrRes colorAttr: Int, @DrawableRes resId: Int): DrawableValue =
    create(resId, ColorValue.AttributeColor(colorAttr))
