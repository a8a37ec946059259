/*
 * Builds the navigation action that opens the highway traffic summary and carries one
 * TrafficInformationHighwaySummary argument under the key "trafficInfo". The Bundle is rebuilt on
 * each read of arguments, and the type is tested to choose between the Parcelable and Serializable
 * paths.
 */
package app.trafficinfo.highway

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.uicommon.parameter.transportation.trafficinfo.TrafficInformationHighwaySummary
import java.io.Serializable

class HighwaySummaryDirections {
    data class ToTrafficInformationHighwaySummary(
        val trafficInfo: TrafficInformationHighwaySummary,
    ) : NavDirections {
        override val actionId get() = R.id.to_trafficInformationHighwaySummary

        override val arguments: Bundle get() {
            val bundle = Bundle()
            // The check is made on the declared class, not the instance, and Parcelable wins when
            // the type implements both interfaces.
            if (Parcelable::class.java.isAssignableFrom(TrafficInformationHighwaySummary::class.java)) {
                bundle.putParcelable("trafficInfo", trafficInfo as Parcelable)
            } else {
                // When the type is neither, the exception is thrown at the moment arguments is
                // read, not when the action is constructed.
                if (!Serializable::class.java.isAssignableFrom(TrafficInformationHighwaySummary::class.java)) {
                    throw UnsupportedOperationException(
                        TrafficInformationHighwaySummary::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                bundle.putSerializable("trafficInfo", trafficInfo as Serializable)
            }
            return bundle
        }
    }

    companion object
}
