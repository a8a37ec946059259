/*
 * Builds a navigation direction to the POI search top screen, packing its input into a bundle
 * under the key "input". The bundle is rebuilt on each read of arguments, which picks the
 * Parcelable or Serializable write by checking the input's class.
 */
package app.mypage.homeandoffice

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchTopInputArg
import java.io.Serializable

class HomeAndOfficeNavArgs {
    data class ToPoiSearchTop(val input: PoiSearchTopInputArg) : NavDirections {
        override val actionId: Int = R.id.to_poiSearchTop

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() = Bundle().apply {
                // Parcelable is tested first, so a type implementing both is stored as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(PoiSearchTopInputArg::class.java)) {
                    putParcelable("input", this@ToPoiSearchTop.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PoiSearchTopInputArg::class.java)) {
                    putSerializable("input", this@ToPoiSearchTop.input as Serializable)
                } else {
                    // Thrown when arguments is read, not when the direction is created.
                    throw UnsupportedOperationException(
                        "${PoiSearchTopInputArg::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
    }

    companion object Companion
}
