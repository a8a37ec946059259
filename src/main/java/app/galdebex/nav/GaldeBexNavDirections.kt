/*
 * Builds the navigation action to the registration screen and puts its input into the argument
 * Bundle under the key "input". The storage form is picked at runtime from the input's class.
 */
package app.galdebex.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.uicommon.parameter.route.GaldeBexRegistrationInputArg
import java.io.Serializable

class GaldeBexNavDirections {

    data class ToGaldeBexRegistration(
        val input: GaldeBexRegistrationInputArg,
    ) : NavDirections {

        override val actionId: Int = R.id.to_galdeBexRegistration
        /**
         * The getter builds a new Bundle on every read. Parcelable is checked before Serializable,
         * so a type that implements both is stored as Parcelable. A type that implements neither
         * makes reading arguments throw.
         */
        override val arguments: Bundle get() = Bundle().apply {
            when {
                Parcelable::class.java.isAssignableFrom(GaldeBexRegistrationInputArg::class.java) ->
                    putParcelable("input", input as Parcelable)

                Serializable::class.java.isAssignableFrom(GaldeBexRegistrationInputArg::class.java) ->
                    putSerializable("input", input as Serializable)

                else ->
                    throw UnsupportedOperationException("${GaldeBexRegistrationInputArg::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    }

    companion object

}
