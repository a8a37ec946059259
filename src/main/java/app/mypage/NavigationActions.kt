/*
 * Builds navigation directions for the my page screens, each pairing an action id resource with an
 * argument bundle. Each data class wraps one typed input and turns it into a Bundle entry under a
 * fixed key. The value is stored with putParcelable or putSerializable, chosen by a runtime check
 * on the argument's declared class. The bundle is built anew on each read of arguments, so it
 * always matches the current field values. The web view direction is the one case that is created
 * through the shared NavigationDirections instead of a local class.
 */
package app.mypage

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.uicommon.parameter.mypage.DarkModeTypeSelectSheetInputArg
import com.sysazo.local.sysazo.uicommon.parameter.mypage.HomeAndOfficeEditMapInputArg
import com.sysazo.local.sysazo.uicommon.parameter.poi.LanraZoHistoryInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.ValdeVanAndHistoryInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSearchConditionSettingsInputArg
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableBookmarkHistoryTabType
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg
import java.io.Serializable
import navigation2.NavigationDirections

class NavigationActions {

    companion object {
        /**
         * Builds no bundle here; the input and the literal true are passed straight to
         * NavigationDirections.createWebView.
         */
        fun toWebView(input: WebViewInputArg): NavDirections =
            NavigationDirections.createWebView(input, true)
    }

    /**
     * With the default, callers that give no tab get BOOKMARK under the key "defaultTabType".
     */
    data class ToTimetableBookmarkHistory(
        val defaultTabType: TimetableBookmarkHistoryTabType = TimetableBookmarkHistoryTabType.BOOKMARK
    ) : NavDirections {
        override val actionId: Int = R.id.to_timetableBookmarkHistory

        /**
         * A getter rather than a stored value, so every read creates a fresh Bundle from
         * defaultTabType.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                // There is no else branch, so if the tab type class is neither Parcelable nor
                // Serializable the bundle is returned empty rather than throwing.
                if (Parcelable::class.java.isAssignableFrom(TimetableBookmarkHistoryTabType::class.java)) {
                    putParcelable("defaultTabType", defaultTabType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TimetableBookmarkHistoryTabType::class.java)) {
                    putSerializable("defaultTabType", defaultTabType)
                }
            }
    }

    /**
     * The input is required; its Bundle key is "input", which the receiving screen must read with
     * the same name.
     */
    data class ToValdeVanAndHistory(val input: ValdeVanAndHistoryInputArg) : NavDirections {
        override val actionId: Int = R.id.to_valdeVanAndHistory

        override val arguments: Bundle
            get() = Bundle().apply {
                // The check is on the declared class, so the branch is fixed per type and does not
                // vary with the runtime value.
                if (Parcelable::class.java.isAssignableFrom(ValdeVanAndHistoryInputArg::class.java)) {
                    putParcelable("input", input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ValdeVanAndHistoryInputArg::class.java)) {
                    putSerializable("input", input as Serializable)
                } else {
                    // Thrown only when arguments is read, not when the direction is constructed.
                    throw UnsupportedOperationException("${ValdeVanAndHistoryInputArg::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            }
    }

    data class ToPoiLanraZoHistory(val input: LanraZoHistoryInputArg) : NavDirections {
        override val actionId: Int = R.id.to_poiLanraZoHistory

        override val arguments: Bundle
            get() = Bundle().apply {
                if (Parcelable::class.java.isAssignableFrom(LanraZoHistoryInputArg::class.java)) {
                    putParcelable("input", input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(LanraZoHistoryInputArg::class.java)) {
                    putSerializable("input", input as Serializable)
                } else {
                    throw UnsupportedOperationException("${LanraZoHistoryInputArg::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            }
    }

    /**
     * The input is optional and defaults to null.
     */
    data class ToRouteSearchConditionSettings(val input: RouteSearchConditionSettingsInputArg? = null) : NavDirections {
        override val actionId: Int = R.id.to_routeSearchConditionSettings

        override val arguments: Bundle
            get() = Bundle().apply {
                if (Parcelable::class.java.isAssignableFrom(RouteSearchConditionSettingsInputArg::class.java)) {
                    // The nullable cast lets a null input through, so the bundle still holds the
                    // key "input", mapped to null.
                    putParcelable("input", input as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(RouteSearchConditionSettingsInputArg::class.java)) {
                    // With no else branch, a type that is neither Parcelable nor Serializable
                    // leaves the bundle empty instead of throwing.
                    putSerializable("input", input as Serializable?)
                }
            }
    }

    /**
     * Packs its input under the key "input" the same way as the other required-input directions,
     * throwing if the type fits neither interface.
     */
    data class ToHomeAndOfficeEditMap(val input: HomeAndOfficeEditMapInputArg) : NavDirections {
        override val actionId: Int = R.id.to_homeAndOfficeEditMap

        override val arguments: Bundle
            get() = Bundle().apply {
                if (Parcelable::class.java.isAssignableFrom(HomeAndOfficeEditMapInputArg::class.java)) {
                    putParcelable("input", input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(HomeAndOfficeEditMapInputArg::class.java)) {
                    putSerializable("input", input as Serializable)
                } else {
                    throw UnsupportedOperationException("${HomeAndOfficeEditMapInputArg::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            }
    }

    /**
     * Packs its input under "input"; the sheet it opens is the one whose dark mode choice the init
     * action emits and stores.
     */
    data class ToDarkModeTypeSelectSheet(val input: DarkModeTypeSelectSheetInputArg) : NavDirections {
        override val actionId: Int = R.id.to_darkModeTypeSelectSheet

        override val arguments: Bundle
            get() = Bundle().apply {
                if (Parcelable::class.java.isAssignableFrom(DarkModeTypeSelectSheetInputArg::class.java)) {
                    putParcelable("input", input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DarkModeTypeSelectSheetInputArg::class.java)) {
                    putSerializable("input", input as Serializable)
                } else {
                    throw UnsupportedOperationException("${DarkModeTypeSelectSheetInputArg::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            }
    }
}
