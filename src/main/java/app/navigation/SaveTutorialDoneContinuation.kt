/*
 * Extension that passes the TRANSPORTATION_TOP induction id with false to savedStateHandle.sync.
 */
package app.navigation

import induction.Induction

internal suspend fun TransportationTopViewModel.saveTutorialDone() {
    savedStateHandle.sync(Induction.InductionId.TotalNaviTop.TRANSPORTATION_TOP, false)
}
