/*
 * Defines four navigation directions for timetable screens: detail, a direct list chosen by
 * DirectTorveRaInputType, original route editing and multi-link detail. Each data class pairs one
 * action id with a single argument and rebuilds its Bundle on every read of arguments. Each one
 * uses putParcelable when its argument's declared class is Parcelable and putSerializable
 * otherwise, throwing UnsupportedOperationException when the class is neither. Because they are
 * data classes, two directions with equal arguments compare equal.
 */
package app.timetable.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.DirectTorveRaInputType
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.MultiLinkTimetableDetailInput
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableDetailInputArg
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.originalroute.OriginalRouteEditInputArg
import java.io.Serializable

class TimetableNavDirections {
    /**
     * Navigates by R.id.to_timetableDetail, carrying a TimetableDetailInputArg under "input".
     */
    data class ToTimetableDetail(
        val input: TimetableDetailInputArg
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.to_timetableDetail

        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                // For example, if TimetableDetailInputArg implements Parcelable, the Bundle holds
                // one entry, "input" mapped to that object, and the else branch is never reached
                // for this type.
                if (Parcelable::class.java.isAssignableFrom(TimetableDetailInputArg::class.java)) {
                    bundle.putParcelable("input", input as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(TimetableDetailInputArg::class.java)) {
                        throw UnsupportedOperationException(
                            TimetableDetailInputArg::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                    bundle.putSerializable("input", input as Serializable)
                }
                return bundle
            }
    }

    /**
     * Unlike the other directions here, this one stores its argument under the key "inputType", so
     * a receiver must read that string rather than "input".
     */
    data class ToDirectTorveRaList(
        val inputType: DirectTorveRaInputType
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.to_directTorveRaList

        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                if (Parcelable::class.java.isAssignableFrom(DirectTorveRaInputType::class.java)) {
                    // If DirectTorveRaInputType is an enum, it skips this and goes through
                    // putSerializable, because every java enum is Serializable.
                    bundle.putParcelable("inputType", inputType as Parcelable)
                } else {
                    // This is reached only for a type that is not Parcelable. Because the check is
                    // on the class, a type that is not Serializable either fails on every read,
                    // not just for some inputs.
                    if (!Serializable::class.java.isAssignableFrom(DirectTorveRaInputType::class.java)) {
                        throw UnsupportedOperationException(
                            DirectTorveRaInputType::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                    bundle.putSerializable("inputType", inputType as Serializable)
                }
                return bundle
            }
    }

    /**
     * Carries an OriginalRouteEditInputArg under "input" for the action R.id.to_originalRouteEdit.
     */
    data class ToOriginalRouteEdit(
        val input: OriginalRouteEditInputArg
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.to_originalRouteEdit

        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                if (Parcelable::class.java.isAssignableFrom(OriginalRouteEditInputArg::class.java)) {
                    bundle.putParcelable("input", input as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(OriginalRouteEditInputArg::class.java)) {
                        throw UnsupportedOperationException(
                            OriginalRouteEditInputArg::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                    // The cast cannot fail here, because the class check above has already shown
                    // that the declared type is Serializable.
                    bundle.putSerializable("input", input as Serializable)
                }
                return bundle
            }
    }

    /**
     * Carries a MultiLinkTimetableDetailInput under "input" for R.id.to_multiLinkTimetableDetail,
     * following the same storage rules as the other directions.
     */
    data class ToMultiLinkTimetableDetail(
        val input: MultiLinkTimetableDetailInput
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.to_multiLinkTimetableDetail

        override val arguments: Bundle
            get() {
                // A new Bundle is made for each read, so changes made to a returned Bundle do not
                // carry over into the next read.
                val bundle = Bundle()
                if (Parcelable::class.java.isAssignableFrom(MultiLinkTimetableDetailInput::class.java)) {
                    bundle.putParcelable("input", input as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(MultiLinkTimetableDetailInput::class.java)) {
                        throw UnsupportedOperationException(
                            MultiLinkTimetableDetailInput::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                    bundle.putSerializable("input", input as Serializable)
                }
                return bundle
            }
    }

    companion object {
    }
}
