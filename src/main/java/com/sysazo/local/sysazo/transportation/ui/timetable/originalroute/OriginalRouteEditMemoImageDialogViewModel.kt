package com.sysazo.local.sysazo.transportation.ui.timetable.originalroute

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Backs the memo image dialog. Its close and delete buttons only emit events; the dialog
 * fragment collects eventFlow and acts on them.
 */
class OriginalRouteEditMemoImageDialogViewModel : ViewModel() {

    sealed interface Event {
        object CloseButtonClick : Event
        object DeleteButtonClick : Event
    }

    val eventFlow = MutableSharedFlow<Event>()
}
