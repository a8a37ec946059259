/*
 * Defines one navigation direction that hands a SydaTraVisitingEditInputArg to the edit
 * destination under the Bundle key "input". The companion is empty and adds no factory, so callers
 * construct ToSydaTraVisitingEdit directly.
 */
package app.sydatra.visiting

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.uicommon.parameter.poi.SydaTraVisitingEditInputArg
import java.io.Serializable

class SydaTraVisitingEditNavDirections private constructor() {
    companion object {}

    data class ToSydaTraVisitingEdit(
        val input: SydaTraVisitingEditInputArg,
    ) : NavDirections {
        override val actionId: Int = R.id.to_sydaTraVisitingEdit

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                val inputArg = SydaTraVisitingEditInputArg::class.java

                // The branch depends only on the declared class, so it is the same for every
                // instance. Parcelable wins when both interfaces apply, and if neither applies
                // every read of arguments throws.
                when {
                    Parcelable::class.java.isAssignableFrom(inputArg) ->
                        result.putParcelable("input", this.input as Parcelable)
                    Serializable::class.java.isAssignableFrom(inputArg) ->
                        result.putSerializable("input", this.input as Serializable)
                    else ->
                        throw UnsupportedOperationException(
                            inputArg.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                }

                return result
            }
    }
}
