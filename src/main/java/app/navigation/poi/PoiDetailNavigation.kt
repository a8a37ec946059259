/*
 * Builds the navigation action that opens the POI detail screen. ToPoiDetail pairs a fixed action
 * id with a Bundle that holds the input argument under the key "input".
 */
package app.navigation.poi

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg
import java.io.Serializable

class PoiDetailNavigation {

    data class ToPoiDetail(
        val input: PoiDetailInputArg,
    ) : NavDirections {
        override val actionId: Int = R.id.to_poiDetail

        override val arguments: Bundle
            get() = Bundle().apply {
                // The check runs on the declared class, not on the instance, and Parcelable is
                // tried before Serializable. If the class is neither, reading arguments throws
                // instead of returning a Bundle.
                if (Parcelable::class.java.isAssignableFrom(PoiDetailInputArg::class.java)) {
                    putParcelable("input", input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PoiDetailInputArg::class.java)) {
                    putSerializable("input", input as Serializable)
                } else {
                    throw UnsupportedOperationException(PoiDetailInputArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
    }

    companion object
}
