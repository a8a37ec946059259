/*
 * Builds NavDirections values that pair a navigation action id with an argument Bundle for screens
 * reached from the route top screen. The companion functions return these values: two delegate to
 * navigation2's directions, and one wraps its input in ToRouteSummaryPager. Each nested data class
 * holds one argument. On every read of arguments it packs that argument into a new Bundle under a
 * fixed key, choosing putParcelable or putSerializable from the argument's declared class. Apart
 * from the nullable and string cases, a type that implements neither interface makes that read
 * throw.
 */
package route.top

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.uicommon.parameter.mypage.HomeAndOfficeEditMapInputArg
import com.sysazo.local.sysazo.uicommon.parameter.poi.NodeSearchTopInputArg
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchTopInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.DateTimePickerDialogInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.MyFolderTopInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.ValdeVanAndHistoryInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteComparisonInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSearchConditionSettingsInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryPagerInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.ViaStayTime
import com.sysazo.local.sysazo.uicommon.parameter.transportation.trainservice.TalraTecDetailInputArg
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg
import java.io.Serializable

/**
 * The class itself holds no state; callers use the companion functions or construct the nested
 * direction classes directly.
 */
class NavigationDirections {

    companion object {

        /**
         * Hands input unchanged to navigation2's web view direction along with the flag true;
         * toShowInduction below passes the same pair to the induction action.
         */
        fun toWebView(input: WebViewInputArg): NavDirections = navigation2.NavigationDirections.createWebView(input, true)

        // 誘導ページ: the same arguments under the global induction web view action.
        fun toShowInduction(input: WebViewInputArg): NavDirections =
            navigation2.NavigationDirections.createInductionWebView(input, true)

        // ルート結果ページャ
        fun toRouteSummaryPager(input: RouteSummaryPagerInputArg): NavDirections = ToRouteSummaryPager(input)
    }

    /**
     * Because this is a data class, two instances with equal input compare equal, and arguments is
     * rebuilt on each access rather than stored.
     */
    data class ToRouteSummaryPager(
        val input: RouteSummaryPagerInputArg
    ) : NavDirections {
        /**
         * Fixed per class, so every instance targets the same action whatever input holds.
         */
        override val actionId: Int = R.id.to_routeSummaryPager
        override val arguments: Bundle
            get() {
                // A fresh Bundle on each read, so a receiver that changes it does not affect later
                // reads.
                val result = Bundle()
                // The check looks at the declared class, not at input's runtime type, so the same
                // branch is taken for every instance; when the class is both Parcelable and
                // Serializable, the Parcelable branch wins.
                if (Parcelable::class.java.isAssignableFrom(RouteSummaryPagerInputArg::class.java)) {
                    // The key input must match the argument name the destination reads; the cast
                    // cannot fail because the declared type was just found to be Parcelable.
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RouteSummaryPagerInputArg::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    // Reached only when the declared type implements neither interface; the
                    // failure shows up when arguments is read, not when the direction is
                    // constructed.
                    throw UnsupportedOperationException(
                        "${RouteSummaryPagerInputArg::class.java.name} " +
                                "must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    /**
     * Same packing as ToRouteSummaryPager: PoiSearchTopInputArg goes under the key input for the
     * to_poiSearchTop action.
     */
    data class ToPoiSearchTop(
        val input: PoiSearchTopInputArg,
    ) : NavDirections {
        override val actionId: Int = R.id.to_poiSearchTop
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // As above, the branch depends only on PoiSearchTopInputArg's declared interfaces,
                // so it is decided once for all instances.
                if (Parcelable::class.java.isAssignableFrom(PoiSearchTopInputArg::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PoiSearchTopInputArg::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        "${PoiSearchTopInputArg::class.java.name} " +
                                "must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    /**
     * Node search counterpart of ToPoiSearchTop, with the same key and the same throw when neither
     * interface applies.
     */
    data class ToNodeSearchTop(
        val input: NodeSearchTopInputArg,
    ) : NavDirections {
        override val actionId: Int = R.id.to_nodeSearchTop
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(NodeSearchTopInputArg::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(NodeSearchTopInputArg::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        "${NodeSearchTopInputArg::class.java.name} " +
                                "must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    /**
     * Carries a MyFolderTopInputArg, yet its action id is to_poiMyFolderTop; the key stays input.
     */
    data class ToPoiMyFolderTop(
        val input: MyFolderTopInputArg,
    ) : NavDirections {
        override val actionId: Int = R.id.to_poiMyFolderTop
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(MyFolderTopInputArg::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(MyFolderTopInputArg::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        "${MyFolderTopInputArg::class.java.name} " +
                                "must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    /**
     * Packs HomeAndOfficeEditMapInputArg under input for the to_homeAndOfficeEditMap action.
     */
    data class ToHomeAndOfficeEditMap(
        val input: HomeAndOfficeEditMapInputArg,
    ) : NavDirections {
        override val actionId: Int = R.id.to_homeAndOfficeEditMap
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(HomeAndOfficeEditMapInputArg::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(HomeAndOfficeEditMapInputArg::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        "${HomeAndOfficeEditMapInputArg::class.java.name} " +
                                "must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    /**
     * input defaults to null, so this direction can be built with no argument at all.
     */
    data class ToRouteSearchConditionSettings(
        val input: RouteSearchConditionSettingsInputArg? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.to_routeSearchConditionSettings
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The nullable casts let a null input through, so with either branch the Bundle
                // gets the key input mapped to null rather than omitting it.
                if (Parcelable::class.java.isAssignableFrom(RouteSearchConditionSettingsInputArg::class.java)) {
                    result.putParcelable("input", this.input as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(RouteSearchConditionSettingsInputArg::class.java)) {
                    result.putSerializable("input", this.input as Serializable?)
                }
                return result
            }
    }

    /**
     * Carries a plain string instead of a packed object; productId defaults to null.
     */
    data class ToDressTop(
        val productId: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.to_dressTop
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // putString stores null as well, so the productId key is present even when no id
                // was given.
                result.putString("productId", this.productId)
                return result
            }
    }

    /**
     * Packs DateTimePickerDialogInputArg under input for the to_dateTimePickerDialog action.
     */
    data class ToDateTimePickerDialog(
        val input: DateTimePickerDialogInputArg,
    ) : NavDirections {
        override val actionId: Int = R.id.to_dateTimePickerDialog
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(DateTimePickerDialogInputArg::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DateTimePickerDialogInputArg::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        "${DateTimePickerDialogInputArg::class.java.name} " +
                                "must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    /**
     * Unlike the others, this one uses the key viaStayTime rather than input, so the destination
     * must read it under that name.
     */
    data class ToStayTimeSheet(
        val viaStayTime: ViaStayTime,
    ) : NavDirections {
        override val actionId: Int = R.id.to_stayTimeSheet
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A ViaStayTime that is neither Parcelable nor Serializable makes the read of
                // arguments throw, as in the input-based classes.
                if (Parcelable::class.java.isAssignableFrom(ViaStayTime::class.java)) {
                    result.putParcelable("viaStayTime", this.viaStayTime as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ViaStayTime::class.java)) {
                    result.putSerializable("viaStayTime", this.viaStayTime as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        "${ViaStayTime::class.java.name} " +
                                "must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    /**
     * Packs ValdeVanAndHistoryInputArg under input for the to_valdeVanAndHistory action.
     */
    data class ToValdeVanAndHistory(
        val input: ValdeVanAndHistoryInputArg,
    ) : NavDirections {
        override val actionId: Int = R.id.to_valdeVanAndHistory
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ValdeVanAndHistoryInputArg::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ValdeVanAndHistoryInputArg::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        "${ValdeVanAndHistoryInputArg::class.java.name} " +
                                "must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    /**
     * Packs RouteComparisonInputArg under input for the to_routeComparison action, and throws on
     * read if the type implements neither interface.
     */
    data class ToRouteComparison(
        val input: RouteComparisonInputArg,
    ) : NavDirections {
        override val actionId: Int = R.id.to_routeComparison
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(RouteComparisonInputArg::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RouteComparisonInputArg::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        "${RouteComparisonInputArg::class.java.name} " +
                                "must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    /**
     * Packs TalraTecDetailInputArg under input for the to_talraTecDetail action, following the
     * same Parcelable-then-Serializable order.
     */
    data class ToTalraTecDetail(
        val input: TalraTecDetailInputArg,
    ) : NavDirections {
        override val actionId: Int = R.id.to_talraTecDetail
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(TalraTecDetailInputArg::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TalraTecDetailInputArg::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        "${TalraTecDetailInputArg::class.java.name} " +
                                "must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }
}
