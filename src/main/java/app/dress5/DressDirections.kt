/*
 * Builds navigation actions for the dress screens: each nested data class pairs a destination
 * action id with an argument Bundle that is built afresh on every read of arguments. ToDressDetail
 * stores its input under the key "input", choosing Parcelable or Serializable storage by checking
 * the argument class at runtime. ToDressTopCategorySheet stores its category array under
 * "dressCategoryList". These key strings are the names under which the destination finds its
 * arguments.
 */
package app.dress5

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.uicommon.parameter.dress.DressDetailInputArg
import java.io.Serializable
import java.util.Arrays

class DressDirections {

    data class ToDressDetail(val input: DressDetailInputArg) : NavDirections {
        override val actionId: Int = R.id.to_dressDetailFragment
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                // Parcelable is checked first, so a class implementing both interfaces is stored
                // as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(DressDetailInputArg::class.java)) {
                    bundle.putParcelable("input", input as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(DressDetailInputArg::class.java)) {
                        // The error is raised when arguments is read, not when the direction is
                        // constructed.
                        throw UnsupportedOperationException(
                            DressDetailInputArg::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                    bundle.putSerializable("input", input as Serializable)
                }
                return bundle
            }

        override fun toString(): String = "ToDressDetailFragment(input=$input)"
    }

    data class ToDressTopCategorySheet(val categories: Array<String>) : NavDirections {
        override val actionId: Int = R.id.to_dressTopCategorySheetFragment
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putStringArray("dressCategoryList", categories)
                return bundle
            }

        /**
         * Arrays.toString prints the array contents instead of the array's identity, for example
         * "[tops, skirts]".
         */
        override fun toString(): String =
            "ToDressTopCategorySheetFragment(dressCategoryList=" + Arrays.toString(categories) + ")"
    }

    companion object
}
