/*
 * Builds the Navigation component's NavDirections objects, each pairing a graph action id with the
 * argument Bundle for that action. Callers use the companion factories. These either wrap a bare
 * action id in ActionOnlyNavDirections, which has no arguments, or construct one of the nested
 * data classes. A NavController then reads actionId and arguments from the result when
 * navigate(directions) is called. Each nested class keeps its typed input as given and turns it
 * into Bundle entries only when arguments is read. The choice between putParcelable and
 * putSerializable comes from the declared argument class, so it is fixed per class rather than per
 * instance. The key strings written here must match the keys the receiving side looks up.
 */
package navigation2

import android.os.Bundle
import android.os.Parcelable
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.map.MapDisplayParameter
import com.sysazo.local.sysazo.uicommon.parameter.map.MapLayerInputArg
import com.sysazo.local.sysazo.uicommon.parameter.map.MapNavigationSettingInputArg
import com.sysazo.local.sysazo.uicommon.parameter.membertype.LinkActionMemberTypeHandleInputArg
import com.sysazo.local.sysazo.uicommon.parameter.mypage.HomeAndOfficeEditMapInputArg
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchResultInputArg
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchTopInputArg
import com.sysazo.local.sysazo.uicommon.parameter.poi.WeatherDetailInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.NavigationRouteInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.ValdeVanAndHistoryInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailSearchFromHereResultInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryPagerInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.TotalnaviTopInputArg
import com.sysazo.local.sysazo.uicommon.parameter.transportation.TransportationTopInputArg
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.MultiLinkTimetableDetailInput
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableDetailInputArg
import com.sysazo.local.sysazo.uicommon.parameter.transportation.trainservice.TalraTecDetailInputArg
import com.sysazo.local.sysazo.uicommon.parameter.view.CustomAppealDialogInputArg
import com.sysazo.local.sysazo.uicommon.parameter.view.SysazoCommonDialogInputArg
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg
import java.io.Serializable
import androidx.navigation.NavDirections
import androidx.navigation.ActionOnlyNavDirections

/**
 * Holds no instance state: every member is either in the companion object or a nested data class,
 * so nothing needs an instance of NavigationDirections.
 */
class NavigationDirections {

    /**
     * Every factory declares the NavDirections interface as its return type, so callers never
     * depend on which concrete class carries the action id and arguments.
     */
    companion object {

        /**
         * ActionOnlyNavDirections is enough because this action passes no arguments; its arguments
         * Bundle is empty and only the action id matters.
         */
        fun createSolmeZaList(): NavDirections =
            ActionOnlyNavDirections(
                R.id.action_global_to_solmeZaList,
            )

        /**
         * Because ActionGlobalToMapLayer is a data class, this and actionGlobalToMapLayer give
         * equal directions for equal input.
         */
        fun createMapLayer(arg: MapLayerInputArg): NavDirections =
            ActionGlobalToMapLayer(arg)

        /**
         * fromNavigation is passed through unchanged and ends up as a boolean under
         * "fromNavigation", next to the input under "input".
         */
        fun createWebView(
            input: WebViewInputArg,
            fromNavigation: Boolean,
        ): NavDirections = ActionGlobalWebView(input, fromNavigation)

        /**
         * Same parameters and bundle keys as createWebView; only the action id differs
         * (action_global_induction_webView), so the two target different actions with identically
         * shaped bundles.
         */
        fun createInductionWebView(
            input: WebViewInputArg,
            fromNavigation: Boolean,
        ): NavDirections = ActionGlobalInductionWebView(input, fromNavigation)

        /**
         * The pager input is required and stored as is; the Parcelable or Serializable decision,
         * and any exception, happens only later when the returned object's arguments are read.
         */
        fun createRouteSummaryPager(input: RouteSummaryPagerInputArg): NavDirections =
            ActionLinkToRouteSummaryPager(input)

        /**
         * Builds the same ActionGlobalToMapLayer as createMapLayer; nothing is serialized at this
         * point.
         */
        fun actionGlobalToMapLayer(input: MapLayerInputArg): NavDirections = ActionGlobalToMapLayer(input)

        /**
         * A null productId is accepted and still written, so the resulting bundle always contains
         * the "productId" key, mapped to null in that case.
         */
        fun actionGlobalToDressDetail(productId: String?): NavDirections = ActionGlobalToDressDetail(productId)

        /**
         * Null input is accepted here; ActionLinkToTotalNaviTop writes it as a null "input" entry
         * rather than rejecting it.
         */
        fun actionLinkToTotalNaviTop(input: TotalnaviTopInputArg?): NavDirections = ActionLinkToTotalNaviTop(input)

        /**
         * Like actionLinkToTotalNaviTop, a null input is allowed and passed straight to the
         * nullable constructor parameter.
         */
        fun actionLinkToTransportationTop(input: TransportationTopInputArg?): NavDirections =
            ActionLinkToTransportationTop(input)

        /**
         * These single-input factories never throw themselves; an unsupported input type only
         * surfaces as UnsupportedOperationException when arguments is read.
         */
        fun actionLinkToPoiSearchResult(input: PoiSearchResultInputArg): NavDirections = ActionLinkToPoiSearchResult(input)

        fun actionLinkToWeatherDetail(input: WeatherDetailInputArg): NavDirections = ActionLinkToWeatherDetail(input)

        /**
         * Builds directions whose bundle has one "input" entry holding this input.
         */
        fun actionLinkToValdeVanAndHistory(input: ValdeVanAndHistoryInputArg): NavDirections =
            ActionLinkToValdeVanAndHistory(input)

        fun actionLinkToLinkActionMemberTypeHandle(input: LinkActionMemberTypeHandleInputArg): NavDirections =
            ActionLinkToLinkActionMemberTypeHandle(input)

        /**
         * The parameter type is MultiLinkTimetableDetailInput, not an ...InputArg type, but it
         * goes through the same type-based Parcelable/Serializable branch.
         */
        fun actionLinkToMultiLinkTimetableDetail(input: MultiLinkTimetableDetailInput): NavDirections =
            ActionLinkToMultiLinkTimetableDetail(input)

        /**
         * Same nullable "productId" key as actionGlobalToDressDetail but a different action id, so
         * the two bundles look alike while the targets differ.
         */
        fun actionLinkToDressTop(productId: String?): NavDirections = ActionLinkToDressTop(productId)

        /**
         * This and the three factories below take no parameters, so a bare ActionOnlyNavDirections
         * with the action id is all they return.
         */
        fun actionLinkToTravelReservationWebView(): NavDirections =
            ActionOnlyNavDirections(R.id.action_link_to_travelReservationWebView)

        fun actionLinkToDressManage(): NavDirections = ActionOnlyNavDirections(R.id.action_link_to_dressManage)

        fun actionLinkToDressCustomSetting(): NavDirections =
            ActionOnlyNavDirections(R.id.action_link_to_dressCustomSetting)

        /**
         * Like the other argument-free factories, the result's arguments Bundle is empty.
         */
        fun actionLinkToTyphoonList(): NavDirections = ActionOnlyNavDirections(R.id.action_link_to_typhoonList)
    }

    /**
     * Carries a WebView input plus a flag for action_global_webView; data class equality compares
     * both fields, so the same input with a different fromNavigation gives unequal directions.
     */
    data class ActionGlobalWebView(
        val input: WebViewInputArg,
        val fromNavigation: Boolean,
    ) : NavDirections {
        /**
         * Fixed for the class; it does not depend on the field values.
         */
        override val actionId: Int
            get() = R.id.action_global_webView

        /**
         * This is a getter, not a stored value: each read builds a new Bundle, so changing a
         * returned Bundle does not affect later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Tests the declared class WebViewInputArg, not the runtime class of input, so the
                // branch is decided by the type alone; Parcelable is tested first and wins when
                // the type implements both interfaces.
                if (Parcelable::class.java.isAssignableFrom(WebViewInputArg::class.java)) {
                    // The cast holds for any instance, subclasses included, because the check
                    // above proved the declared type is Parcelable.
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(WebViewInputArg::class.java)) {
                    // Reached only when the declared type is not Parcelable; the value is then
                    // stored through Java serialization under the same "input" key.
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    // Reached only when the declared type implements neither interface; the
                    // exception comes from this getter, so it appears when the bundle is read,
                    // such as during navigate, not when the object is constructed.
                    throw UnsupportedOperationException(
                        WebViewInputArg::class.java.name +
                            " must implement Parcelable or Serializable or must be an" +
                            " Enum.",
                    )
                }
                // Written after the input, giving two entries; for example, ActionGlobalWebView(x,
                // true) yields {"input" -> x, "fromNavigation" -> true}.
                result.putBoolean("fromNavigation", this.fromNavigation)
                return result
            }
    }

    /**
     * Same fields, keys and bundle layout as ActionGlobalWebView but targets
     * action_global_no_toolbar_webView; it has no companion factory, so callers use its
     * constructor.
     */
    data class ActionGlobalNoToolbarWebView(
        val input: WebViewInputArg,
        val fromNavigation: Boolean,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_global_no_toolbar_webView

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Same type-based branch as in ActionGlobalWebView, again with Parcelable checked
                // before Serializable.
                if (Parcelable::class.java.isAssignableFrom(WebViewInputArg::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(WebViewInputArg::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        WebViewInputArg::class.java.name +
                            " must implement Parcelable or Serializable or must be an" +
                            " Enum.",
                    )
                }
                // Adds the flag as the second entry, matching the layout of the other WebView
                // directions.
                result.putBoolean("fromNavigation", this.fromNavigation)
                return result
            }
    }

    /**
     * Produced by createInductionWebView; its bundle layout matches the other two WebView
     * directions and only actionId differs.
     */
    data class ActionGlobalInductionWebView(
        val input: WebViewInputArg,
        val fromNavigation: Boolean,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_global_induction_webView

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable takes precedence here as well, so a type implementing both is always
                // stored with putParcelable.
                if (Parcelable::class.java.isAssignableFrom(WebViewInputArg::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(WebViewInputArg::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        WebViewInputArg::class.java.name +
                            " must implement Parcelable or Serializable or must be an" +
                            " Enum.",
                    )
                }
                // The boolean is stored even when false, so the receiver always finds the
                // "fromNavigation" key.
                result.putBoolean("fromNavigation", this.fromNavigation)
                return result
            }
    }

    /**
     * Carries a plain String, so no Parcelable or Serializable check is needed; it has no
     * companion factory.
     */
    data class ActionGlobalToSeamlessLogin(
        val token: String,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_global_to_seamless_login

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The non-null token goes under the "token" key; the bundle holds exactly that one
                // entry.
                result.putString("token", this.token)
                return result
            }
    }

    /**
     * Built by both createMapLayer and actionGlobalToMapLayer; unlike the WebView directions it
     * writes only the "input" entry.
     */
    data class ActionGlobalToMapLayer(
        val input: MapLayerInputArg,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_global_to_mapLayer

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Same declared-type branch as the WebView classes; a successful read yields a
                // one-entry bundle.
                if (Parcelable::class.java.isAssignableFrom(MapLayerInputArg::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(MapLayerInputArg::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        MapLayerInputArg::class.java.name +
                            " must implement Parcelable or Serializable or must be an" +
                            " Enum.",
                    )
                }
                return result
            }
    }

    /**
     * Has no companion factory; its only argument is the navigation-setting input under "input".
     */
    data class ActionGlobalToMapNavigationSetting(
        val input: MapNavigationSettingInputArg,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_global_to_mapNavigationSetting

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The decision uses MapNavigationSettingInputArg's declared class, so every
                // instance of this direction takes the same branch.
                if (Parcelable::class.java.isAssignableFrom(MapNavigationSettingInputArg::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(MapNavigationSettingInputArg::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    // As in the other required-input classes, an unsupported input type fails only
                    // when arguments is read.
                    throw UnsupportedOperationException(
                        MapNavigationSettingInputArg::class.java.name +
                            " must implement Parcelable or Serializable or must be an" +
                            " Enum.",
                    )
                }
                return result
            }
    }

    /**
     * productId defaults to null, so ActionGlobalToDressDetail() is valid and yields {"productId"
     * -> null}.
     */
    data class ActionGlobalToDressDetail(
        val productId: String? = null,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_global_to_dressDetail

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Written even when null, so the key is always present in the bundle.
                result.putString("productId", this.productId)
                return result
            }
    }

    /**
     * Required input under "input"; it has no companion factory, so callers use its constructor.
     */
    data class ActionGlobalToCustomAppealDialog(
        val input: CustomAppealDialogInputArg,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_global_to_customAppealDialog

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Same Parcelable-first, then Serializable, otherwise throw sequence as the other
                // non-null input classes.
                if (Parcelable::class.java.isAssignableFrom(CustomAppealDialogInputArg::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CustomAppealDialogInputArg::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        CustomAppealDialogInputArg::class.java.name +
                            " must implement Parcelable or Serializable or must be an" +
                            " Enum.",
                    )
                }
                return result
            }
    }

    /**
     * Required input under "input"; like the other classes without a factory, it is built through
     * its constructor.
     */
    data class ActionGlobalToSysazoCommonDialog(
        val input: SysazoCommonDialogInputArg,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_global_to_sysazoCommonDialog

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The branch depends only on SysazoCommonDialogInputArg's declared interfaces, not
                // on the instance passed in.
                if (Parcelable::class.java.isAssignableFrom(SysazoCommonDialogInputArg::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SysazoCommonDialogInputArg::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        SysazoCommonDialogInputArg::class.java.name +
                            " must implement Parcelable or Serializable or must be an" +
                            " Enum.",
                    )
                }
                return result
            }
    }

    /**
     * Nullable input with a null default; unlike the non-null classes it has no else branch, so
     * its arguments getter never throws.
     */
    data class ActionLinkToTotalNaviTop(
        val input: TotalnaviTopInputArg? = null,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_link_to_totalNaviTop

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The Parcelable? cast lets a null input through; for example,
                // ActionLinkToTotalNaviTop() gives a one-key bundle whose "input" value is null.
                if (Parcelable::class.java.isAssignableFrom(TotalnaviTopInputArg::class.java)) {
                    result.putParcelable("input", this.input as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(TotalnaviTopInputArg::class.java)) {
                    // If the declared type implemented neither interface, both branches would be
                    // skipped and the bundle would come back empty, with no "input" key and no
                    // exception.
                    result.putSerializable("input", this.input as Serializable?)
                }
                return result
            }
    }

    /**
     * Required POI detail input stored under "input"; it has no companion factory.
     */
    data class ActionLinkToPoiDetail(
        val input: PoiDetailInputArg,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_link_to_poiDetail

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(PoiDetailInputArg::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PoiDetailInputArg::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        PoiDetailInputArg::class.java.name +
                            " must implement Parcelable or Serializable or must be an" +
                            " Enum.",
                    )
                }
                return result
            }
    }

    /**
     * Uses the key "mapDisplayParameter" instead of "input"; the parameter defaults to null, so
     * ActionLinkToMapTop() is valid.
     */
    data class ActionLinkToMapTop(
        val mapDisplayParameter: MapDisplayParameter? = null,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_link_to_mapTop

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Same nullable, non-throwing pattern as ActionLinkToTotalNaviTop; a null
                // parameter is stored as a null value under "mapDisplayParameter".
                if (Parcelable::class.java.isAssignableFrom(MapDisplayParameter::class.java)) {
                    result.putParcelable("mapDisplayParameter", this.mapDisplayParameter as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(MapDisplayParameter::class.java)) {
                    result.putSerializable("mapDisplayParameter", this.mapDisplayParameter as Serializable?)
                }
                return result
            }
    }

    /**
     * Required search-top input under "input"; it has no companion factory.
     */
    data class ActionLinkToPoiSearchTop(
        val input: PoiSearchTopInputArg,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_link_to_poiSearchTop

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is preferred when PoiSearchTopInputArg implements both interfaces.
                if (Parcelable::class.java.isAssignableFrom(PoiSearchTopInputArg::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PoiSearchTopInputArg::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        PoiSearchTopInputArg::class.java.name +
                            " must implement Parcelable or Serializable or must be an" +
                            " Enum.",
                    )
                }
                return result
            }
    }

    /**
     * Built by actionLinkToWeatherDetail; it writes one "input" entry or throws if the type is
     * unsupported.
     */
    data class ActionLinkToWeatherDetail(
        val input: WeatherDetailInputArg,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_link_to_weatherDetail

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(WeatherDetailInputArg::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(WeatherDetailInputArg::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        WeatherDetailInputArg::class.java.name +
                            " must implement Parcelable or Serializable or must be an" +
                            " Enum.",
                    )
                }
                return result
            }
    }

    /**
     * Required input under "input"; it has no companion factory, so callers construct it.
     */
    data class ActionLinkToTalraTecDetail(
        val input: TalraTecDetailInputArg,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_link_to_talraTecDetail

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Declared-type check as elsewhere, so the outcome is the same for every
                // TalraTecDetailInputArg value.
                if (Parcelable::class.java.isAssignableFrom(TalraTecDetailInputArg::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TalraTecDetailInputArg::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        TalraTecDetailInputArg::class.java.name +
                            " must implement Parcelable or Serializable or must be an" +
                            " Enum.",
                    )
                }
                return result
            }
    }

    /**
     * Required timetable input under "input"; it has no companion factory.
     */
    data class ActionLinkToTimetableDetail(
        val input: TimetableDetailInputArg,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_link_to_timetableDetail

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Same three-way branch; only the throwing branch differs from the nullable
                // classes, which simply skip the entry.
                if (Parcelable::class.java.isAssignableFrom(TimetableDetailInputArg::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TimetableDetailInputArg::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        TimetableDetailInputArg::class.java.name +
                            " must implement Parcelable or Serializable or must be an" +
                            " Enum.",
                    )
                }
                return result
            }
    }

    /**
     * Same nullable, non-throwing pattern as ActionLinkToTotalNaviTop; built by
     * actionLinkToTransportationTop, which may pass null.
     */
    data class ActionLinkToTransportationTop(
        val input: TransportationTopInputArg? = null,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_link_to_transportationTop

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(TransportationTopInputArg::class.java)) {
                    // With a null input this stores a null "input" entry rather than omitting the
                    // key, as long as the declared type is Parcelable.
                    result.putParcelable("input", this.input as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(TransportationTopInputArg::class.java)) {
                    result.putSerializable("input", this.input as Serializable?)
                }
                return result
            }
    }

    /**
     * Built by actionLinkToPoiSearchResult; the input is required and written under "input".
     */
    data class ActionLinkToPoiSearchResult(
        val input: PoiSearchResultInputArg,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_link_to_poiSearchResult

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // As in the other required-input classes, a type that is neither Parcelable nor
                // Serializable leads to the exception below.
                if (Parcelable::class.java.isAssignableFrom(PoiSearchResultInputArg::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PoiSearchResultInputArg::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        PoiSearchResultInputArg::class.java.name +
                            " must implement Parcelable or Serializable or must be an" +
                            " Enum.",
                    )
                }
                return result
            }
    }

    /**
     * Built by createRouteSummaryPager; the bundle has the single "input" entry.
     */
    data class ActionLinkToRouteSummaryPager(
        val input: RouteSummaryPagerInputArg,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_link_to_routeSummaryPager

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(RouteSummaryPagerInputArg::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RouteSummaryPagerInputArg::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        RouteSummaryPagerInputArg::class.java.name +
                            " must implement Parcelable or Serializable or must be an" +
                            " Enum.",
                    )
                }
                return result
            }
    }

    /**
     * Despite the longer type name, the logic matches the other required-input classes: Parcelable
     * first, then Serializable, otherwise throw.
     */
    data class ActionLinkToRouteSearchFromHere(
        val input: RouteDetailSearchFromHereResultInputArg,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_link_to_routeSearchFromHere

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(RouteDetailSearchFromHereResultInputArg::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RouteDetailSearchFromHereResultInputArg::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        RouteDetailSearchFromHereResultInputArg::class.java.name +
                            " must implement Parcelable or Serializable or must be an" +
                            " Enum.",
                    )
                }
                return result
            }
    }

    /**
     * Required route input under "input"; it has no companion factory.
     */
    data class ActionLinkToRouteNavigation(
        val input: NavigationRouteInputArg,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_link_to_routeNavigation

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The decision is made on NavigationRouteInputArg's declared class, so any
                // subclass instance takes the same branch and the cast below succeeds.
                if (Parcelable::class.java.isAssignableFrom(NavigationRouteInputArg::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(NavigationRouteInputArg::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        NavigationRouteInputArg::class.java.name +
                            " must implement Parcelable or Serializable or must be an" +
                            " Enum.",
                    )
                }
                return result
            }
    }

    /**
     * Built by actionLinkToValdeVanAndHistory; one "input" entry per bundle.
     */
    data class ActionLinkToValdeVanAndHistory(
        val input: ValdeVanAndHistoryInputArg,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_link_to_valdeVanAndHistory

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ValdeVanAndHistoryInputArg::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ValdeVanAndHistoryInputArg::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        ValdeVanAndHistoryInputArg::class.java.name +
                            " must implement Parcelable or Serializable or must be an" +
                            " Enum.",
                    )
                }
                return result
            }
    }

    /**
     * Required map-edit input under "input"; it has no companion factory.
     */
    data class ActionLinkToHomeAndOfficeEditMap(
        val input: HomeAndOfficeEditMapInputArg,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_link_to_homeAndOfficeEditMap

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Same Parcelable-before-Serializable precedence as every other input class here.
                if (Parcelable::class.java.isAssignableFrom(HomeAndOfficeEditMapInputArg::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(HomeAndOfficeEditMapInputArg::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        HomeAndOfficeEditMapInputArg::class.java.name +
                            " must implement Parcelable or Serializable or must be an" +
                            " Enum.",
                    )
                }
                return result
            }
    }

    /**
     * Built by actionLinkToLinkActionMemberTypeHandle; the input is stored as given until
     * arguments is read.
     */
    data class ActionLinkToLinkActionMemberTypeHandle(
        val input: LinkActionMemberTypeHandleInputArg,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_link_to_linkActionMemberTypeHandle

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(LinkActionMemberTypeHandleInputArg::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(LinkActionMemberTypeHandleInputArg::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        LinkActionMemberTypeHandleInputArg::class.java.name +
                            " must implement Parcelable or Serializable or must be an" +
                            " Enum.",
                    )
                }
                return result
            }
    }

    /**
     * Built by actionLinkToMultiLinkTimetableDetail; it follows the required-input, throwing
     * pattern.
     */
    data class ActionLinkToMultiLinkTimetableDetail(
        val input: MultiLinkTimetableDetailInput,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_link_to_multiLinkTimetableDetail

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check uses MultiLinkTimetableDetailInput's declared class, so every instance
                // takes the same branch.
                if (Parcelable::class.java.isAssignableFrom(MultiLinkTimetableDetailInput::class.java)) {
                    result.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(MultiLinkTimetableDetailInput::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        MultiLinkTimetableDetailInput::class.java.name +
                            " must implement Parcelable or Serializable or must be an" +
                            " Enum.",
                    )
                }
                return result
            }
    }

    /**
     * Built by actionLinkToDressTop; productId defaults to null and is written under "productId"
     * either way.
     */
    data class ActionLinkToDressTop(
        val productId: String? = null,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_link_to_dressTop

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Stored even when null, giving {"productId" -> null} for ActionLinkToDressTop().
                result.putString("productId", this.productId)
                return result
            }
    }
}
