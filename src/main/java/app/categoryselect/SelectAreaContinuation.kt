/*
 * Emits the chosen area into the given view model's event flow.
 */
package app.categoryselect

import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchInput

suspend fun selectArea(receiver: AreaSelectViewModel, area: PoiSearchInput.Area) {
    receiver.eventFlow.emit(area)
}
