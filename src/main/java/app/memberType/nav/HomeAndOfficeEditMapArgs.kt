/*
 * Builds navigation directions for the to_homeAndOfficeEditMap action, carrying a
 * HomeAndOfficeEditMapInputArg under the key "input". The Bundle is rebuilt on each read of
 * arguments, and equality and hash code depend only on the input.
 */
package app.memberType.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.uicommon.parameter.mypage.HomeAndOfficeEditMapInputArg
import java.io.Serializable

class HomeAndOfficeEditMapArgs {
    class ToHomeAndOfficeEditMapAction(val input: HomeAndOfficeEditMapInputArg) : NavDirections {
        override val actionId: Int = R.id.to_homeAndOfficeEditMap

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() = Bundle().also {
                // The checks test the declared class rather than the runtime object, so every
                // instance takes the same branch, and Parcelable is chosen first when the class
                // implements both.
                if (Parcelable::class.java.isAssignableFrom(HomeAndOfficeEditMapInputArg::class.java)) {
                    it.putParcelable("input", input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(HomeAndOfficeEditMapInputArg::class.java)) {
                    it.putSerializable("input", input as Serializable)
                } else {
                    // Reached only when the class implements neither interface, in which case
                    // every read of arguments throws.
                    throw UnsupportedOperationException(
                        HomeAndOfficeEditMapInputArg::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }

        /**
         * Two actions are equal exactly when their inputs are equal, which keeps this consistent
         * with hashCode.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToHomeAndOfficeEditMapAction) return false
            if (input != other.input) return false
            return true
        }

        override fun hashCode(): Int {
            return input.hashCode()
        }

        override fun toString(): String {
            return "ToHomeAndOfficeEditMap(input=$input)"
        }
    }

    companion object
}
