/*
 * Turns taps on a route detail transport section into screen actions for the fragment it holds.
 * Each callback either navigates through fragment.navigate, passing a lambda that builds the
 * directions, or shows a snackbar, or opens an external link. Arguments come from three sources:
 * the transport section, the section UI model (for the member type) and the search mode, where bus
 * mode flags the argument as coming from a bus route result. Five callbacks also record a tap
 * event through the fragment's view model after acting, two callbacks do nothing, and navigation
 * failures are not handled here.
 */
package app.route.detail

import app.combine.SnackbarHelper
import app.navigation.page.Page
import app.navigation.page.ShownFeature
import app.route.ui.TransportSectionItem.TransportSectionListener
import app.snackbar.SnackbarMessage
import app.text.UiText
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent
import com.sysazo.local.sysazo.domainmodel.route.TrainChargeSelection
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionExternalLink
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionRevisionInfoLinks
import com.sysazo.local.sysazo.route.ui.detail.RouteDetailSearchFromHereResultFragment
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailBusPaymentMethodDetailInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.ShinkansenFilterSettingInputArg
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.MultiLinkTimetableUseSectionSelectInputArg
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.SydeLiaInputArg
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableDetailInputArg
import com.sysazo.local.sysazo.uicommon.parameter.transportation.trainservice.TalraTecDetailInputArg
import com.sysazo.local.sysazo.uicommon.parameter.web.LoadingBackgroundType
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg

/**
 * The fragment is used for navigation, its view, its view model and analytics. The transport
 * supplies rail operations and the shinkansen banner, and sectionSettings supplies only the member
 * type.
 */
class RouteDetailNavigationListener(
    val fragment: RouteDetailSearchFromHereResultFragment,
    val searchMode: RouteSearchMode,
    val sectionSettings: SearchFromHereResultUiModel,
    val transport: RouteSection.MoveSection.Transport,
) : TransportSectionListener {
    /**
     * A charge selection from this section is ignored: there is no navigation and no event.
     */
    override fun onTrainChargeSelected(index: Int, trainChargeSelection: TrainChargeSelection) = Unit

    override fun onAlertDismiss() {
        // A null railOperations list becomes an empty id list, so the detail screen still opens.
        // For example, three operations give their three link ids in the same order.
        val routeSearchLinkIdList = transport.railOperations.orEmpty().map { it.linkId }
        val arg = TalraTecDetailInputArg.SearchLink(
            routeSearchLinkIdList, null,
            R.id.route_summary_pager_fragment, null,
        )
        fragment.navigate(fragment, null) {
                NavGraphDirections.ToTalraTecDetail(arg)
            }

        // Recorded with a fixed label after navigation is requested, whatever the navigation does.
        fragment.getViewModel().trackEvent(
            event = FirebaseEvent.Event.RouteDetailTapMoveSection("\u904b\u884c\u60c5\u5831")
        )
    }

    override fun onCautionClick() {
        if (sectionSettings.memberType.isFree()) {
            // Users without the feature are shown its introduction page instead
            val webViewArg = WebViewInputArg.PageInputArg(
                Page.Induction(ShownFeature.SHINKANSEN_FILTER, null), false, null, false, LoadingBackgroundType.SURFACE, LoadingBackgroundType.SURFACE, false, false
            )
            fragment.navigate(fragment, null) {
                    NavigationDirections.toWebView(
                        input = webViewArg
                    )
                }
        } else {
            // Members who are not free go to the filter settings, which open with the filters of
            // the original search already selected.
            fragment.navigate(fragment, null) {
                    // The view model is read inside the lambda, so the filter list is taken when
                    // the navigation runs. lineIdList is null when the transport or its shinkansen
                    // banner is absent.
                    val pageArg = ShinkansenFilterSettingInputArg(
                        receiverNavigationId = R.id.route_summary_pager_fragment,
                        selectingShinkansenTypeList = fragment.getViewModel().input.originalParameter.toNormal().baseParameter.condition.shinkansenFilterList,
                        lineIdList = transport.transport?.shinkansenTypeChangeBanner?.shinkansenIds,
                    )
                    NavigationDirections.toShinkansenFilterSetting(
                        input = pageArg
                    )
                }
        }

        // Recorded on both branches, so free and paying members log the same label.
        fragment.getViewModel().trackEvent(
            event = FirebaseEvent.Event.RouteDetailTapMoveSection(
                "\u3007\u3007(\u306e\u305e\u307f\u3001\u307f\u305a\u307b)\u306a\u3069\u3067\u518d\u691c\u7d22"
            )
        )
    }

    override fun onSydeLiaClick(
        arg: SydeLiaInputArg?,
    ) {
        // With no argument there is nothing to open, so a snackbar explains that stop station info
        // is missing.
        if (arg != null) {
            fragment.navigate(fragment, null) {
                    // Only isFromBusRouteResult changes: it is true in BUS mode and false in every
                    // other mode, and all other fields are kept.
                    val newArg = arg.copy(
                        isFromBusRouteResult = searchMode == RouteSearchMode.BUS,
                    )
                    NavigationDirections.toSydeLia(newArg)
                }
        } else {
            SnackbarHelper.showSnackbarSimple(
                fragment, fragment.requireView(),
                SnackbarMessage(
                    UiText.Resource(R.string.route_detail_section_no_stop_station_info)
                )
            )
        }

        // The label depends on the argument. A non-null argument with isFromBusLocationButton set
        // gets the first label. A null argument, or one without the flag, gets the second, so a
        // tap that only showed the snackbar still logs the second label.
        fragment.getViewModel().trackEvent(
            event = if (arg != null && arg.isFromBusLocationButton) {
                FirebaseEvent.Event.RouteDetailTapMoveSection("\u30d0\u30b9\u30ed\u30b1\u30fc\u30b7\u30e7\u30f3")
            } else {
                FirebaseEvent.Event.RouteDetailTapMoveSection("\u505c\u8eca\u99c5\u4e00\u89a7")
            }
        )
    }

    override fun onTimetableDetailClick(
        arrival: TimetableDetailInputArg.DepartureArrival?,
    ) {
        // The same pattern as the stop list: navigate when the argument exists, otherwise show a
        // no-timetable snackbar.
        if (arrival != null) {
            fragment.navigate(fragment, null) {
                    val newArrival = arrival.copy(
                        isFromBusRouteResult = searchMode == RouteSearchMode.BUS,
                    )
                    NavigationDirections.toTimetableDetail(newArrival)
                }
        } else {
            SnackbarHelper.showSnackbarSimple(
                fragment, fragment.requireView(),
                SnackbarMessage(
                    UiText.Resource(R.string.route_detail_section_no_timetable_info)
                )
            )
        }

        // Logged even when only the snackbar was shown.
        fragment.getViewModel().trackEvent(
            event = FirebaseEvent.Event.RouteDetailTapMoveSection("\u6642\u523b\u8868")
        )
    }

    override fun onExternalLinkClick(link: RouteSectionExternalLink) {
        // Opening is delegated to the fragment's companion helper. The event label is the link's
        // own title, so it varies per link.
        RouteDetailSearchFromHereResultFragment.openExternalLink(fragment, link)
        fragment.getViewModel().trackEvent(
            event = FirebaseEvent.Event.RouteDetailTapMoveSection(link.title)
        )
    }

    override fun onRevisionInfoClick(links: RouteSectionRevisionInfoLinks) {
        // The revision HTML and its title are shown in the external web view, and no event is
        // recorded.
        fragment.navigate(fragment, null) {
                NavigationDirections.toWebViewExternal(
                    input = WebViewInputArg.HtmlInputArg(
                        links.html,
                        links.title, false, LoadingBackgroundType.SURFACE, LoadingBackgroundType.SURFACE, false, false
                    ),
                )
            }
    }

    override fun onCongestionInfoClick() {
        fragment.navigate(fragment, null) {
                // Goes to the delay notice dialog by action id alone, with no arguments.
                androidx.navigation.ActionOnlyNavDirections(R.id.to_realtimeDelayNoticeDialog)
            }
    }

    override fun onBusPaymentMethodDetailClick(
        arg: RouteDetailBusPaymentMethodDetailInputArg,
    ) {
        fragment.navigate(fragment, null) {
                // The argument is passed on unchanged.
                NavigationDirections.toRouteDetailBusPaymentMethodDetail(arg)
            }
    }

    override fun onMultiLinkTimetableSelect(arg: MultiLinkTimetableUseSectionSelectInputArg) {
        // Selecting a section for a multi-link timetable is ignored.
        Unit
    }
}
