/*
 * Builds the navigation action that opens the AreaRideRecordAddSydeLia destination and packs its
 * input argument into a Bundle under the key "input".
 */
package app.moverecord.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.uicommon.parameter.record.AreaRideRecordAddSydeLiaInputArg
import java.io.Serializable

internal class AreaRideRecordAddSydeLiaDirections private constructor() {
    companion object {}
    data class ToAreaRideRecordAddSydeLia(val input: AreaRideRecordAddSydeLiaInputArg) : NavDirections {
        override val actionId: Int = R.id.to_areaRideRecordAddSydeLia

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check is made on the declared argument class, so every call takes the same
                // branch. Parcelable is preferred when the class implements both interfaces.
                if (Parcelable::class.java.isAssignableFrom(AreaRideRecordAddSydeLiaInputArg::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AreaRideRecordAddSydeLiaInputArg::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    // If neither interface applies, reading arguments fails instead of navigating
                    // without the input.
                    throw UnsupportedOperationException(AreaRideRecordAddSydeLiaInputArg::class.java.name +
							" must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }
}
