/*
 * Reads the current member state to learn whether the pro map applies, then emits a click event
 * carrying the tapped address and that flag.
 */
package app.poi.address

import com.sysazo.local.sysazo.domainmodel.poi.address.AddressListResponse

// ── Callback handlers ─────────────────────────────────────────

internal suspend fun AddressListViewModel.emitAddressItemClick(response: AddressListResponse) {
    val isProMap = locationSource.refreshMemberState().isProMap
    emitEvent(AddressListViewModel.AddressListEvent.ClickAddressEvent(response, isProMap))
}
