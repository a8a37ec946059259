/*
 * Turns a category list into a navigation function that opens the category sheet, passing the
 * categories as an array.
 */
package com.sysazo.local.sysazo.dress.ui.top

import androidx.navigation.NavDirections
import app.dress5.DressDirections

class CategoryNavigation(
    val categories: List<String>
) : (DressDirections.Companion) -> NavDirections {
    override fun invoke(args: DressDirections.Companion): NavDirections =
        DressDirections.ToDressTopCategorySheet(categories.toTypedArray())
}
