package com.sysazo.local.sysazo.route.ui.condition

import androidx.lifecycle.SavedStateHandle
import com.sysazo.local.sysazo.domainmodel.route.condition.CarCustom
import com.sysazo.local.sysazo.domainmodel.route.condition.CarRegulationType
import kotlinx.coroutines.flow.update

class CarRegulationTypeHandler(
    private val savedStateHandle: SavedStateHandle?,
    private val key: String,
    private val fragment: RouteSearchConditionSettingsFragment,
) : (CarRegulationType) -> Unit {
    /**
     * Clears key from the saved state, then sets the regulation type and keeps the toll type; a
     * null condition or carCustom leaves the state unchanged.
     */
    override fun invoke(regulationType: CarRegulationType) {
        savedStateHandle?.set(key, null)
        fragment.getRouteSearchViewModel().conditionMutableFlow.update {
            it?.copy(
                carCustom = it.carCustom?.let { custom ->
                    CarCustom(regulationType, custom.tollType)
                },
            )
        }
    }
}
