/*
 * Passes one search event from the caller into the given view model's mutable event stream.
 */
package app.categoryselect

import com.sysazo.local.sysazo.poi.ui.widget.CategorySelectTopViewModel

private suspend fun emitEvent(receiver: CategorySelectTopViewModel, event: CategorySelectTopViewModel.SearchHolder) {
    receiver.mutableEvents.emit(event)
}
