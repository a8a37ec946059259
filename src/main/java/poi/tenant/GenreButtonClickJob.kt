/*
 * Asks the tenant list screen to open the genre filter by emitting an event carrying the given
 * input.
 */
package poi.tenant

import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiTenantGenreFilterInput

/**
 * ジャンルボタンクリック
 */
internal suspend fun PoiTenantListViewModel.onGenreButtonClick(
    input: PoiTenantGenreFilterInput
) {
    events.emit(PoiTenantListViewModel.TenantListEvent.ShowTenantGenreFilter(input))
}
