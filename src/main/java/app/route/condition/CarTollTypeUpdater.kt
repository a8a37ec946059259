/*
 * Applies a chosen toll type to the route search condition held by the fragment's view model,
 * after clearing the saved-state entry under key (skipped when savedStateHandle is null). A null
 * condition stays null, and a condition without carCustom keeps carCustom null. Otherwise a new
 * CarCustom is built from the existing regulationType and the new toll type.
 */
package app.route.condition

import androidx.lifecycle.SavedStateHandle
import com.sysazo.local.sysazo.domainmodel.route.condition.CarCustom
import com.sysazo.local.sysazo.domainmodel.route.condition.CarTollType
import com.sysazo.local.sysazo.route.ui.condition.RouteSearchConditionSettingsFragment
import kotlinx.coroutines.flow.update

class CarTollTypeUpdater(
    private val savedStateHandle: SavedStateHandle?,
    private val key: String,
    private val fragment: RouteSearchConditionSettingsFragment,
) : (CarTollType) -> Unit {
    override fun invoke(tollType: CarTollType) {
        savedStateHandle?.set(key, null)
        fragment.getRouteSearchViewModel().conditionMutableFlow.update {
            it?.copy(
                carCustom = it.carCustom?.let { custom ->
                    CarCustom(custom.regulationType, tollType)
                },
            )
        }
    }
}
