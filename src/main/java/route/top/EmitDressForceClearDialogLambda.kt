/*
 * Emits a UI event that shows the forced-clear dialog with the given text.
 */
package route.top

import app.uiparam.DialogTextParameter

suspend fun TotalNaviTopViewModel.emitDressForceClearDialog(dialogTextParameter: DialogTextParameter) {
    uiEventFlow.emit(TotalNaviTopViewModel.UiEvent.ShowDressForceClearDialog(dialogTextParameter))
}
