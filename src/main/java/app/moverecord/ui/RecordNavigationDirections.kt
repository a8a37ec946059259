/*
 * Builds the navigation action that opens the area ride record add screen and carries one
 * AreaRideRecordAddInputArg under the bundle key "input". ToAreaRideRecordAdd pairs a fixed action
 * id with a bundle that is built fresh on each read of arguments.
 */
package app.moverecord.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.uicommon.parameter.record.AreaRideRecordAddInputArg
import java.io.Serializable

class RecordNavigationDirections {
    companion object {}
    data class ToAreaRideRecordAdd(val input: AreaRideRecordAddInputArg) : NavDirections {
        override val actionId: Int = R.id.to_areaRideRecordAdd
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The checks test the class, not the value, so every call takes the same branch. A
                // type that is neither Parcelable nor Serializable throws on every read.
                if (Parcelable::class.java.isAssignableFrom(AreaRideRecordAddInputArg::class.java)) {
                    result.putParcelable("input", input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AreaRideRecordAddInputArg::class.java)) {
                    result.putSerializable("input", input as Serializable)
                } else {
                    throw UnsupportedOperationException(AreaRideRecordAddInputArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }
}
