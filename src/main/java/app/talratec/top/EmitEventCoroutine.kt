package app.talratec.top

import com.sysazo.local.sysazo.transportation.ui.talratec.top.TalraTecTopViewModel

internal suspend fun emitEvent(
    model: TalraTecTopViewModel,
    event: TalraTecTopViewModel.TopEvent
) {
    // Forwards the event unchanged to refreshEvent; nothing is filtered or deduplicated here.
    model.refreshEvent.emit(event)
    return
}
