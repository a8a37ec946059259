/*
 * Sets the given Braze user profile key to true through the view model's repository.
 */
package app.route.detail

import com.sysazo.local.sysazo.domainmodel.analytics.BrazeEvent

internal class ShareMenuBrazeProfileRunner(
    private val viewModel: ShareMenuViewModel,
    private val key: BrazeEvent.UserProfileKey,
) {
    suspend fun run() {
        viewModel.repository.setUserProfile(key, true)
    }
}
