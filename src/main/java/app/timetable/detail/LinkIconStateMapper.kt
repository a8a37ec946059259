/*
 * Maps a membership plan to its isFree flag, for use where an androidx Function is expected.
 */
package app.timetable.detail

import androidx.arch.core.util.Function
import app.result.MembershipPlan

internal class LinkIconStateMapper : Function<MembershipPlan, Boolean> {
    override fun apply(membershipPlan: MembershipPlan): Boolean {
        return membershipPlan.isFree
    }
}
