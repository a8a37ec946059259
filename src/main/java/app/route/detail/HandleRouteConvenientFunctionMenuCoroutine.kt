/*
 * Waits 100 ms, then shares a screenshot of the fragment and records the image-storage usage
 * attribute on the pager view model.
 */
package app.route.detail

import com.sysazo.local.sysazo.domainmodel.analytics.BrazeEvent
import kotlinx.coroutines.delay

internal class HandleRouteConvenientFunctionMenuCoroutine(
    private val fragment: RouteDetailPageFragment,
) {
    suspend fun execute() {
        delay(100)
        RouteDetailPageFragment.shareScreenshot(fragment)
        fragment.getPagerViewModel().setBrazeUserProfile(BrazeEvent.UserProfileKey.BRAZE_CUSTOM_ATTRIBUTES_IS_USED_IMAGE_STORAGE)
    }
}
