/*
 * When invoked, sets the Braze user profile key chosen at construction to true through the view
 * model's analytics.
 */
package app.route.detail

import com.sysazo.local.sysazo.domainmodel.analytics.BrazeEvent

internal class SetBrazeUserProfileAction(
    private val viewModel: RouteDetailSearchFromHereResultViewModel,
    private val key: BrazeEvent.UserProfileKey,
) {
    suspend operator fun invoke() {
        viewModel.analytics.setUserProfile(key, true)
    }
}
