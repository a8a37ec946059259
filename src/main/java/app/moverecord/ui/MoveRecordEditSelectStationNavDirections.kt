/*
 * Describes a navigation action to the station-selection pager used when editing a move record,
 * carrying one input argument. Each read of arguments creates a new Bundle and puts the input
 * under the key "input". It is stored as Parcelable when the declared class implements Parcelable,
 * otherwise as Serializable. The private constructor makes the outer class only a holder for the
 * nested action and its companion.
 */
package app.moverecord.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.uicommon.parameter.record.MoveRecordEditSelectStationPagerInputArg
import java.io.Serializable

class MoveRecordEditSelectStationNavDirections private constructor() {
    data class ToMoveRecordEditSelectStationPager(
            val input: MoveRecordEditSelectStationPagerInputArg
    ) : NavDirections {
        /**
         * The action id that the navigation graph resolves to the pager destination.
         */
        override val actionId: Int = R.id.to_moveRecordEditSelectStationPager

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    when {
                        // The check is against the declared argument class, not the runtime
                        // object, so the chosen branch never changes. It throws
                        // UnsupportedOperationException when neither interface applies.
                        Parcelable::class.java.isAssignableFrom(MoveRecordEditSelectStationPagerInputArg::class.java) -> putParcelable("input", this@ToMoveRecordEditSelectStationPager.input as Parcelable)
                        Serializable::class.java.isAssignableFrom(MoveRecordEditSelectStationPagerInputArg::class.java) -> putSerializable("input", this@ToMoveRecordEditSelectStationPager.input as Serializable)
                        else -> throw UnsupportedOperationException(MoveRecordEditSelectStationPagerInputArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
            }
    }

    companion object
}
