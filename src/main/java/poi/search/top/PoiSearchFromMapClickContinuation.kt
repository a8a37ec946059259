/*
 * Emits the model's address as a message event, throwing IllegalArgumentException when the address
 * is null.
 */
package poi.search.top

import com.sysazo.local.sysazo.poi.ui.top.PoiSearchFromMapViewModel

suspend fun poiSearchFromMapClickContinuation(model: PoiSearchFromMapViewModel) {
                model.messageEvents.emit(requireNotNull(model.address))
            }
