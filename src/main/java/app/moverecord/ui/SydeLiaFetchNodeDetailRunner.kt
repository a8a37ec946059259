/*
 * Resolves a node id into a departure or arrival endpoint and hands it back through an event. It
 * first fetches node info, then launches a coroutine in viewModelScope to look up the address for
 * the node's location. Only when both calls succeed does it emit SetNavResultAndPopUp with the
 * location, node id, node name and address name. Either failure hides the loader and shows a
 * snackbar with the error message.
 */
package app.moverecord.ui

import androidx.lifecycle.viewModelScope
import app.snackbar.SnackbarMessage
import app.result.CallResult
import app.util.toErrorMessage
import app.navigation.result.PlaceEndpoint
import com.sysazo.local.sysazo.uicommon.parameter.record.MoveRecordEditSydeLiaInputArg
import kotlinx.coroutines.launch

public suspend fun MoveRecordEditSydeLiaViewModel.fetchSydeLiaNodeDetail(nodeId: String) {
    when (val result = navResultHandler.getNodeInfo(nodeId, false)) {
        is CallResult.Success -> {
            val nodeInfo = result.data
            loadingController.showLoading(null)
            // The address lookup runs in its own coroutine, so this function returns before the
            // lookup finishes.
            viewModelScope.launch {
                when (val result = locationRepository.fetchAddress(nodeInfo.location)) {
                    is CallResult.Success -> {
                        loadingController.hide()
                        val address = result.data
                        // Any inputArg other than Departure yields an Arrival endpoint.
                        val navResult = if (inputArg is MoveRecordEditSydeLiaInputArg.Departure) {
                            PlaceEndpoint.Departure(nodeInfo.location, nodeInfo.nodeId, nodeInfo.nodeName, address.addressName)
                        } else {
                            PlaceEndpoint.Arrival(nodeInfo.location, nodeInfo.nodeId, nodeInfo.nodeName, address.addressName)
                        }
                        viewModelScope.launch {
                            events.emit(MoveRecordEditSydeLiaViewModel.MoveRecordEditSydeLiaEvent.SetNavResultAndPopUp(navResult))
                        }
                    }

                    is CallResult.Failure -> {
                        loadingController.hide()
                        showMessage(SnackbarMessage(result.toErrorMessage()))
                    }
                }
            }
        }

        is CallResult.Failure -> {
            loadingController.hide()
            showMessage(SnackbarMessage(result.toErrorMessage()))
        }
    }
}
