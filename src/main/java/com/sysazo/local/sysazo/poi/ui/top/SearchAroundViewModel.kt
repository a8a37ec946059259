/*
 * Finds transport nodes around the device's current location and publishes them through
 * aroundNodesLiveData. messageDialog reports loading and errors. fetchAroundNode shows loading,
 * then gets the location through the delegated LocationSource. Each location failure reason maps
 * to its own message, button and listener; otherwise the method requests nearby nodes with a limit
 * of 10. Listeners receive this view model plus an integer code, which together tell the cases
 * apart.
 */
package com.sysazo.local.sysazo.poi.ui.top

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.location2.LocationSource
import app.node.NodeDelegateRepository
import app.result.CallResult
import app.result.FailureException
import app.ui.listitem.StatusViewModel
import app.util.toErrorMessage
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.poi.transportation.NodeResponse
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import poi.search.top.SearchAroundCloseListener
import poi.search.top.SearchAroundRefreshListener

class SearchAroundViewModel(
    private val aroundNodeRepository: NodeDelegateRepository,
    private val locationUseCase: LocationSource,
) : ViewModel(), LocationSource by locationUseCase {

    /**
     * Set only on a successful node request, so a failed refresh leaves the previous nodes
     * visible.
     */
    private val aroundNodes: MutableLiveData<NodeResponse.AroundNodes> = MutableLiveData<NodeResponse.AroundNodes>()
    val aroundNodesLiveData: LiveData<NodeResponse.AroundNodes> = aroundNodes

    val messageDialog: StatusViewModel = StatusViewModel()

    internal val eventChannel = MutableSharedFlow<Any>()
    val events = eventChannel

    /**
     * Each call launches an independent coroutine; nothing cancels a running fetch.
     */
    fun fetchAroundNode() {
        messageDialog.showLoading(null)
        viewModelScope.launch {
            // getCurrentLocation comes from the LocationSource delegation to locationUseCase.
            val locationResult = getCurrentLocation()
            if (locationResult is CallResult.Failure) {
                val exception = locationResult.exception
                // A failure whose exception is not a FailureException returns without any message,
                // leaving the loading state shown.
                if (exception is FailureException) {
                    // Other uses a close listener with code 0 and Unspecified a close listener
                    // with code 1. Unavailable uses a refresh listener with code 0, while the node
                    // failure below uses a refresh listener with code 1.
                    when (exception.reason) {
                        is FailureException.FailureReason.Other -> messageDialog.showErrorRes(
                            R.string.error_location_message_timeout,
                            R.string.reload,
                            SearchAroundCloseListener(this@SearchAroundViewModel, 0)
                        )
                        is FailureException.FailureReason.Unavailable -> messageDialog.showErrorRes(
                            R.string.error_location_message_permission_or_setting_off,
                            R.string.error_location_message_permission_or_setting_off_button,
                            SearchAroundRefreshListener(this@SearchAroundViewModel, 0)
                        )
                        is FailureException.FailureReason.Unspecified -> messageDialog.showErrorRes(
                            R.string.error_location_message_no_location,
                            R.string.reload,
                            SearchAroundCloseListener(this@SearchAroundViewModel, 1)
                        )
                    }
                }
                return@launch
            }
            // At this point the result should be a Success. Any other type throws
            // IllegalArgumentException inside the coroutine, naming the actual class.
            val success = locationResult as? CallResult.Success<NTGeoLocation>
                ?: throw IllegalArgumentException(
                    "Cast failed ${locationResult::class.simpleName ?: "null"} to ${CallResult.Success::class}"
                )
            val location: NTGeoLocation = success.data
            // The limit of 10 is passed to the repository. The dialog is hidden only on success,
            // so a failure replaces the loading state directly with an error.
            when (val nodeResult = aroundNodeRepository.requestWithDefaults(location, limit = 10)) {
                is CallResult.Success -> {
                    messageDialog.hide()
                    aroundNodes.value = nodeResult.data
                }
                is CallResult.Failure -> {
                    messageDialog.showErrorMessage(
                        nodeResult.toErrorMessage(R.string.unknown_error),
                        R.string.reload,
                        SearchAroundRefreshListener(this@SearchAroundViewModel, 1)
                    )
                }
            }
        }
    }

    companion object
}
