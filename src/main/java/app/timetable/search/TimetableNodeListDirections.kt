/*
 * Navigation action to the node-list destination that carries one transportation link under the
 * key "link". Its `arguments` getter creates a new Bundle on every read.
 */
package app.timetable.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.transportation.TransportationLink
import java.io.Serializable

class TimetableNodeListDirections {

    data class ToTimetableNodeList(
        val link: TransportationLink,
    ) : NavDirections {

        override val actionId: Int = R.id.to_timetableNodeList

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is tried before Serializable, tested against the declared
                // TransportationLink class rather than the runtime object. If neither applies,
                // reading `arguments` throws UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(TransportationLink::class.java)) {
                    result.putParcelable("link", this.link as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TransportationLink::class.java)) {
                    result.putSerializable("link", this.link as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        TransportationLink::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    companion object
}
