/*
 * Describes the navigation action to the spot edit screen and packs its input argument into a
 * Bundle under the key "input".
 */
package app.lanrazo.edit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.uicommon.parameter.poi.LanraZoEditInputArg
import java.io.Serializable

class LanraZoEditNavigation {
    data class ToPoiLanraZoEdit(val input: LanraZoEditInputArg) :
            NavDirections {

        override val actionId: Int = R.id.to_poiLanraZoEdit

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Picks the Bundle method by checking the argument's class at runtime. Parcelable
                // wins if both interfaces apply, and a fresh Bundle is built on each read.
                if (Parcelable::class.java.isAssignableFrom(LanraZoEditInputArg::class.java)) {
                    result.putParcelable("input", input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(LanraZoEditInputArg::class.java)) {
                    result.putSerializable("input", input as Serializable)
                } else {
                    // Reached only when the class implements neither interface, in which case
                    // reading the arguments fails with this exception.
                    throw UnsupportedOperationException(
                        LanraZoEditInputArg::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    companion object {}
}
