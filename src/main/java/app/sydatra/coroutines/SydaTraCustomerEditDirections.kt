/*
 * Describes the navigation action to the customer edit screen, packing its
 * SydaTraCustomerEditInputArg into a Bundle under the key input.
 */
package app.sydatra.coroutines

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.uicommon.parameter.poi.SydaTraCustomerEditInputArg
import java.io.Serializable

/**
 * The private constructor leaves the class as a holder for the nested direction type and the empty
 * companion.
 */
class SydaTraCustomerEditDirections private constructor() {
    data class ToSydaTraCustomerEdit(
        val input: SydaTraCustomerEditInputArg
    ) : NavDirections {
        override val actionId: Int = R.id.to_sydaTraCustomerEdit

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is checked before Serializable, and the check runs again on each read
                // of arguments.
                if (Parcelable::class.java.isAssignableFrom(SydaTraCustomerEditInputArg::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SydaTraCustomerEditInputArg::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    // Thrown when the argument type implements neither interface.
                    throw UnsupportedOperationException(
                        SydaTraCustomerEditInputArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    companion object
}
