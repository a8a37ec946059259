/*
 * Builds navigation directions for three destinations, each pairing an action id with a Bundle
 * that holds one input argument under the key "input". The Bundle is rebuilt from the stored input
 * each time arguments is read. It stores the input as Parcelable first, then Serializable, based
 * on the argument's declared class. It throws UnsupportedOperationException when the class is
 * neither.
 */
package app.moverecord.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.uicommon.parameter.record.AreaRideRecordListInputArg
import com.sysazo.local.sysazo.uicommon.parameter.record.MoveRecordEditTopInputArg
import com.sysazo.local.sysazo.uicommon.parameter.record.SelectMoveRecordDateInputArg
import java.io.Serializable

public class MoveRecordNavigationDirections {
    /**
     * Direction to the edit top screen; as a data class, two instances with equal input compare
     * equal.
     */
    public data class ToMoveRecordEditTop(
        public val input: MoveRecordEditTopInputArg
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.to_moveRecordEditTop

        /**
         * A new Bundle is built on each read, so changes made to one returned Bundle do not reach
         * later reads.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                // The branch is picked from the declared argument class, not the runtime object,
                // so every instance takes the same branch; a class implementing both interfaces is
                // stored as Parcelable.
                when {
                    Parcelable::class.java.isAssignableFrom(MoveRecordEditTopInputArg::class.java) ->
                        putParcelable("input", input as Parcelable)

                    // Reached only when the class is not Parcelable; the cast holds because the
                    // class check already passed.
                    Serializable::class.java.isAssignableFrom(MoveRecordEditTopInputArg::class.java) ->
                        putSerializable("input", input as Serializable)

                    else ->
                        throw UnsupportedOperationException(
                            MoveRecordEditTopInputArg::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                        )
                }
            }
    }

    /**
     * Same Bundle rules as above, with the date selection action id.
     */
    public data class ToSelectMoveRecordDate(
        public val input: SelectMoveRecordDateInputArg
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.to_selectMoveRecordDate

        override val arguments: Bundle
            get() = Bundle().apply {
                when {
                    Parcelable::class.java.isAssignableFrom(SelectMoveRecordDateInputArg::class.java) ->
                        putParcelable("input", input as Parcelable)

                    Serializable::class.java.isAssignableFrom(SelectMoveRecordDateInputArg::class.java) ->
                        putSerializable("input", input as Serializable)

                    else ->
                        throw UnsupportedOperationException(
                            SelectMoveRecordDateInputArg::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                        )
                }
            }
    }

    /**
     * Same Bundle rules again, for the area ride record list action id.
     */
    public data class ToAreaRideRecordList(
        public val input: AreaRideRecordListInputArg
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.to_areaRideRecordList

        override val arguments: Bundle
            get() = Bundle().apply {
                when {
                    Parcelable::class.java.isAssignableFrom(AreaRideRecordListInputArg::class.java) ->
                        putParcelable("input", input as Parcelable)

                    Serializable::class.java.isAssignableFrom(AreaRideRecordListInputArg::class.java) ->
                        putSerializable("input", input as Serializable)

                    else ->
                        throw UnsupportedOperationException(
                            AreaRideRecordListInputArg::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                        )
                }
            }
    }

    public companion object
}
