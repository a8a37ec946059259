/*
 * Builds navigation actions for the traffic information screens: each nested data class pairs a
 * fixed action id with a Bundle that holds its single argument. The Bundle is built anew on every
 * read of arguments. Whether the argument is stored as Parcelable or Serializable is chosen by
 * checking its declared class through reflection, and an exception is thrown if the class
 * implements neither.
 */
package app.trafficinfo.highway

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.uicommon.parameter.transportation.trafficinfo.TrafficInformationDetail
import java.io.Serializable
import org.threeten.bp.LocalDateTime

class TrafficInformationDirections {
    data class ToTrafficInformationDetail(val detailInfo: TrafficInformationDetail) :
        NavDirections {
        override val actionId: Int = R.id.to_trafficInformationDetail
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                // The check is made on the declared class rather than the runtime value, so every
                // instance takes the same branch; the value is stored under the key "detailInfo".
                if (Parcelable::class.java.isAssignableFrom(TrafficInformationDetail::class.java)) {
                    bundle.putParcelable("detailInfo", this.detailInfo)
                } else if (Serializable::class.java.isAssignableFrom(TrafficInformationDetail::class.java)) {
                    bundle.putSerializable("detailInfo", this.detailInfo as Serializable)
                } else {
                    // This is reached only when the class implements neither interface, and it
                    // fails when arguments is read, not when the data class is created.
                    throw UnsupportedOperationException(TrafficInformationDetail::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return bundle
            }
    }

    data class ToTrafficInformationDateTimePickerDialog(val dateTime: LocalDateTime) : NavDirections {
        override val actionId: Int = R.id.to_trafficInformationDateTimePickerDialog
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                // Parcelable is tested first, so a class implementing both interfaces is stored as
                // Parcelable; dateTime needs a cast here because its declared type is not
                // Parcelable.
                if (Parcelable::class.java.isAssignableFrom(LocalDateTime::class.java)) {
                    bundle.putParcelable("dateTime", dateTime as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(LocalDateTime::class.java)) {
                    bundle.putSerializable("dateTime", dateTime)
                } else {
                    throw UnsupportedOperationException(LocalDateTime::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return bundle
            }
    }

    companion object {

    }
}
