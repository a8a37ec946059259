package app.route.condition

import com.sysazo.local.sysazo.domainmodel.route.constant.ShareCycleProvider
import com.sysazo.local.sysazo.route.ui.condition.RouteSearchConditionSettingsFragment
import kotlinx.coroutines.flow.update

class ShareCycleProviderHandler(
    private val fragment: RouteSearchConditionSettingsFragment,
    private val provider: ShareCycleProvider,
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        // The switch adds or removes this provider; the other providers are kept. A null
        // condition stays null.
        fragment.getRouteSearchViewModel().conditionMutableFlow.update {
            it?.copy(
                enabledShareCycleProviders = if (enabled) {
                    it.enabledShareCycleProviders + provider
                } else {
                    it.enabledShareCycleProviders - provider
                },
            )
        }
    }
}
