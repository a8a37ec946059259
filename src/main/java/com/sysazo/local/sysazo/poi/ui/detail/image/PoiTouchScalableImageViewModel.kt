package com.sysazo.local.sysazo.poi.ui.detail.image

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * View model of the zoomable POI image dialog: it only carries the dialog's one-shot events.
 */
class PoiTouchScalableImageViewModel : ViewModel() {

    sealed interface Event {
        /** The close button was tapped; the dialog dismisses itself. */
        object Dismiss : Event
    }

    val events = MutableSharedFlow<Event>()
}
