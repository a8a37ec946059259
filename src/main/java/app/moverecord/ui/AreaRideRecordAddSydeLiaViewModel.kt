/*
 * Loads the stop stations of the input link as soon as the view model is created and exposes them
 * as a read-only state flow. fetchSydeLia shows loading and asks the transport repository for
 * train-only links matching the input link's id. On success it hides loading and publishes the
 * nodes of the first returned link. On failure it shows an error with a reload label and itself as
 * the action. The nested Factory and the companion object tie creation to an input argument.
 */
package app.moverecord.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.sysazo.local.sysazo.domainmodel.node.RubyNode
import com.sysazo.local.sysazo.uicommon.parameter.record.AreaRideRecordAddSydeLiaInputArg
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.result.CallResult
import transport.TransportationLinkRepository
import app.ui.listitem.StatusViewModel
import app.util.toErrorMessage
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator
import history.TrainFilterMode

class AreaRideRecordAddSydeLiaViewModel(
    @JvmField val input: AreaRideRecordAddSydeLiaInputArg,
    private val transportRepository: TransportationLinkRepository
) : ViewModel() {
    val loadingState = StatusViewModel()

    /**
     * Null means nothing has loaded yet, while an empty list means the call succeeded but gave no
     * link or no nodes.
     */
    @JvmField val stopStationsFlow: MutableStateFlow<List<RubyNode>?> =
        MutableStateFlow(null)
    @JvmField val stopStations: StateFlow<List<RubyNode>?> = stopStationsFlow.asStateFlow()

    interface Factory : ViewModelCreator<
        AreaRideRecordAddSydeLiaViewModel,
        AreaRideRecordAddSydeLiaInputArg>

    init {
        // Runs the fetch once at construction, so loading starts before any observer subscribes.
        fetchSydeLia()
    }


    fun fetchSydeLia() {
        loadingState.showLoading(null)
        viewModelScope.launch {
            when (
            val result = transportRepository.fetchLinks(
                null, null, input.link.id,
                TrainFilterMode.ONLY_TRAIN
            )
            ) {
                is CallResult.Success -> {
                    loadingState.hide()
                    // When the result holds no links, firstOrNull gives null and orEmpty turns it
                    // into an empty list, so the flow still moves off null.
                    stopStationsFlow.value = result.data.firstOrNull()?.nodes.orEmpty()
                }

                is CallResult.Failure -> {
                    // Passing ::fetchSydeLia as the action means a retry reruns the whole request,
                    // including showing the loading state again.
                    loadingState.showErrorMessage(
                        result.toErrorMessage(), com.sysazo.local.sysazo.R.string.error_button_reload,
                        ::fetchSydeLia
                    )
                }
            }
        }
    }

    /**
     * The casts throw ClassCastException unless creator is a Factory and arg is an
     * AreaRideRecordAddSydeLiaInputArg.
     */
    companion object : AssistedViewModelFactory<Factory, AreaRideRecordAddSydeLiaInputArg>
}
