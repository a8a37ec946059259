/*
 * Stores false for the given induction id through inductionUseCase.sync. carFerryCaution reads
 * that flag back with find.
 */
package app.route.condition

import induction.Induction

internal suspend fun RouteSearchConditionSettingsViewModel.saveNotShow(target: Induction.InductionId) {
    inductionUseCase.sync(target, false)
}
