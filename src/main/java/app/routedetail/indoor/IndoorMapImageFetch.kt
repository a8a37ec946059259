/*
 * Maps the legend type to an about-page number and emits a web-view page argument for that page on
 * the view model's event flow.
 */
package app.routedetail.indoor

import app.navigation.page.Page
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class IndoorMapImageFetch(
    private val viewModel: RouteDetailIndoorMapViewModel,
    private val mode: RouteDetailIndoorMapViewModel.RouteDetailIndoorMapLegendType,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Each legend type opens its own about page
        val pageId = when (mode.ordinal) {
            0 -> 11
            1 -> 12
            2 -> 13
            else -> throw NoWhenBranchMatchedException()
        }
        viewModel.mutableEvent.emit(
            WebViewInputArg.PageInputArg(Page.About(pageId), null, null, null, false, false, 254)
        )
    }
}
