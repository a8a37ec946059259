/*
 * Reports a location error by emitting Unit on the model's event channel.
 */
package poi.search.top

import com.sysazo.local.sysazo.poi.ui.top.SearchAroundViewModel

suspend fun searchAroundViewModelLocationErrorContinuation(model: SearchAroundViewModel) {
        model.eventChannel.emit(Unit)
    }
