/*
 * Builds navigation actions for the traffic information screens. Each nested class pairs a fixed
 * action id with one argument and packs it into a new Bundle under a fixed key each time arguments
 * is read.
 */
package app.trafficinfo.history

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.uicommon.parameter.transportation.trafficinfo.TrafficInformationDetail
import com.sysazo.local.sysazo.uicommon.parameter.transportation.trafficinfo.TrafficInformationNordeRix
import java.io.Serializable

/**
 * The private constructor stops outside code from creating instances, so the class only groups the
 * nested direction classes.
 */
class TrafficInformationNavDirections private constructor() {
    internal data class ToTrafficInformationDetail(
        val detailInfo: TrafficInformationDetail
    ) : NavDirections {
        override val actionId: Int = R.id.to_trafficInformationDetail

        override val arguments: Bundle
            get() = Bundle().apply {
                // Parcelable is checked first, so a type implementing both is stored as
                // Parcelable; a type implementing neither throws when arguments is read, not when
                // the direction is built.
                when {
                    Parcelable::class.java.isAssignableFrom(TrafficInformationDetail::class.java) -> putParcelable("detailInfo", detailInfo as Parcelable)
                    Serializable::class.java.isAssignableFrom(TrafficInformationDetail::class.java) -> putSerializable("detailInfo", detailInfo as Serializable)
                    else -> throw UnsupportedOperationException(TrafficInformationDetail::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
    }

    /**
     * Same pattern as the detail direction, using the edit screen's action and the history list
     * stored under key historyList.
     */
    internal data class ToTrafficInformationNordeRixEdit(
        val historyList: TrafficInformationNordeRix
    ) : NavDirections {
        override val actionId: Int = R.id.to_trafficInformationNordeRixEdit

        override val arguments: Bundle
            get() = Bundle().apply {
                when {
                    Parcelable::class.java.isAssignableFrom(TrafficInformationNordeRix::class.java) -> putParcelable("historyList", historyList as Parcelable)
                    Serializable::class.java.isAssignableFrom(TrafficInformationNordeRix::class.java) -> putSerializable("historyList", historyList as Serializable)
                    else -> throw UnsupportedOperationException(TrafficInformationNordeRix::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
    }

    companion object {
    }
}
