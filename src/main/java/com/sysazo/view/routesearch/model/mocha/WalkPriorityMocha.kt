/*
 * Pairs each walking preference with its string value and a label string resource, and find turns
 * a string value back into its entry.
 */
package com.sysazo.view.routesearch.model.mocha

import androidx.annotation.StringRes
import com.sysazo.local.sysazo.R

enum class WalkPriorityMocha(
        val mochaValue: String,
        @StringRes val resId: Int) {
    RECOMMEND("recommend", R.string.prefer_recommend_label),
    DISTANCE("distance", R.string.prefer_short_label),
    ROOF("avoid_rain", R.string.prefer_roof_label),
    STAIRS("avoid_outdoor_step", R.string.prefer_stairs_label);

    companion object {

        @JvmStatic
        fun find(mochaValue: String?): WalkPriorityMocha? {
            // Scans every entry in declaration order, so a null or unmatched value falls through
            // and returns null, which callers must handle.
            values().forEach {
                if (mochaValue == it.mochaValue) {
                    return it
                }
            }
            return null
        }

    }

}
