package com.sysazo.local.sysazo.route.ui.condition

import androidx.lifecycle.SavedStateHandle
import app.settings.result.FlightCompanyFilterSettingNavResult
import kotlinx.coroutines.flow.update

class FlightCompanyFilterResultHandler(
    private val savedStateHandle: SavedStateHandle?,
    private val key: String,
    private val fragment: RouteSearchConditionSettingsFragment,
) : (FlightCompanyFilterSettingNavResult) -> Unit {
    /**
     * Clears key from the saved state, then stores the chosen flight companies in the condition; a
     * null condition stays null.
     */
    override fun invoke(result: FlightCompanyFilterSettingNavResult) {
        savedStateHandle?.set(key, null)
        fragment.getRouteSearchViewModel().conditionMutableFlow.update {
            it?.copy(flightCompanyFilterList = result.flightCompanies)
        }
    }
}
