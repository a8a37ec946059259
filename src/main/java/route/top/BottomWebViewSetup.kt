/*
 * Builds the web page argument for the bottom web area of the top screen. Once the fragment's
 * lifecycle is ready, it places a WebViewFragment in that container through the child fragment
 * manager.
 */
package route.top

import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.route.ui.top.TotalNaviTopFragment
import com.sysazo.local.sysazo.uicommon.ext.whenLifecycleReady
import com.sysazo.local.sysazo.uicommon.parameter.web.LoadingBackgroundType
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg
import com.sysazo.local.sysazo.uicommon.system.web.WebViewFragment

class BottomWebViewSetup(
    private val fragment: TotalNaviTopFragment
) {

    /**
     * Suspends while the view model creates the page type; the fragment transaction itself runs
     * inside whenLifecycleReady rather than directly.
     */
    suspend fun setup() {
        val pageType = fragment.viewModel.createDressWebPageType()
        val loginBackgroundType = LoadingBackgroundType.TRANSPARENT
        // Mask 0xC6: default title and pop flags; both backgrounds as given.
        val browserType = WebViewInputArg.PageInputArg(
            pageType, null,
            loginBackgroundType,
            loginBackgroundType,
            false, false, 0xC6
        )
        fragment.whenLifecycleReady {
            // replace removes any fragment already in the container, so a repeated setup leaves
            // one web view rather than a stack.
            fragment.childFragmentManager.beginTransaction().replace(
                R.id.total_navi_top_search_top_bottom_web_view,
                WebViewFragment.Companion().createWithArg(browserType)
            ).commit()
        }
    }
}
