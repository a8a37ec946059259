/*
 * Looks up the address of a chosen station and turns the result into effects on the station-select
 * view model. On success it builds a departure or arrival endpoint from the node and the address
 * name, then emits it as a navigate-back event. On failure it shows a snackbar. Both branches hide
 * the loading state first.
 */
package app.moverecord.ui

import androidx.lifecycle.viewModelScope
import app.snackbar.SnackbarMessage
import app.navigation.result.PlaceEndpoint
import app.result.CallResult
import app.util.toErrorMessage
import com.sysazo.local.sysazo.domainmodel.transportation.node.NodeInfo
import com.sysazo.local.sysazo.uicommon.parameter.record.MoveRecordEditSelectStationInputArg
import kotlinx.coroutines.launch

class FetchAddressCoroutine(
    private val viewModel: MoveRecordEditSelectStationViewModel,
    private val nodeInfo: NodeInfo,
) {

    suspend fun run() {
        // Only the node's location goes to the address lookup; the id and name come straight from
        // nodeInfo.
        val result = viewModel.addressApi.fetchAddress(
            location = nodeInfo.location,
        )
        when (result) {
            is CallResult.Success -> {
                viewModel.loadingState.hide()
                // Only a Departure input gives a Departure endpoint; every other input kind gives
                // an Arrival.
                val placeEndpoint: PlaceEndpoint = if (viewModel.input is MoveRecordEditSelectStationInputArg.Departure) {
                    PlaceEndpoint.Departure(
                        nodeInfo.location,
                        nodeInfo.nodeId,
                        nodeInfo.nodeName,
                        result.data.addressName,
                    )
                } else {
                    PlaceEndpoint.Arrival(
                        nodeInfo.location,
                        nodeInfo.nodeId,
                        nodeInfo.nodeName,
                        result.data.addressName,
                    )
                }
                // The emit runs in its own launch, so run returns without waiting for the screen
                // to collect the event.
                viewModel.viewModelScope.launch {
                    EmitEventCoroutine(
                        viewModel = viewModel,
                        event = MoveRecordEditSelectStationViewModel.Event.SetNavResultAndPopUp(
                            navResult = placeEndpoint
                        ),
                    ).run()
                }
            }

            is CallResult.Failure -> {
                viewModel.loadingState.hide()
                viewModel.showMessage(
                    SnackbarMessage(result.toErrorMessage())
                )
            }
        }
    }
}
