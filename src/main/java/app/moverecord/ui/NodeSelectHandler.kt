/*
 * Handles a place picked on another screen. It clears the stored result under its key, then sends
 * a departure to updateStartNodeHistory or an arrival to updateEndNodeHistory on the fragment's
 * view model, passing location, node id, node name and address name.
 */
package app.moverecord.ui

import androidx.lifecycle.SavedStateHandle
import app.navigation.result.PlaceEndpoint
import com.sysazo.local.sysazo.route.ui.record.MoveRecordEditSelectMoveTypeFragment

class NodeSelectHandler(
    private val savedStateHandle: SavedStateHandle?,
    private val key: String,
    private val fragment: MoveRecordEditSelectMoveTypeFragment
) : Function1<Any, Unit> {
    override fun invoke(t: Any) {


        // Clearing the entry before handling it means a later read of this key finds null rather
        // than the same endpoint.
        savedStateHandle?.set(key, null)
        // The cast throws ClassCastException when t is not a PlaceEndpoint, and any other
        // PlaceEndpoint subtype falls into the empty else branch, leaving state unchanged.
        when (val endpoint = t as PlaceEndpoint) {
            is PlaceEndpoint.Departure -> {
                fragment.viewModel.updateStartNodeHistory(
                    location = endpoint.location,
                    nodeId = endpoint.nodeId,
                    nodeName = endpoint.nodeName,
                    addressName = endpoint.addressName,
                )

            }
            is PlaceEndpoint.Arrival -> {
                fragment.viewModel.updateEndNodeHistory(
                    location = endpoint.location,
                    nodeId = endpoint.nodeId,
                    nodeName = endpoint.nodeName,
                    addressName = endpoint.addressName,
                )

            }
            else -> {

            }
        }
    }
}
