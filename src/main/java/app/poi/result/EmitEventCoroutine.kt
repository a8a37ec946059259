/*
 * Emits a view event from a coroutine so non-suspending callers can send it, while the emit waits
 * for collectors.
 */
package app.poi.result

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.poi.result.PoiSearchResultListViewModel.ViewEvent

fun PoiSearchResultListViewModel.emitEvent(
    event: ViewEvent,
) {
    viewModelScope.launch {
        mutableEvents.emit(event)
    }
}
