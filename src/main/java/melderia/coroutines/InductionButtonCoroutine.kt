/*
 * Emits a ShowInduction event on eventFlow that carries the page argument for the POI history
 * induction page; emit may suspend the caller.
 */
package melderia.coroutines

import com.sysazo.local.sysazo.route.ui.maptop.sheet.history.MeldeRiaViewModel
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg.PageInputArg
import app.navigation.page.Page
import app.navigation.page.ShownFeature

suspend fun MeldeRiaViewModel.inductionButtonCoroutine() {
    eventFlow.emit(MeldeRiaViewModel.HistoryEvent.ShowInduction(PageInputArg(Page.Induction(ShownFeature.POI_HISTORY, null), null, null, null, false, false, 254)))
}
