/*
 * Inside inLaunch, sets the profile attribute for route map summary use to true on every call.
 */
package app.route.summary

import com.sysazo.local.sysazo.domainmodel.analytics.BrazeEvent.UserProfileKey

fun RouteSummaryPagerViewModel.toggleLayoutMode() = inLaunch {
    analyticsTracker.setUserProfile(
        key = UserProfileKey.BRAZE_CUSTOM_ATTRIBUTES_IS_USED_ROUTEMAP_SUMMARY,
        value = true
    )
}
