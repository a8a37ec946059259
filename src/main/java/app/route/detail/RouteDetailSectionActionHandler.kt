/*
 * Turns taps inside one transport section of the route detail page into navigation, snackbars and
 * analytics events for the page fragment. Most handlers navigate through fragment.sendWithOptions
 * with a lambda that builds the directions, and most log a RouteDetailTapMoveSection event on the
 * pager view model after acting. For caution and multi-link timetable taps, the membership plan
 * decides whether a free member sees an induction web page instead of the real feature. The search
 * mode marks timetable and stop-station screens as coming from a bus search, and the transport
 * section supplies shinkansen ids and rail operations.
 */
package app.route.detail

import app.combine.SnackbarHelper
import app.fragment.result.FragmentKeyedSender
import app.navigation.page.Page
import app.navigation.page.ShownFeature
import app.result.MembershipPlan
import app.route.ui.TransportSectionItem
import app.snackbar.SnackbarMessage
import app.text.UiText
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent
import com.sysazo.local.sysazo.domainmodel.route.TrainChargeSelection
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionExternalLink
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionRevisionInfoLinks
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailBusPaymentMethodDetailInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.ShinkansenFilterSettingInputArg
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.MultiLinkTimetableUseSectionSelectInputArg
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.SydeLiaInputArg
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableDetailInputArg
import com.sysazo.local.sysazo.uicommon.parameter.web.LoadingBackgroundType
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg

/**
 * Every constructor value is fixed for the handler's lifetime, so a plan or search mode change
 * only takes effect through a new handler.
 */
class RouteDetailSectionActionHandler(
    private val fragment: RouteDetailPageFragment,
    private val routeSearchMode: RouteSearchMode,
    private val condition: MembershipPlan,
    private val transport: RouteSection.MoveSection.Transport
) : TransportSectionItem.TransportSectionListener {
    /**
     * Passes the argument to the bus payment detail screen unchanged, and unlike most handlers
     * here it logs no analytics event.
     */
    override fun onBusPaymentMethodDetailClick(parameter: RouteDetailBusPaymentMethodDetailInputArg) {
        return fragment.sendWithOptions(fragment, null) {
            NavigationDirections.toRouteDetailBusPaymentMethodDetail(
                input = parameter
            )
        }
    }

    /**
     * The link opens before the event is logged, and the event label is the link's own title
     * rather than a fixed string.
     */
    override fun onExternalLinkClick(externalLink: RouteSectionExternalLink) {
        RouteDetailPageFragment.openExternalLink(fragment, externalLink)
        fragment.getPagerViewModel().logFirebaseEvent(
            FirebaseEvent.Event.RouteDetailTapMoveSection(externalLink.title)
        )
    }

    override fun onTimetableDetailClick(
        parameter: TimetableDetailInputArg.DepartureArrival?
    ) {
        // A null argument means there is no timetable to show, so a snackbar appears instead; the
        // event below is logged in both cases.
        if (parameter != null) {
            fragment.sendWithOptions(fragment, null) {
                // copy overwrites the caller's isFromBusRouteResult, so the flag is true only when
                // this handler's search mode is BUS.
                NavigationDirections.toTimetableDetail(
                    input = parameter.copy(
                        isFromBusRouteResult = routeSearchMode == RouteSearchMode.BUS
                    )
                )
            }
        } else {
            SnackbarHelper.showSnackbarSimple(
                fragment,
                fragment.requireView(),
                SnackbarMessage(UiText.Resource(R.string.route_detail_section_no_timetable_info))
            )
        }
        fragment.getPagerViewModel().logFirebaseEvent(
            FirebaseEvent.Event.RouteDetailTapMoveSection("時刻表")
        )
    }

    override fun onCautionClick() {
        // Free members go to an induction web page for SHINKANSEN_FILTER instead of the filter
        // settings, and all other members open the settings screen.
        if (condition.isFree()) {
            val pageType = Page.Induction(
                ShownFeature.SHINKANSEN_FILTER,
                null
            )
            // These arguments match the ones in onMultiLinkTimetableSelect; only the page type
            // differs.
            val webViewInputArg = WebViewInputArg.PageInputArg(pageType, false, null, false, LoadingBackgroundType.SURFACE, LoadingBackgroundType.SURFACE, false, false)
            fragment.sendWithOptions(fragment, null) {
                NavigationDirections.toWebView(
                    input = webViewInputArg
                )
            }
        } else {
            fragment.sendWithOptions(fragment, null) {
                // Results go to the route summary pager through receiverNavigationId. The current
                // filters come from the fragment's parameter in normal form, and lineIdList is
                // null when the transport or its banner is missing.
                NavigationDirections.toShinkansenFilterSetting(
                    input = ShinkansenFilterSettingInputArg(
                        receiverNavigationId = R.id.route_summary_pager_fragment,
                        selectingShinkansenTypeList = fragment.input.normalableParameter.toNormal().baseParameter.condition.shinkansenFilterList,
                        lineIdList = transport.transport?.shinkansenTypeChangeBanner?.shinkansenIds
                    )
                )
            }
        }
        fragment.getPagerViewModel().logFirebaseEvent(
            FirebaseEvent.Event.RouteDetailTapMoveSection("〇〇(のぞみ、みずほ)などで再検索")
        )
    }

    override fun onMultiLinkTimetableSelect(inputArg: MultiLinkTimetableUseSectionSelectInputArg) {
        // Uses the same free-member gate as onCautionClick with SPECIFY_TRAIN as the feature;
        // other members reach the selection screen with the argument unchanged.
        if (condition.isFree()) {
            val pageType = Page.Induction(
                ShownFeature.SPECIFY_TRAIN,
                null
            )
            val webViewInputArg = WebViewInputArg.PageInputArg(pageType, false, null, false, LoadingBackgroundType.SURFACE, LoadingBackgroundType.SURFACE, false, false)

            fragment.sendWithOptions(fragment, null) {
                NavigationDirections.toWebView(
                    input = webViewInputArg
                )
            }
        } else {
            fragment.sendWithOptions(fragment, null) {
                NavigationDirections.toMultiLinkTimetableSelect(
                    input = inputArg
                )
            }
        }
        fragment.getPagerViewModel().logFirebaseEvent(
            FirebaseEvent.Event.RouteDetailTapMoveSection("便変更")
        )
    }

    override fun onAlertDismiss() {
        // Opens the train service detail for this transport's rail operations, passing an empty
        // list when none are set.
        RouteDetailPageFragment.openTrainServiceDetail(
            fragment,
            transport.railOperations.orEmpty()
        )
        fragment.getPagerViewModel().logFirebaseEvent(
            FirebaseEvent.Event.RouteDetailTapMoveSection("運行情報")
        )
    }

    override fun onTrainChargeSelected(sectionIndex: Int, trainChargeSelection: TrainChargeSelection) {
        // Here the directions come from a TrainChargeSheetNavigation built from the fragment,
        // section index and chosen charge, rather than from a lambda.
        fragment.sendWithOptions(
            fragment, null,
            TrainChargeSheetNavigation(
                fragment,
                sectionIndex,
                trainChargeSelection
            )
        )

        fragment.getPagerViewModel().logFirebaseEvent(
            FirebaseEvent.Event.RouteDetailTapMoveSection("席種料金")
        )
    }

    override fun onSydeLiaClick(inputArg: SydeLiaInputArg?) {
        if (inputArg != null) {
            // Uses the same BUS-based overwrite of isFromBusRouteResult as onTimetableDetailClick.
            fragment.sendWithOptions(fragment, null) {
                NavigationDirections.toSydeLia(
                    input = inputArg.copy(
                        isFromBusRouteResult = routeSearchMode == RouteSearchMode.BUS
                    )
                )
            }
        } else {
            // Without an argument there is no stop list to open, so only a snackbar is shown.
            SnackbarHelper.showSnackbarSimple(
                fragment,
                fragment.requireView(),
                SnackbarMessage(
                    UiText.Resource(R.string.route_detail_section_no_stop_station_info)
                )
            )
        }
        // The label follows the incoming argument's isFromBusLocationButton, not the overwritten
        // isFromBusRouteResult. A null argument logs the stop-station label.
        fragment.getPagerViewModel().logFirebaseEvent(
            if (inputArg?.isFromBusLocationButton == true) {
                FirebaseEvent.Event.RouteDetailTapMoveSection("バスロケーション")
            } else {
                FirebaseEvent.Event.RouteDetailTapMoveSection("停車駅一覧")
            }
        )
    }

    override fun onRevisionInfoClick(revisionInfoLinks: RouteSectionRevisionInfoLinks) {
        // Shows the revision HTML under its title in the external web view; no event is logged.
        fragment.sendWithOptions(fragment, null) {
            NavigationDirections.toWebViewExternal(
                input = WebViewInputArg.HtmlInputArg(
                    revisionInfoLinks.html,
                    revisionInfoLinks.title,
                    false, LoadingBackgroundType.SURFACE, LoadingBackgroundType.SURFACE, false, false
                )
            )
        }
    }

    override fun onCongestionInfoClick() {
        fragment.sendWithOptions(fragment, null) {
            // Navigates by a bare action id with no arguments, so the dialog receives nothing from
            // this section.
            androidx.navigation.ActionOnlyNavDirections(R.id.to_realtimeDelayNoticeDialog)
        }
    }
}
