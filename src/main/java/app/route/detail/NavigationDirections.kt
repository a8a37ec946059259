/*
 * Builds the navigation actions that the route detail screen can fire, one immutable NavDirections
 * value per destination, each pairing an action id from R with a Bundle of arguments. Most
 * directions wrap a single input object. Each time their arguments are read, they write it under
 * the key "input": as a Parcelable if its declared type implements Parcelable, else as a
 * Serializable, else they throw. The Directions companion returns the NavDirections interface for
 * some of these destinations and forwards the web view cases to a factory in the navigation2
 * package. No direction holds state beyond its constructor values, so they can be built and read
 * in any order.
 */
package app.route.detail

import android.os.Bundle
import android.os.Parcelable
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.transportation.node.AboutTransportCongestionInputArg
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchResultInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.BeforeAfterRouteSummaryInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.NavigationRouteInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteGaldeBexFarePagerInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailBusPaymentMethodDetailInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailConvenientFunctionInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailExternalLinksInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailIndoorMapImageInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailSaveImageSheetInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailSearchFromHereResultInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailSearchFromHereSelectSheetInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailShareMenuSheetInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailTaxiFareDivisorSelectSheetInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailTrainChargeSelectSheetInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetourSettingInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteHighwayTollDetailInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteTransportFareDetailInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.ShinkansenFilterSettingInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.TaxiCallDialogInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.TotalnaviTopInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.EvtaTecSettingInputArg
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.MultiLinkTimetableUseSectionSelectInputArg
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.SydeLiaInputArg
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableDetailInputArg
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.originalroute.OriginalRouteEditInputArg
import com.sysazo.local.sysazo.uicommon.parameter.transportation.trainservice.TalraTecDetailInputArg
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg
import java.io.Serializable
import androidx.navigation.NavDirections

/**
 * The private constructor means nothing creates an instance of the outer class. It only scopes the
 * nested direction classes and the Directions companion, so callers reach them as
 * NavigationDirections.ToX(...) or NavigationDirections.toX(...).
 */
class NavigationDirections private constructor() {

    /**
     * Direction to the navigation route destination, also returned by
     * Directions.toNavigationRoute. As a data class, two values with equal inputs compare equal
     * and share a hash code.
     */
    data class ToNavigationRoute(
        val input: NavigationRouteInputArg
    ) : NavDirections {
        /**
         * Computed on each read from R. The value must name an action that the navigation graph
         * defines for the current destination, or the navigation library rejects the navigate
         * call.
         */
        override val actionId: Int get() = R.id.to_navigationRoute

        /**
         * A fresh Bundle is built on every read, so no two callers of this getter ever receive the
         * same Bundle object.
         */
        override val arguments: Bundle
            get() {
                val arguments = Bundle()
                // The test runs on the declared class NavigationRouteInputArg, not on the runtime
                // object, so every instance takes the same branch. A type implementing both
                // interfaces always ends up here, because Parcelable is tried first.
                if (Parcelable::class.java.isAssignableFrom(NavigationRouteInputArg::class.java)) {
                    // This cast cannot fail, because the check above has just shown that the
                    // declared type is a Parcelable subtype.
                    arguments.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(NavigationRouteInputArg::class.java)) {
                    // Reached when the type is Serializable but not Parcelable. Kotlin enum
                    // classes land here as well, because java.lang.Enum implements Serializable,
                    // which is why the error text mentions enums.
                    arguments.putSerializable("input", this.input as Serializable)
                } else {
                    // The exception is raised from the arguments getter, not from the constructor.
                    // An unsupported input type therefore surfaces only when something reads the
                    // arguments, not when the direction is created.
                    throw UnsupportedOperationException("${NavigationRouteInputArg::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                // The Bundle holds exactly one entry, under the key "input". The receiving
                // destination has to read it with that key and with the getter that matches the
                // branch taken above.
                return arguments
            }
    }

    /**
     * Direction to the before/after route summary. The companion has no factory for it, so callers
     * build it with its constructor and depend on the concrete class.
     */
    data class ToBeforeAfterRoute(
        val input: BeforeAfterRouteSummaryInputArg
    ) : NavDirections {
        override val actionId: Int get() = R.id.to_beforeAfterRoute

        /**
         * Worked case: if BeforeAfterRouteSummaryInputArg implements Parcelable, this yields a
         * Bundle with one Parcelable under "input". If it implements only Serializable, the same
         * key holds a Serializable. If it implements neither, the getter throws.
         */
        override val arguments: Bundle
            get() {
                val arguments = Bundle()
                if (Parcelable::class.java.isAssignableFrom(BeforeAfterRouteSummaryInputArg::class.java)) {
                    arguments.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BeforeAfterRouteSummaryInputArg::class.java)) {
                    arguments.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException("${BeforeAfterRouteSummaryInputArg::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                return arguments
            }
    }

    /**
     * Because the companion is named Directions, both NavigationDirections.toPoiDetail(...) and
     * NavigationDirections.Directions.toPoiDetail(...) resolve here. Each factory returns the
     * NavDirections interface, which hides whether a nested class or the navigation2 package
     * supplies the value.
     */
    companion object Directions {

        /**
         * Returns whatever navigation2.NavigationDirections.createWebView builds from the input
         * and the literal true. The action id and the argument keys for the web view are decided
         * there, not in this file.
         */
        fun toWebView(
            input: WebViewInputArg
        ): NavDirections = navigation2.NavigationDirections.createWebView(
            input = input,
            true
        )

        fun toWebViewExternal(
            input: WebViewInputArg
        ): NavDirections = navigation2.NavigationDirections.createWebView(
            input = input,
            true
        )

        /**
         * This returns the NavDirections interface rather than ToNavigationRoute, so callers going
         * through the companion do not depend on the concrete class. The factories below do the
         * same for the other directions this screen opens.
         */
        fun toNavigationRoute(
            input: NavigationRouteInputArg
        ): NavDirections = ToNavigationRoute(
            input = input
        )

        /**
         * Only wraps the input. The Parcelable or Serializable check runs later, when the
         * navigation library reads the arguments of the returned value.
         */
        fun toTimetableDetail(input: TimetableDetailInputArg): NavDirections = ToTimetableDetail(input)

        /**
         * The returned value is a ToSydeLia, typed as NavDirections, so callers cannot read its
         * input field without a cast.
         */
        fun toSydeLia(input: SydeLiaInputArg): NavDirections = ToSydeLia(input)

        /**
         * Worked case: passing a MultiLinkTimetableUseSectionSelectInputArg returns a direction
         * whose actionId is R.id.to_multiLinkTimetableSelect and whose arguments hold that object
         * under "input".
         */
        fun toMultiLinkTimetableSelect(input: MultiLinkTimetableUseSectionSelectInputArg): NavDirections =
            ToMultiLinkTimetableSelect(input)

        /**
         * Same wrapping as the other factories. It exists for the bus payment detail direction but
         * not for the other fare-related directions, such as ToRouteTransportFareDetail, which are
         * built directly.
         */
        fun toRouteDetailBusPaymentMethodDetail(input: RouteDetailBusPaymentMethodDetailInputArg): NavDirections =
            ToRouteDetailBusPaymentMethodDetail(input)

        /**
         * Forwards to ToShinkansenFilterSetting with no checks. Any failure from an unsupported
         * input type appears later, in that class's arguments getter.
         */
        fun toShinkansenFilterSetting(input: ShinkansenFilterSettingInputArg): NavDirections =
            ToShinkansenFilterSetting(input)

        /**
         * Returns a ToPoiDetail. The companion has no factory for ToPoiSearchResult, which callers
         * have to construct themselves.
         */
        fun toPoiDetail(input: PoiDetailInputArg): NavDirections = ToPoiDetail(input)

        /**
         * Unlike the other factories, this one accepts null and passes it on as is. ToNavTotalnavi
         * then decides how a null input ends up in the Bundle.
         */
        fun toNavTotalnavi(input: TotalnaviTopInputArg?): NavDirections = ToNavTotalnavi(input)

        /**
         * Wraps the select-sheet input. The matching result direction, ToSearchFromHereResult, has
         * no factory here and is built through its constructor.
         */
        fun toSearchFromHereSelectSheet(input: RouteDetailSearchFromHereSelectSheetInputArg): NavDirections =
            ToSearchFromHereSelectSheet(input)
    }

    /**
     * Direction to the timetable detail destination. It is reachable through
     * Directions.toTimetableDetail or by calling this constructor directly.
     */
    data class ToTimetableDetail(
        val input: TimetableDetailInputArg
    ) : NavDirections {
        /**
         * Both actionId and arguments are computed on demand from the constructor value. Reading
         * them never changes the direction.
         */
        override val actionId: Int get() = R.id.to_timetableDetail

        override val arguments: Bundle
            get() {
                val arguments = Bundle()
                // Because the check uses the declared class, its outcome never varies between
                // instances: all TimetableDetailInputArg values take the same branch.
                if (Parcelable::class.java.isAssignableFrom(TimetableDetailInputArg::class.java)) {
                    arguments.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TimetableDetailInputArg::class.java)) {
                    arguments.putSerializable("input", this.input as Serializable)
                } else {
                    // Throwing stops an unsupported input from being silently dropped. The message
                    // embeds the class name, which shows which argument type needs Parcelable or
                    // Serializable.
                    throw UnsupportedOperationException("${TimetableDetailInputArg::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                return arguments
            }
    }

    /**
     * Carries a SydeLiaInputArg under "input" with the same Parcelable-then-Serializable
     * order.
     */
    data class ToSydeLia(
        val input: SydeLiaInputArg
    ) : NavDirections {
        /**
         * Action id for the SydeLia destination. The companion's toSydeLia returns this class
         * typed only as NavDirections.
         */
        override val actionId: Int get() = R.id.to_sydeLia

        override val arguments: Bundle
            get() {
                val arguments = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SydeLiaInputArg::class.java)) {
                    arguments.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SydeLiaInputArg::class.java)) {
                    arguments.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException("${SydeLiaInputArg::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                // Each call returns a new Bundle. Reading arguments twice yields two Bundles with
                // the same content, not one shared object.
                return arguments
            }
    }

    /**
     * Direction carrying a MultiLinkTimetableUseSectionSelectInputArg. It is created by
     * Directions.toMultiLinkTimetableSelect or by this constructor.
     */
    data class ToMultiLinkTimetableSelect(
        val input: MultiLinkTimetableUseSectionSelectInputArg
    ) : NavDirections {
        override val actionId: Int get() = R.id.to_multiLinkTimetableSelect

        override val arguments: Bundle
            get() {
                val arguments = Bundle()
                if (Parcelable::class.java.isAssignableFrom(MultiLinkTimetableUseSectionSelectInputArg::class.java)) {
                    arguments.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(MultiLinkTimetableUseSectionSelectInputArg::class.java)) {
                    arguments.putSerializable("input", this.input as Serializable)
                } else {
                    // Code that logs or inspects a direction's arguments has to allow for this
                    // getter throwing when the input type implements neither interface.
                    throw UnsupportedOperationException("${MultiLinkTimetableUseSectionSelectInputArg::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                return arguments
            }
    }

    /**
     * This direction has no companion factory. Callers construct it directly, so their code names
     * the concrete class and can read input.
     */
    data class ToRouteHighwayTollDetail(
        val input: RouteHighwayTollDetailInputArg
    ) : NavDirections {
        override val actionId: Int get() = R.id.to_routeHighwayTollDetail

        override val arguments: Bundle
            get() {
                val arguments = Bundle()
                if (Parcelable::class.java.isAssignableFrom(RouteHighwayTollDetailInputArg::class.java)) {
                    // A Parcelable input is placed in the Bundle as is, with no conversion. The
                    // receiver reads back an object of the same declared type.
                    arguments.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RouteHighwayTollDetailInputArg::class.java)) {
                    arguments.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException("${RouteHighwayTollDetailInputArg::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                return arguments
            }
    }

    /**
     * Direction to the transport fare detail. It has the same shape as the highway toll direction
     * above but a different action id and input type.
     */
    data class ToRouteTransportFareDetail(
        val input: RouteTransportFareDetailInputArg
    ) : NavDirections {
        override val actionId: Int get() = R.id.to_routeTransportFareDetail

        override val arguments: Bundle
            get() {
                val arguments = Bundle()
                // The declared input type is checked against Parcelable before Serializable. If
                // RouteTransportFareDetailInputArg implemented both, the receiver would have to
                // read it as a Parcelable.
                if (Parcelable::class.java.isAssignableFrom(RouteTransportFareDetailInputArg::class.java)) {
                    arguments.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RouteTransportFareDetailInputArg::class.java)) {
                    arguments.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException("${RouteTransportFareDetailInputArg::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                return arguments
            }
    }

    /**
     * Direction that opens the train charge select sheet. Its only argument is the select-sheet
     * input stored under "input".
     */
    data class ToRouteDetailTrainChargeSelectSheet(
        val input: RouteDetailTrainChargeSelectSheetInputArg
    ) : NavDirections {
        override val actionId: Int get() = R.id.to_routeDetailTrainChargeSelectSheet

        override val arguments: Bundle
            get() {
                val arguments = Bundle()
                if (Parcelable::class.java.isAssignableFrom(RouteDetailTrainChargeSelectSheetInputArg::class.java)) {
                    arguments.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RouteDetailTrainChargeSelectSheetInputArg::class.java)) {
                    arguments.putSerializable("input", this.input as Serializable)
                } else {
                    // Fails on reading arguments rather than on construction. A direction can
                    // therefore exist, and even compare equal to another, while being impossible
                    // to navigate with.
                    throw UnsupportedOperationException("${RouteDetailTrainChargeSelectSheetInputArg::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                return arguments
            }
    }

    /**
     * Direction to the bus payment method detail, also returned by
     * Directions.toRouteDetailBusPaymentMethodDetail.
     */
    data class ToRouteDetailBusPaymentMethodDetail(
        val input: RouteDetailBusPaymentMethodDetailInputArg
    ) : NavDirections {
        override val actionId: Int get() = R.id.to_routeDetailBusPaymentMethodDetail

        override val arguments: Bundle
            get() {
                val arguments = Bundle()
                if (Parcelable::class.java.isAssignableFrom(RouteDetailBusPaymentMethodDetailInputArg::class.java)) {
                    arguments.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RouteDetailBusPaymentMethodDetailInputArg::class.java)) {
                    // Serializable branch: it is used only when
                    // RouteDetailBusPaymentMethodDetailInputArg is Serializable and not
                    // Parcelable.
                    arguments.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException("${RouteDetailBusPaymentMethodDetailInputArg::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                return arguments
            }
    }

    /**
     * Direction to the taxi fare divisor select sheet. The key "input" is shared with every other
     * single-input direction in this class.
     */
    data class ToRouteDetailTaxiFareDivisorSelectSheet(
        val input: RouteDetailTaxiFareDivisorSelectSheetInputArg
    ) : NavDirections {
        override val actionId: Int get() = R.id.to_routeDetailTaxiFareDivisorSelectSheet

        override val arguments: Bundle
            get() {
                val arguments = Bundle()
                if (Parcelable::class.java.isAssignableFrom(RouteDetailTaxiFareDivisorSelectSheetInputArg::class.java)) {
                    arguments.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RouteDetailTaxiFareDivisorSelectSheetInputArg::class.java)) {
                    arguments.putSerializable("input", this.input as Serializable)
                } else {
                    // The error names RouteDetailTaxiFareDivisorSelectSheetInputArg, so the thrown
                    // text points straight at the argument type.
                    throw UnsupportedOperationException("${RouteDetailTaxiFareDivisorSelectSheetInputArg::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                return arguments
            }
    }

    /**
     * Carries a TalraTecDetailInputArg under "input". The argument is required here,
     * unlike in ToNavTotalnavi.
     */
    data class ToTalraTecDetail(
        val input: TalraTecDetailInputArg
    ) : NavDirections {
        /**
         * Action id for the TalraTec detail destination. No factory returns this class.
         */
        override val actionId: Int get() = R.id.to_talraTecDetail

        override val arguments: Bundle
            get() {
                val arguments = Bundle()
                if (Parcelable::class.java.isAssignableFrom(TalraTecDetailInputArg::class.java)) {
                    arguments.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TalraTecDetailInputArg::class.java)) {
                    arguments.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException("${TalraTecDetailInputArg::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                // On success the Bundle has exactly one entry. Nothing beyond the
                // TalraTecDetailInputArg is passed to the destination.
                return arguments
            }
    }

    /**
     * Direction to the detour setting destination, carrying a RouteDetourSettingInputArg.
     */
    data class ToDetourSetting(
        val input: RouteDetourSettingInputArg
    ) : NavDirections {
        override val actionId: Int get() = R.id.to_detourSetting

        override val arguments: Bundle
            get() {
                val arguments = Bundle()
                // Decided once per type. Changing RouteDetourSettingInputArg from Serializable to
                // Parcelable would switch every direction built from it to the Parcelable branch,
                // and the receiver's getter would have to switch with it.
                if (Parcelable::class.java.isAssignableFrom(RouteDetourSettingInputArg::class.java)) {
                    arguments.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RouteDetourSettingInputArg::class.java)) {
                    arguments.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException("${RouteDetourSettingInputArg::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                return arguments
            }
    }

    /**
     * Direction to the POI detail destination. Its input type comes from the poi parameter package
     * rather than the route one but is packed by the same rule.
     */
    data class ToPoiDetail(
        val input: PoiDetailInputArg
    ) : NavDirections {
        override val actionId: Int get() = R.id.to_poiDetail

        override val arguments: Bundle
            get() {
                val arguments = Bundle()
                if (Parcelable::class.java.isAssignableFrom(PoiDetailInputArg::class.java)) {
                    arguments.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PoiDetailInputArg::class.java)) {
                    arguments.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException("${PoiDetailInputArg::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                // Returns a Bundle holding the PoiDetailInputArg under "input", matching the key
                // that every other input direction here uses.
                return arguments
            }
    }

    /**
     * Direction to the route external links destination. It has no companion factory.
     */
    data class ToRouteExternalLinks(
        val input: RouteDetailExternalLinksInputArg
    ) : NavDirections {
        override val actionId: Int get() = R.id.to_routeExternalLinks

        override val arguments: Bundle
            get() {
                val arguments = Bundle()
                if (Parcelable::class.java.isAssignableFrom(RouteDetailExternalLinksInputArg::class.java)) {
                    arguments.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RouteDetailExternalLinksInputArg::class.java)) {
                    arguments.putSerializable("input", this.input as Serializable)
                } else {
                    // An unsupported input type is rejected only here. The constructor accepts any
                    // RouteDetailExternalLinksInputArg value.
                    throw UnsupportedOperationException("${RouteDetailExternalLinksInputArg::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                return arguments
            }
    }

    /**
     * Direction that opens the route share menu sheet with its input under "input".
     */
    data class ToRouteDetailShareMenuSheet(
        val input: RouteDetailShareMenuSheetInputArg
    ) : NavDirections {
        override val actionId: Int get() = R.id.to_routeDetailShareMenuSheet

        override val arguments: Bundle
            get() {
                val arguments = Bundle()
                if (Parcelable::class.java.isAssignableFrom(RouteDetailShareMenuSheetInputArg::class.java)) {
                    // The cast to Parcelable is safe from ClassCastException at this point,
                    // because the declared type was just confirmed as a Parcelable subtype.
                    arguments.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RouteDetailShareMenuSheetInputArg::class.java)) {
                    arguments.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException("${RouteDetailShareMenuSheetInputArg::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                return arguments
            }
    }

    /**
     * Direction that opens the save image sheet for the route detail.
     */
    data class ToRouteDetailSaveImageSheet(
        val input: RouteDetailSaveImageSheetInputArg
    ) : NavDirections {
        override val actionId: Int get() = R.id.to_routeDetailSaveImageSheet

        override val arguments: Bundle
            get() {
                val arguments = Bundle()
                if (Parcelable::class.java.isAssignableFrom(RouteDetailSaveImageSheetInputArg::class.java)) {
                    arguments.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RouteDetailSaveImageSheetInputArg::class.java)) {
                    arguments.putSerializable("input", this.input as Serializable)
                } else {
                    // Raised from the arguments getter, so it reaches whoever reads the arguments,
                    // typically the navigation library during a navigate call.
                    throw UnsupportedOperationException("${RouteDetailSaveImageSheetInputArg::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                return arguments
            }
    }

    /**
     * Direction to the route detail convenient function destination, carrying one input object.
     */
    data class ToRouteDetailConvenientFunction(
        val input: RouteDetailConvenientFunctionInputArg
    ) : NavDirections {
        override val actionId: Int get() = R.id.to_routeDetailConvenientFunction

        override val arguments: Bundle
            get() {
                val arguments = Bundle()
                if (Parcelable::class.java.isAssignableFrom(RouteDetailConvenientFunctionInputArg::class.java)) {
                    arguments.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RouteDetailConvenientFunctionInputArg::class.java)) {
                    arguments.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException("${RouteDetailConvenientFunctionInputArg::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                // The resulting Bundle has a single key. Adding more arguments for this
                // destination would mean new puts here and matching reads on the receiving side.
                return arguments
            }
    }

    /**
     * Carries a RouteGaldeBexFarePagerInputArg under "input" with the same packing and
     * throw-on-read behaviour.
     */
    data class ToRouteGaldeBexFarePager(
        val input: RouteGaldeBexFarePagerInputArg
    ) : NavDirections {
        /**
         * Action id for the GaldeBex fare pager. No factory returns this class.
         */
        override val actionId: Int get() = R.id.to_routeGaldeBexFarePager

        override val arguments: Bundle
            get() {
                val arguments = Bundle()
                if (Parcelable::class.java.isAssignableFrom(RouteGaldeBexFarePagerInputArg::class.java)) {
                    arguments.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RouteGaldeBexFarePagerInputArg::class.java)) {
                    arguments.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException("${RouteGaldeBexFarePagerInputArg::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                return arguments
            }
    }

    /**
     * Direction to the POI search result destination. It has no companion factory, unlike
     * ToPoiDetail.
     */
    data class ToPoiSearchResult(
        val input: PoiSearchResultInputArg
    ) : NavDirections {
        override val actionId: Int get() = R.id.to_poiSearchResult

        override val arguments: Bundle
            get() {
                val arguments = Bundle()
                if (Parcelable::class.java.isAssignableFrom(PoiSearchResultInputArg::class.java)) {
                    // Because the choice is made on PoiSearchResultInputArg's declared class, a
                    // Parcelable subclass value passed in still follows this type's branch, not
                    // its own.
                    arguments.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PoiSearchResultInputArg::class.java)) {
                    arguments.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException("${PoiSearchResultInputArg::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                return arguments
            }
    }

    /**
     * The only direction here that passes primitive values instead of one input object. Its
     * arguments getter has no type check and never throws.
     */
    data class ToCategorySelectTop(
        val receiveNavigationId: Int = R.id.route_detail_pager_fragment,
        val forRouteSearchInput: Boolean
    ) : NavDirections {
        /**
         * Action id for the category select top destination. It is independent of the argument
         * values below.
         */
        override val actionId: Int get() = R.id.to_categorySelectTop

        override val arguments: Bundle
            get() {
                val arguments = Bundle()
                // Worked case: ToCategorySelectTop(forRouteSearchInput = true) stores
                // R.id.route_detail_pager_fragment as receiveNavigationId and true as
                // forRouteSearchInput. Because the defaulted parameter comes first, callers
                // relying on the default must name forRouteSearchInput.
                arguments.putInt("receiveNavigationId", this.receiveNavigationId)
                // Stored as a primitive boolean under "forRouteSearchInput". A receiver reading
                // with Bundle.getBoolean and that exact key gets false if the key is missing.
                arguments.putBoolean("forRouteSearchInput", this.forRouteSearchInput)
                return arguments
            }
    }

    /**
     * Direction that opens the taxi call dialog with its input under "input".
     */
    data class ToTaxiCallDialog(
        val input: TaxiCallDialogInputArg
    ) : NavDirections {
        override val actionId: Int get() = R.id.to_taxiCallDialog

        override val arguments: Bundle
            get() {
                val arguments = Bundle()
                if (Parcelable::class.java.isAssignableFrom(TaxiCallDialogInputArg::class.java)) {
                    arguments.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TaxiCallDialogInputArg::class.java)) {
                    arguments.putSerializable("input", this.input as Serializable)
                } else {
                    // The message lists TaxiCallDialogInputArg by name. The exception propagates
                    // to the reader of the arguments, not to the constructor's caller.
                    throw UnsupportedOperationException("${TaxiCallDialogInputArg::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                return arguments
            }
    }

    /**
     * Carries a EvtaTecSettingInputArg under "input" with the same packing rule.
     */
    data class ToEvtaTecSetting(
        val input: EvtaTecSettingInputArg
    ) : NavDirections {
        override val actionId: Int get() = R.id.to_evtaTecSetting

        override val arguments: Bundle
            get() {
                val arguments = Bundle()
                // Checked on the declared class EvtaTecSettingInputArg, so the result does not
                // depend on which instance is passed.
                if (Parcelable::class.java.isAssignableFrom(EvtaTecSettingInputArg::class.java)) {
                    arguments.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(EvtaTecSettingInputArg::class.java)) {
                    arguments.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException("${EvtaTecSettingInputArg::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                return arguments
            }
    }

    /**
     * Direction that opens the search-from-here select sheet.
     * Directions.toSearchFromHereSelectSheet returns it typed as NavDirections.
     */
    data class ToSearchFromHereSelectSheet(
        val input: RouteDetailSearchFromHereSelectSheetInputArg
    ) : NavDirections {
        override val actionId: Int get() = R.id.to_searchFromHereSelectSheet

        override val arguments: Bundle
            get() {
                val arguments = Bundle()
                if (Parcelable::class.java.isAssignableFrom(RouteDetailSearchFromHereSelectSheetInputArg::class.java)) {
                    arguments.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RouteDetailSearchFromHereSelectSheetInputArg::class.java)) {
                    arguments.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException("${RouteDetailSearchFromHereSelectSheetInputArg::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                return arguments
            }
    }

    /**
     * Direction to the search-from-here result destination, which callers build with this
     * constructor.
     */
    data class ToSearchFromHereResult(
        val input: RouteDetailSearchFromHereResultInputArg
    ) : NavDirections {
        override val actionId: Int get() = R.id.to_searchFromHereResult

        override val arguments: Bundle
            get() {
                val arguments = Bundle()
                if (Parcelable::class.java.isAssignableFrom(RouteDetailSearchFromHereResultInputArg::class.java)) {
                    arguments.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RouteDetailSearchFromHereResultInputArg::class.java)) {
                    arguments.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException("${RouteDetailSearchFromHereResultInputArg::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                // Returns one entry under "input". That key is the same as the select sheet's,
                // although the two destinations receive different input types.
                return arguments
            }
    }

    /**
     * The only direction here whose input is nullable, with a default of null, so ToNavTotalnavi()
     * with no argument is a valid value.
     */
    data class ToNavTotalnavi(
        val input: TotalnaviTopInputArg? = null
    ) : NavDirections {
        override val actionId: Int get() = R.id.to_navTotalnavi

        override val arguments: Bundle
            get() {
                val arguments = Bundle()
                if (Parcelable::class.java.isAssignableFrom(TotalnaviTopInputArg::class.java)) {
                    // The nullable cast lets a null input through, so the Bundle still gets the
                    // key "input", mapped to null, rather than leaving the key out.
                    arguments.putParcelable("input", this.input as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(TotalnaviTopInputArg::class.java)) {
                    arguments.putSerializable("input", this.input as Serializable?)
                }
                // This direction has no else branch, so a declared type that is neither Parcelable
                // nor Serializable yields an empty Bundle instead of an exception. Every other
                // direction here that wraps an input object throws in that case.
                return arguments
            }
    }

    /**
     * Direction to the route detail indoor map image destination, carrying one input object under
     * "input".
     */
    data class ToRouteDetailIndoorMapImage(
        val input: RouteDetailIndoorMapImageInputArg
    ) : NavDirections {
        override val actionId: Int get() = R.id.to_routeDetailIndoorMapImage

        override val arguments: Bundle
            get() {
                val arguments = Bundle()
                if (Parcelable::class.java.isAssignableFrom(RouteDetailIndoorMapImageInputArg::class.java)) {
                    arguments.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RouteDetailIndoorMapImageInputArg::class.java)) {
                    arguments.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException("${RouteDetailIndoorMapImageInputArg::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                return arguments
            }
    }

    /**
     * Its input type comes from the domain model package rather than the UI parameter packages,
     * but it is packed by the same Parcelable-then-Serializable rule.
     */
    data class ToAboutTransportCongestion(
        val input: AboutTransportCongestionInputArg
    ) : NavDirections {
        override val actionId: Int get() = R.id.to_aboutTransportCongestion

        override val arguments: Bundle
            get() {
                val arguments = Bundle()
                if (Parcelable::class.java.isAssignableFrom(AboutTransportCongestionInputArg::class.java)) {
                    arguments.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AboutTransportCongestionInputArg::class.java)) {
                    arguments.putSerializable("input", this.input as Serializable)
                } else {
                    // Raised only when arguments are read. An AboutTransportCongestionInputArg
                    // that implements neither interface still lets this direction be constructed.
                    throw UnsupportedOperationException("${AboutTransportCongestionInputArg::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                return arguments
            }
    }

    /**
     * Direction to the Shinkansen filter setting, also built by
     * Directions.toShinkansenFilterSetting.
     */
    data class ToShinkansenFilterSetting(
        val input: ShinkansenFilterSettingInputArg
    ) : NavDirections {
        override val actionId: Int get() = R.id.to_shinkansenFilterSetting

        override val arguments: Bundle
            get() {
                val arguments = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ShinkansenFilterSettingInputArg::class.java)) {
                    arguments.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ShinkansenFilterSettingInputArg::class.java)) {
                    arguments.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException("${ShinkansenFilterSettingInputArg::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                return arguments
            }
    }

    /**
     * Direction to the original route edit destination, whose input type comes from the timetable
     * original route package.
     */
    data class ToOriginalRouteEdit(
        val input: OriginalRouteEditInputArg
    ) : NavDirections {
        override val actionId: Int get() = R.id.to_originalRouteEdit

        override val arguments: Bundle
            get() {
                val arguments = Bundle()
                if (Parcelable::class.java.isAssignableFrom(OriginalRouteEditInputArg::class.java)) {
                    arguments.putParcelable("input", this.input as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OriginalRouteEditInputArg::class.java)) {
                    arguments.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException("${OriginalRouteEditInputArg::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                // The Bundle holds only the OriginalRouteEditInputArg under "input", the same
                // single-key layout as every other input direction in this class.
                return arguments
            }
    }
}
