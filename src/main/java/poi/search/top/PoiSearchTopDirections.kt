/*
 * Defines the navigation actions from the POI search top screen, each a NavDirections that pairs
 * an action id with a Bundle holding one argument. Every arguments getter builds a new Bundle on
 * each read. It stores the argument under a fixed key, as Parcelable when its declared class
 * implements Parcelable, otherwise as Serializable, and throws when the class implements neither.
 * The check looks at the declared class, not the runtime object, so a given type always takes the
 * same branch.
 */
package poi.search.top

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.uicommon.parameter.mypage.MyStationNodeLinkListInputArg
import com.sysazo.local.sysazo.uicommon.parameter.poi.ConfusableNodeDialogInputArg
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchResultInputArg
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableDirectionListInputArg
import com.sysazo.local.sysazo.uicommon.parameter.transportation.trainservice.TalraTecDetailInputArg

class PoiSearchTopDirections {
    /**
     * Data class, so two instances with equal input are equal and have the same hash, along with
     * the same action id.
     */
    data class ToPoiSearchResult(val input: PoiSearchResultInputArg) : NavDirections {
        override val actionId: Int = R.id.to_poiSearchResult
        /**
         * Getter with no backing field: each access returns a new Bundle, so changes made to a
         * returned Bundle are not kept.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            // Parcelable is tested first, so a type that implements both interfaces is stored with
            // putParcelable.
            if (Parcelable::class.java.isAssignableFrom(PoiSearchResultInputArg::class.java)) {
                // The destination reads its argument by this key, so renaming "input" on only one
                // side leaves the destination without its argument.
                result.putParcelable("input", this.input as Parcelable)
            } else if (java.io.Serializable::class.java.isAssignableFrom(PoiSearchResultInputArg::class.java)) {
                result.putSerializable("input", this.input as java.io.Serializable)
            } else {
                // Enums are Serializable, so they take the branch above; only a type that
                // implements neither interface reaches this throw.
                throw UnsupportedOperationException(PoiSearchResultInputArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * Builds exactly the same bundle as ToPoiSearchResult, so any difference in back-stack
     * behaviour comes from the action this id names.
     */
    data class ToPoiSearchResultPopUpSelf(val input: PoiSearchResultInputArg) : NavDirections {
        override val actionId: Int = R.id.to_poiSearchResult_popUpSelf
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(PoiSearchResultInputArg::class.java)) {
                result.putParcelable("input", this.input as Parcelable)
            } else if (java.io.Serializable::class.java.isAssignableFrom(PoiSearchResultInputArg::class.java)) {
                result.putSerializable("input", this.input as java.io.Serializable)
            } else {
                throw UnsupportedOperationException(PoiSearchResultInputArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * Passes a timetable direction list argument under the key "input", following the same
     * Parcelable-then-Serializable rule.
     */
    data class ToTimetableDirectionList(val input: TimetableDirectionListInputArg) : NavDirections {
        override val actionId: Int = R.id.to_timetableDirectionList
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(TimetableDirectionListInputArg::class.java)) {
                result.putParcelable("input", this.input as Parcelable)
            } else if (java.io.Serializable::class.java.isAssignableFrom(TimetableDirectionListInputArg::class.java)) {
                result.putSerializable("input", this.input as java.io.Serializable)
            } else {
                throw UnsupportedOperationException(TimetableDirectionListInputArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * Passes a TalraTecDetailInputArg under the key "input", following the same storage rule.
     */
    data class ToTalraTecDetail(val input: TalraTecDetailInputArg) : NavDirections {
        override val actionId: Int = R.id.to_talraTecDetail
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(TalraTecDetailInputArg::class.java)) {
                result.putParcelable("input", this.input as Parcelable)
            } else if (java.io.Serializable::class.java.isAssignableFrom(TalraTecDetailInputArg::class.java)) {
                result.putSerializable("input", this.input as java.io.Serializable)
            } else {
                throw UnsupportedOperationException(TalraTecDetailInputArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * Passes a MyStationNodeLinkListInputArg under the key "input", following the same storage
     * rule.
     */
    data class ToMyStationNodeLinkList(val input: MyStationNodeLinkListInputArg) : NavDirections {
        override val actionId: Int = R.id.to_myStationNodeLinkList
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(MyStationNodeLinkListInputArg::class.java)) {
                result.putParcelable("input", this.input as Parcelable)
            } else if (java.io.Serializable::class.java.isAssignableFrom(MyStationNodeLinkListInputArg::class.java)) {
                result.putSerializable("input", this.input as java.io.Serializable)
            } else {
                throw UnsupportedOperationException(MyStationNodeLinkListInputArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * Passes a ConfusableNodeDialogInputArg under the key "input", following the same storage
     * rule.
     */
    data class ToConfusableNodeDialog(val input: ConfusableNodeDialogInputArg) : NavDirections {
        override val actionId: Int = R.id.to_confusableNodeDialog
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(ConfusableNodeDialogInputArg::class.java)) {
                result.putParcelable("input", this.input as Parcelable)
            } else if (java.io.Serializable::class.java.isAssignableFrom(ConfusableNodeDialogInputArg::class.java)) {
                result.putSerializable("input", this.input as java.io.Serializable)
            } else {
                throw UnsupportedOperationException(ConfusableNodeDialogInputArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * This is the only action here whose key is "searchType" rather than "input", and the key must
     * match what the destination reads.
     */
    data class ToSelvoNex(val searchType: PoiSearchType.ScreenType) : NavDirections {
        override val actionId: Int = R.id.to_selvoNex
        override val arguments: Bundle get() {
            val result = Bundle()
            // If ScreenType is not Parcelable but is an enum or otherwise Serializable, the next
            // branch stores it with putSerializable.
            if (Parcelable::class.java.isAssignableFrom(PoiSearchType.ScreenType::class.java)) {
                result.putParcelable("searchType", this.searchType as Parcelable)
            } else if (java.io.Serializable::class.java.isAssignableFrom(PoiSearchType.ScreenType::class.java)) {
                result.putSerializable("searchType", this.searchType as java.io.Serializable)
            } else {
                throw UnsupportedOperationException(PoiSearchType.ScreenType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * An empty companion object lets extension functions be declared on
     * PoiSearchTopDirections.Companion.
     */
    companion object
}
