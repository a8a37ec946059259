/*
 * Forwards a view model event to eventChannel by suspending on its emit call.
 */
package app.poi.address

// ── Event emission ────────────────────────────────────────────

internal suspend fun BuildingTenantListViewModel.emitEvent(event: BuildingTenantListViewModel.ViewModelEvent) {
    eventChannel.emit(event)
}
