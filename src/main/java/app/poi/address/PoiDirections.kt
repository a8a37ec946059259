/*
 * Defines one navigation direction that opens the POI detail destination. It pairs the fixed
 * action id R.id.to_poiDetail with a freshly built Bundle holding the argument under "input". The
 * companion object is empty.
 */
package app.poi.address

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg
import java.io.Serializable

class PoiDirections {

    data class PoiDetailDirection(
        val input: PoiDetailInputArg
    ) : NavDirections {

        override val actionId: Int = R.id.to_poiDetail

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check is on the declared class, not the runtime object, and Parcelable wins
                // over Serializable. If the class is neither, reading arguments throws
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(PoiDetailInputArg::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PoiDetailInputArg::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        PoiDetailInputArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }

        override fun toString(): String {
            return "ToPoiDetail(input=" + input + ")"
        }
    }

    companion object
}
