package app.routedetail.indoor

import app.navigation.page.Page
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg

class IndoorMapImageFetch(
    private val viewModel: RouteDetailIndoorMapImageViewModel,
    private val mode: RouteDetailIndoorMapImageViewModel.RouteDetailIndoorMapLegendType
) {
    suspend operator fun invoke() {
        // Each legend type opens its own about page
        val pageId = when (mode.ordinal) {
            // Mapping follows enum declaration order, so reordering or adding legend types changes
            // which page opens; a new type throws.
            0 -> 11
            1 -> 12
            2 -> 13
            else -> throw NoWhenBranchMatchedException()
        }
        viewModel.eventChannel.emit(
            WebViewInputArg.PageInputArg(Page.About(pageId))
        )
    }
}
