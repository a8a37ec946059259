/*
 * Describes a navigation action to the ride record detail destination, carrying one input
 * argument. The arguments getter builds a new Bundle on every read and stores the input under the
 * key "input". The branch depends only on the declared class, so every read takes the same path.
 * The private constructor leaves the outer class as a namespace for the nested action and its
 * companion.
 */
package app.moverecord.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.uicommon.parameter.record.AreaRideRecordDetailInputArg
import java.io.Serializable

class AreaRideRecordDetailNavDirections private constructor() {
    data class ToAreaRideRecordDetail(
        val input: AreaRideRecordDetailInputArg
    ) : NavDirections {
        override val actionId: Int = R.id.to_areaRideRecordDetail

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    when {
                        // Parcelable is checked first, so a type that implements both interfaces
                        // is stored as Parcelable. If it implements neither, the getter throws
                        // UnsupportedOperationException.
                        Parcelable::class.java.isAssignableFrom(AreaRideRecordDetailInputArg::class.java) -> putParcelable("input", this@ToAreaRideRecordDetail.input as Parcelable)
                        Serializable::class.java.isAssignableFrom(AreaRideRecordDetailInputArg::class.java) -> putSerializable("input", this@ToAreaRideRecordDetail.input as Serializable)
                        else -> throw UnsupportedOperationException(AreaRideRecordDetailInputArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
            }
    }

    companion object
}
