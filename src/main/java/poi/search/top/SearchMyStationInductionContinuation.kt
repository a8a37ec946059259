/*
 * Emits a ShowInduction event whose web page input targets the My Station induction page, with
 * every nullable argument null and both boolean flags false.
 */
package poi.search.top

import app.navigation.page.Page
import app.navigation.page.ShownFeature
import com.sysazo.local.sysazo.poi.ui.top.SearchMyStationViewModel
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg

suspend fun searchMyStationInductionContinuation(model: SearchMyStationViewModel) {
                model._events.emit(SearchMyStationViewModel.Event.ShowInduction(WebViewInputArg.PageInputArg(Page.Induction(ShownFeature.MY_STATION, null), null, null, null, false, false, 254)))
            }
