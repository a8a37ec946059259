/*
 * Exposes MembershipPlan.isFree as an androidx Function that returns a Boolean.
 */
package app.timetable.multilink

import androidx.arch.core.util.Function
import app.result.MembershipPlan

class ExtractValueFunction : Function<MembershipPlan, Boolean> {
    /**
     * A null input throws NullPointerException at the !! assertion.
     */
    override fun apply(input: MembershipPlan?): Boolean = input!!.isFree()
}
