package com.sysazo.local.sysazo.route.ui.condition

import androidx.lifecycle.SavedStateHandle
import app.settings.result.ShinkansenFilterSettingNavResult
import kotlinx.coroutines.flow.update

class ShinkansenFilterResultHandler(
    private val savedStateHandle: SavedStateHandle?,
    private val key: String,
    private val fragment: RouteSearchConditionSettingsFragment,
) : (ShinkansenFilterSettingNavResult) -> Unit {
    /**
     * Clears key from the saved state, then stores the chosen shinkansen types in the condition; a
     * null condition stays null.
     */
    override fun invoke(result: ShinkansenFilterSettingNavResult) {
        savedStateHandle?.set(key, null)
        fragment.getRouteSearchViewModel().conditionMutableFlow.update {
            it?.copy(shinkansenFilterList = result.shinkansenTypes)
        }
    }
}
