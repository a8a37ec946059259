/*
 * Defines navigation actions, each pairing a destination action id with one typed argument. That
 * argument is packed into a Bundle whenever the arguments property is read. Every action builds
 * its Bundle the same way: at runtime it checks whether the argument's declared type is
 * Parcelable, then whether it is Serializable, and stores the value under a fixed key. If the type
 * is neither, it throws. The Bundle is created fresh on each read, so the data class value is the
 * only state an action holds.
 */
package navigation.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.selvonex.SelvoNexAreaData
import com.sysazo.local.sysazo.uicommon.parameter.route.SelvoNexAreaSelectInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryPagerInputArg
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableDirectionListInputArg
import java.io.Serializable

internal class SelvoNexDirections {
    /**
     * The companion object is empty, so members can be attached to it only as extension
     * declarations.
     */
    companion object {}

    /**
     * Navigates through to_routeSummaryPager, and the destination must read its argument under the
     * key "input".
     */
    data class ToRouteSummaryPager(
        val input: RouteSummaryPagerInputArg
    ) : NavDirections {
        override val actionId: Int = R.id.to_routeSummaryPager

        override val arguments: Bundle
            get() = Bundle().apply {
                // Parcelable is checked before Serializable, so a type implementing both is stored
                // with putParcelable.
                if (Parcelable::class.java.isAssignableFrom(RouteSummaryPagerInputArg::class.java)) {
                    putParcelable("input", this@ToRouteSummaryPager.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RouteSummaryPagerInputArg::class.java)) {
                    putSerializable("input", this@ToRouteSummaryPager.input as Serializable)
                } else {
                    // Enums implement Serializable and therefore take the previous branch. This
                    // throw fires when arguments is read, not when the action is constructed.
                    throw UnsupportedOperationException(
                        "${RouteSummaryPagerInputArg::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
    }

    /**
     * Uses the same packing as ToRouteSummaryPager, under the key "input", for the
     * to_timetableDirectionList action.
     */
    data class ToTimetableDirectionList(
        val input: TimetableDirectionListInputArg
    ) : NavDirections {
        override val actionId: Int = R.id.to_timetableDirectionList

        override val arguments: Bundle
            get() = Bundle().apply {
                if (Parcelable::class.java.isAssignableFrom(TimetableDirectionListInputArg::class.java)) {
                    putParcelable("input", this@ToTimetableDirectionList.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TimetableDirectionListInputArg::class.java)) {
                    putSerializable("input", this@ToTimetableDirectionList.input as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        "${TimetableDirectionListInputArg::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
    }

    /**
     * Unlike the other actions, this one stores its argument under the key "areaData", so the
     * target must read that key.
     */
    data class ToSelvoNexProgressDialog(
        val areaData: SelvoNexAreaData
    ) : NavDirections {
        override val actionId: Int = R.id.to_selvoNexProgressDialog

        /**
         * Each read builds a new Bundle, and the data class equality compares only areaData, never
         * the Bundle.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                if (Parcelable::class.java.isAssignableFrom(SelvoNexAreaData::class.java)) {
                    putParcelable("areaData", this@ToSelvoNexProgressDialog.areaData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SelvoNexAreaData::class.java)) {
                    putSerializable("areaData", this@ToSelvoNexProgressDialog.areaData as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        "${SelvoNexAreaData::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
    }

    /**
     * Packs the area-select input under "input" for the to_selvoNexAreaSelect action.
     */
    data class ToSelvoNexAreaSelect(
        val input: SelvoNexAreaSelectInputArg
    ) : NavDirections {
        override val actionId: Int = R.id.to_selvoNexAreaSelect

        override val arguments: Bundle
            get() = Bundle().apply {
                if (Parcelable::class.java.isAssignableFrom(SelvoNexAreaSelectInputArg::class.java)) {
                    putParcelable("input", this@ToSelvoNexAreaSelect.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SelvoNexAreaSelectInputArg::class.java)) {
                    putSerializable("input", this@ToSelvoNexAreaSelect.input as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        "${SelvoNexAreaSelectInputArg::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
    }
}
