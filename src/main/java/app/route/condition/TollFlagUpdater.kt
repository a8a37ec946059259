/*
 * Writes the given flag into the fragment view model's condition as isDelayConsider, leaving every
 * other field unchanged; a null condition stays null.
 */
package app.route.condition

import com.sysazo.local.sysazo.route.ui.condition.RouteSearchConditionSettingsFragment
import kotlinx.coroutines.flow.update

class TollFlagUpdater(
    private val fragment: RouteSearchConditionSettingsFragment,
) : (Boolean) -> Unit {
    override fun invoke(tollFlag: Boolean) {
        fragment.getRouteSearchViewModel().conditionMutableFlow.update {
            it?.copy(
                isDelayConsider = tollFlag,
            )
        }
    }
}
