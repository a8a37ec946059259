/*
 * Builds the navigation action that opens the time select sheet. It carries the input argument in
 * a Bundle under the key "input", and a fresh Bundle is created on every read of arguments.
 */
package evtatec

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.uicommon.parameter.route.EvtaTecTimeSelectSheetInputArg
import java.io.Serializable

class EvtaTecTimeSelectSheetDirections {

    companion object {}

    data class ToEvtaTecTimeSelectSheet(
        val input: EvtaTecTimeSelectSheetInputArg,

    ) : NavDirections {

        override val actionId: Int = R.id.to_evtaTecTimeSelectSheet

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check is against the declared type, so Parcelable is preferred when both
                // interfaces apply.
                if (Parcelable::class.java.isAssignableFrom(EvtaTecTimeSelectSheetInputArg::class.java)) {
                    result.putParcelable("input", input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(EvtaTecTimeSelectSheetInputArg::class.java)) {
                    // Enum classes implement Serializable, so an enum argument is stored here.
                    result.putSerializable("input", input as Serializable)
                } else {
                    // Reached only when the type is neither Parcelable nor Serializable.
                    throw UnsupportedOperationException(EvtaTecTimeSelectSheetInputArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }
    }
}
