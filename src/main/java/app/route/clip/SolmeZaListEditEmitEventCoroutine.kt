package app.route.clip

/**
 * イベントを発行
 */
suspend fun SolmeZaListEditViewModel.emitEvent(event: SolmeZaListEditViewModel.Event) = eventChannel.emit(event)
