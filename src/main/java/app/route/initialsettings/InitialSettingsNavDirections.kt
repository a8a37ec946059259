/*
 * Builds the navigation action that opens the home-and-office map editor, packing its input into a
 * Bundle under the key "input". The outer class has a private constructor, so it only groups the
 * action type and an empty companion.
 */
package app.route.initialsettings

import android.os.Bundle
import android.os.Parcelable
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.uicommon.parameter.mypage.HomeAndOfficeEditMapInputArg
import java.io.Serializable
import androidx.navigation.NavDirections

class InitialSettingsNavDirections private constructor() {
    data class ToHomeAndOfficeEditMap(val input: HomeAndOfficeEditMapInputArg) : NavDirections {
        override val actionId = R.id.to_homeAndOfficeEditMap
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check uses the declared class, not the runtime value, so every instance
                // takes the same branch, and Parcelable wins if both interfaces apply.
                if (Parcelable::class.java.isAssignableFrom(HomeAndOfficeEditMapInputArg::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(HomeAndOfficeEditMapInputArg::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    // Reached only when the type implements neither interface, so reading
                    // arguments throws instead of returning an empty bundle.
                    throw UnsupportedOperationException(HomeAndOfficeEditMapInputArg::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object
}
