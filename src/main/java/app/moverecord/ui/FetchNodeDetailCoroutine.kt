/*
 * Fetches node info for one id. On success it starts loading the node list in the view model's
 * scope. On failure it hides loading and shows the error as a snackbar.
 */
package app.moverecord.ui

import androidx.lifecycle.viewModelScope
import app.util.toErrorMessage
import com.sysazo.local.sysazo.domainmodel.transportation.node.NodeInfo
import kotlinx.coroutines.launch
import app.result.CallResult
import app.snackbar.SnackbarMessage

class FetchNodeDetailCoroutine(private val viewModel: MoveRecordEditSelectStationViewModel, private val nodeId: String) {
    suspend fun invokeSuspend() {
        when (val result = viewModel.nodeRepository.getNodeInfo(nodeId, false)) {
            is CallResult.Success -> {
                val nodeInfo: NodeInfo = result.data
                // Loading is shown only after the node info arrives, and loadNodeList runs in its
                // own coroutine, so invokeSuspend returns without waiting for the list.
                viewModel.loadingState.showLoading(null)

                viewModel.viewModelScope.launch {
                    viewModel.loadNodeList(nodeInfo)
                }

            }

            is CallResult.Failure -> {
                viewModel.loadingState.hide()
                viewModel.showMessage(SnackbarMessage(result.toErrorMessage()))
            }
        }
    }

}
