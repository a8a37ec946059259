/*
 * Builds `NavDirections` for the visiting edit and visiting list actions, each pairing a fixed
 * action id with a `Bundle` that carries its argument under the key `"input"`. The `arguments`
 * getter builds a new `Bundle` on every read. It uses `putParcelable` if the argument's declared
 * class implements `Parcelable`, otherwise `putSerializable` if it implements `Serializable`, and
 * otherwise throws `UnsupportedOperationException`.
 */
package app.sydatra.coroutines

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.uicommon.parameter.poi.SydaTraVisitingEditInputArg
import com.sysazo.local.sysazo.uicommon.parameter.poi.SydaTraVisitingListInputArg
import java.io.Serializable

class SydaTraNavDirections {
    data class ToSydaTraVisitingEdit(
            val input: SydaTraVisitingEditInputArg) : NavDirections {
        override val actionId: Int = R.id.to_sydaTraVisitingEdit
        override val arguments: Bundle
            get() = Bundle().apply {
                when {
                    // `Parcelable` is checked before `Serializable`, so a type implementing both
                    // is stored as `Parcelable`. Enums fall into the `Serializable` branch because
                    // every Java enum implements it.
                    Parcelable::class.java.isAssignableFrom(SydaTraVisitingEditInputArg::class.java) -> {
                        putParcelable("input", this@ToSydaTraVisitingEdit.input as Parcelable)
                    }

                    Serializable::class.java.isAssignableFrom(SydaTraVisitingEditInputArg::class.java) -> {
                        putSerializable("input", this@ToSydaTraVisitingEdit.input as Serializable)
                    }

                    else -> {
                        // Thrown from the getter rather than the constructor, so the failure shows
                        // only when the navigation component reads the arguments.
                        throw UnsupportedOperationException("${SydaTraVisitingEditInputArg::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
            }
    }

    data class ToSydaTraVisitingList(
            val input: SydaTraVisitingListInputArg) : NavDirections {
        override val actionId: Int = R.id.to_sydaTraVisitingList
        override val arguments: Bundle
            get() = Bundle().apply {
                when {
                    // The key and branch order match the visiting edit direction; the destination
                    // must read `"input"` as the same type.
                    Parcelable::class.java.isAssignableFrom(SydaTraVisitingListInputArg::class.java) -> {
                        putParcelable("input", this@ToSydaTraVisitingList.input as Parcelable)
                    }

                    Serializable::class.java.isAssignableFrom(SydaTraVisitingListInputArg::class.java) -> {
                        putSerializable("input", this@ToSydaTraVisitingList.input as Serializable)
                    }

                    else -> {
                        throw UnsupportedOperationException("${SydaTraVisitingListInputArg::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
            }
    }

    companion object
}
