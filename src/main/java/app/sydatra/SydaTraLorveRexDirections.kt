/*
 * Builds the navigation actions this screen can take: one to POI detail, one to the filtering
 * screen carrying a division list, and one to total navigation that delegates to a shared
 * navigation action. Each action pairs a destination id with a Bundle built fresh each time
 * arguments is read.
 */
package app.sydatra

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingDivision
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.TotalnaviTopInputArg
import java.io.Serializable
import navigation2.NavigationDirections

class SydaTraLorveRexDirections private constructor() {
    data class ToPoiDetail(
        val input: PoiDetailInputArg
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.to_poiDetail
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The branch is chosen from the declared type PoiDetailInputArg, not from the
                // runtime object, so every instance takes the same branch. Parcelable is checked
                // before Serializable, and a type implementing neither fails only when arguments
                // is read.
                if (Parcelable::class.java.isAssignableFrom(PoiDetailInputArg::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PoiDetailInputArg::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException(PoiDetailInputArg::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    data class ToSydaTraLorveRexFiltering(
        val divisionList: Array<SydaTraVisitingDivision>
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.to_sydaTraLorveRexFiltering
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putParcelableArray("divisionList", this.divisionList)
                return result
            }
    }

    companion object {
        fun toTotalnavi(destination: TotalnaviTopInputArg) : NavDirections =
            NavigationDirections.actionLinkToTotalNaviTop(destination)
    }
}
