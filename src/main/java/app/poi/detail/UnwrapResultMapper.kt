/*
 * Maps a membership plan to true exactly when it is Pro or above.
 */
package app.poi.detail

import androidx.arch.core.util.Function
import app.result.MembershipPlan

internal class UnwrapResultMapper : Function<MembershipPlan, Boolean> {

    override fun apply(input: MembershipPlan): Boolean {
        return input.isProOrAbove
    }
}
