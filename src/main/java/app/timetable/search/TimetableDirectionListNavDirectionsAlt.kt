/*
 * Provides NavDirections that open the action R.id.to_timetableDirectionList, with a
 * TimetableDirectionListInputArg placed in a new Bundle under the key "input" on each read of
 * arguments.
 */
package app.timetable.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableDirectionListInputArg
import java.io.Serializable

class TimetableDirectionListNavDirectionsAlt {
    data class ToTimetableDirectionList(
        val input: TimetableDirectionListInputArg
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.to_timetableDirectionList

        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                // The choice depends only on the declared class, so it is the same for every
                // instance. A Parcelable type uses putParcelable, a Serializable type uses
                // putSerializable, and a type that is neither throws UnsupportedOperationException
                // whenever arguments is read.
                if (Parcelable::class.java.isAssignableFrom(TimetableDirectionListInputArg::class.java)) {
                    bundle.putParcelable("input", input as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(TimetableDirectionListInputArg::class.java)) {
                        throw UnsupportedOperationException(
                            TimetableDirectionListInputArg::class.java.name +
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
