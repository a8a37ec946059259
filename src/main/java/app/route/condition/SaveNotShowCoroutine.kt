package app.route.condition

import induction.Induction

/**
 * Writes false for the given induction id through sync.
 */
private suspend fun RouteSearchConditionSettingsViewModel.saveNotShow(target: Induction.InductionId) {
    inductionUseCase.sync(target, false)
}
