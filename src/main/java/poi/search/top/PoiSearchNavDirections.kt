/*
 * Defines the navigation actions available from the POI search top screen, each a NavDirections
 * that pairs a fixed action id with one typed input argument. Every action's arguments getter
 * builds a new Bundle and stores the input under the key "input". It uses putParcelable when the
 * argument class is Parcelable, putSerializable when it is Serializable, and throws
 * UnsupportedOperationException otherwise. The test looks at the declared argument class, not the
 * runtime object, so each action always takes the same branch.
 */
package poi.search.top

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.uicommon.parameter.poi.ConfusableNodeDialogInputArg
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchResultInputArg
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableDirectionListInputArg
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg
import java.io.Serializable

class PoiSearchNavDirections {

    data class ToTimetableDirectionList(
        val input: TimetableDirectionListInputArg
    ) : NavDirections {
        /**
         * The action id is fixed per class, so the class alone chooses the destination and only
         * the input varies.
         */
        override val actionId: Int = R.id.to_timetableDirectionList
        override val arguments: Bundle
            get() {
                // A fresh Bundle is built on every read of arguments, so changing a returned
                // bundle does not affect later reads.
                val result = Bundle()
                when {
                    // Parcelable is tested first, so an argument type that implements both
                    // interfaces is stored as Parcelable.
                    Parcelable::class.java.isAssignableFrom(TimetableDirectionListInputArg::class.java) -> {
                        val parcelable = input as Parcelable
                        // The key "input" is the bundle's only entry, and the receiving side reads
                        // the argument back under this same key.
                        result.putParcelable("input", parcelable)
                    }
                    // This branch runs only for a Serializable argument type that is not also
                    // Parcelable.
                    Serializable::class.java.isAssignableFrom(TimetableDirectionListInputArg::class.java) -> {
                        val serializable = input as Serializable
                        result.putSerializable("input", serializable)
                    }
                    else -> throw UnsupportedOperationException(TimetableDirectionListInputArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }


    /**
     * Follows the same bundling pattern, carrying a PoiSearchResultInputArg to the POI search
     * result action.
     */
    data class ToPoiSearchResult(
        val input: PoiSearchResultInputArg
    ) : NavDirections {
        override val actionId: Int = R.id.to_poiSearchResult
        override val arguments: Bundle
            get() {
                val result = Bundle()
                when {
                    Parcelable::class.java.isAssignableFrom(PoiSearchResultInputArg::class.java) -> {
                        val parcelable = input as Parcelable
                        result.putParcelable("input", parcelable)
                    }
                    Serializable::class.java.isAssignableFrom(PoiSearchResultInputArg::class.java) -> {
                        val serializable = input as Serializable
                        result.putSerializable("input", serializable)
                    }
                    else -> throw UnsupportedOperationException(PoiSearchResultInputArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }


    /**
     * Takes the same input type as ToPoiSearchResult and differs only in actionId; as separate
     * data classes, the two are never equal even with equal inputs.
     */
    data class ToPoiSearchResultPopUpSelf(
        val input: PoiSearchResultInputArg
    ) : NavDirections {
        override val actionId: Int = R.id.to_poiSearchResult_popUpSelf
        override val arguments: Bundle
            get() {
                val result = Bundle()
                when {
                    Parcelable::class.java.isAssignableFrom(PoiSearchResultInputArg::class.java) -> {
                        val parcelable = input as Parcelable
                        result.putParcelable("input", parcelable)
                    }
                    Serializable::class.java.isAssignableFrom(PoiSearchResultInputArg::class.java) -> {
                        val serializable = input as Serializable
                        result.putSerializable("input", serializable)
                    }
                    else -> throw UnsupportedOperationException(PoiSearchResultInputArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }


    /**
     * Follows the same bundling pattern, carrying a ConfusableNodeDialogInputArg to the confusable
     * node dialog action.
     */
    data class ToConfusableNodeDialog(
        val input: ConfusableNodeDialogInputArg
    ) : NavDirections {
        override val actionId: Int = R.id.to_confusableNodeDialog
        override val arguments: Bundle
            get() {
                val result = Bundle()
                when {
                    Parcelable::class.java.isAssignableFrom(ConfusableNodeDialogInputArg::class.java) -> {
                        val parcelable = input as Parcelable
                        result.putParcelable("input", parcelable)
                    }
                    Serializable::class.java.isAssignableFrom(ConfusableNodeDialogInputArg::class.java) -> {
                        val serializable = input as Serializable
                        result.putSerializable("input", serializable)
                    }
                    else -> throw UnsupportedOperationException(ConfusableNodeDialogInputArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }


    /**
     * Follows the same bundling pattern, carrying a WebViewInputArg to the timetable widget web
     * view action.
     */
    data class ToTimetableWidgetWebView(
        val input: WebViewInputArg
    ) : NavDirections {
        override val actionId: Int = R.id.to_timetableWidgetWebView
        override val arguments: Bundle
            get() {
                val result = Bundle()
                when {
                    Parcelable::class.java.isAssignableFrom(WebViewInputArg::class.java) -> {
                        val parcelable = input as Parcelable
                        result.putParcelable("input", parcelable)
                    }
                    Serializable::class.java.isAssignableFrom(WebViewInputArg::class.java) -> {
                        val serializable = input as Serializable
                        result.putSerializable("input", serializable)
                    }
                    else -> throw UnsupportedOperationException(WebViewInputArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }


    /**
     * Empty companion, which still gives PoiSearchNavDirections.Companion as a receiver for
     * extension members.
     */
    companion object
}
