package editresult

import android.os.Parcelable
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteSection
import kotlinx.parcelize.Parcelize

/**
 * Result sent back to the original-route edit screen after a save: the saved sections and the key
 * the route is stored under. OriginalRouteSaveObserver applies it to the edit view model; the
 * edit screen observes it under this class's key.
 */
@Parcelize
data class SaveResult(
    @JvmField val sections: List<OriginalRouteSection>,
    @JvmField val routeKey: String
) : Parcelable
