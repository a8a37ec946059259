package com.sysazo.local.sysazo.route.ui.top.initialsettings

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * View model of the home registration induction dialog of the initial settings. The dialog's two
 * buttons (data binding) emit [Event.ShowHomeEditMap] and [Event.ShowNextPage] into [mutableEvents].
 */
class InitialSettingsHomeInductionDialogViewModel : ViewModel() {

    sealed interface Event {
        object ShowHomeEditMap : Event
        object ShowNextPage : Event
    }

    /**
     * There is no replay or buffer, so an event emitted while nothing collects is dropped.
     */
    val mutableEvents = MutableSharedFlow<Event>()
}
