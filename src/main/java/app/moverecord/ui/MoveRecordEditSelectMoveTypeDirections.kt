/*
 * Builds the navigation actions for the move type screen and for the station pager. Each action
 * packs its input into a Bundle under "input".
 */
package app.moverecord.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.uicommon.parameter.record.MoveRecordEditSelectMoveTypeInputArg
import com.sysazo.local.sysazo.uicommon.parameter.record.MoveRecordEditSelectStationPagerInputArg
import java.io.Serializable

internal class MoveRecordEditSelectMoveTypeDirections private constructor() {
    companion object {
        /**
         * This factory is the only way to get the private action class, and it returns it typed
         * only as NavDirections.
         */
        fun toMoveRecordEditSelectMoveType(input: MoveRecordEditSelectMoveTypeInputArg): NavDirections = ToMoveRecordEditSelectMoveType(input)
    }
    private data class ToMoveRecordEditSelectMoveType(val input: MoveRecordEditSelectMoveTypeInputArg) : NavDirections {
        override val actionId: Int = R.id.to_moveRecordEditSelectMoveType

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check is made on the declared class, so every call takes the same branch,
                // with Parcelable preferred over Serializable.
                if (Parcelable::class.java.isAssignableFrom(MoveRecordEditSelectMoveTypeInputArg::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(MoveRecordEditSelectMoveTypeInputArg::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    // The exception is thrown when arguments is read, not when the action is
                    // created.
                    throw UnsupportedOperationException(MoveRecordEditSelectMoveTypeInputArg::class.java.name +
							" must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /** The station pager opened from the move type screen; the input goes in under "input". */
    data class ToSelectStationPager(val input: MoveRecordEditSelectStationPagerInputArg) : NavDirections {
        override val actionId: Int = R.id.to_moveRecordEditSelectStationPager

        override val arguments: Bundle
            get() = Bundle().apply { putParcelable("input", input) }
    }
}
