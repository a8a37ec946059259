/*
 * Decides where a tap on a route point leads: an upsell web page, the station search for transfer
 * routes, or the general place search. The view model supplies the plan limit and the screen
 * switches, and each branch passes a navigation direction to the fragment's sendWithOptions.
 */
package route.top

import com.sysazo.local.sysazo.R
import app.navigation.page.Page
import app.navigation.page.ShownFeature
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiType
import com.sysazo.local.sysazo.route.ui.top.TotalNaviTopFragment
import com.sysazo.local.sysazo.uicommon.parameter.poi.NodeSearchTopInputArg
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchResultLayoutMode
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchTopInputArg
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg
import route.top.NavigationDirections

class ClickPoiEventHandler(
    private val poiType: RoutePoiType,
    private val fragment: TotalNaviTopFragment,
    private val searchMode: RouteSearchMode
) {
    suspend fun handle() {
        // Only via points at index 3 or higher are gated; a via point at index 2 skips the plan
        // check and goes straight to a search.
        if (poiType is RoutePoiType.Via && poiType.index >= 3) {
            if (fragment.viewModel.cannotUseProPlusFunctions()) {
                val webViewArg = WebViewInputArg.PageInputArg(
                    Page.Induction(ShownFeature.PRO_PLUS_VIA_LIMIT, null),
                    null, null, null, false, false, 254
                )
                fragment.sendWithOptions(fragment, null) {
                    it.toWebView(webViewArg)
                }
                // Returning here keeps a search screen from also opening after the induction page.
                return
            }
        }
        // Transfer mode uses the node search only while route comparison is hidden; with
        // comparison shown, it falls through to the place search instead.
        if (searchMode == RouteSearchMode.TRANSFER && !fragment.viewModel.isRouteComparisonShown.value) {
            fragment.sendWithOptions(fragment, null) {
                NavigationDirections.ToNodeSearchTop(
                    NodeSearchTopInputArg(
                        PoiSearchType.TransferRouteSearch(
                            navigationId = R.id.totalnavi_top_fragment,
                            routePoiType = poiType
                        )
                    )
                )
            }
        } else {
            // The total-navi switch overrides the caller's mode, e.g. TRANSFER with comparison
            // shown becomes TOTALNAVI when the switch is on.
            val mode = if (fragment.viewModel.totalNaviSearchEnabled.value) {
                RouteSearchMode.TOTALNAVI
            } else {
                searchMode
            }
            fragment.sendWithOptions(fragment, null) {
                NavigationDirections.ToPoiSearchTop(
                    PoiSearchTopInputArg(
                        searchType = PoiSearchType.RouteSearch(
                            navigationId = R.id.totalnavi_top_fragment,
                            routePoiType = poiType,
                            routeSearchMode = mode
                        ),
                        layoutMode = PoiSearchResultLayoutMode.LIST
                    )
                )
            }
        }
    }
}
