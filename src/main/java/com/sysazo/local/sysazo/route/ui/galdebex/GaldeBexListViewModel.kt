/*
 * Loads a list of GaldeBexResponse items for a list screen and reports loading and error state
 * through a StatusViewModel. fetchGaldeBexListOrFromCache shows loading and calls the use case in
 * viewModelScope. On success it hides the status and publishes the data to a state flow that stays
 * null until the first success. On failure it shows a message whose reload button calls the same
 * method again. Message handling is delegated to the injected MessageDelegate.
 */
package com.sysazo.local.sysazo.route.ui.galdebex

import usecase.AnalyticsEventUseCase
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.CallResult
import app.ui.listitem.StatusViewModel
import app.util.toErrorMessage
import com.sysazo.local.sysazo.domainmodel.route.GaldeBexResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import message.MessageDelegate
import routesearch.GaldeBexUseCase

@HiltViewModel
class GaldeBexListViewModel @Inject constructor(
    val fetchUseCase: GaldeBexUseCase,
    val cacheUseCase: AnalyticsEventUseCase,
    val messageHandler: MessageDelegate,
) : ViewModel(),
    MessageDelegate by messageHandler {

    sealed interface Intent {
        object RefreshIntent : Intent
    }

    sealed interface Event {
        object AddGaldeBex : Event
    }

    val errorHandler = StatusViewModel()

    private val galdeBexListState = MutableStateFlow<List<GaldeBexResponse>?>(null)

    /**
     * Null means no successful load yet; a failure leaves the last published list in place.
     */
    val galdeBexListUiModelFlow = galdeBexListState.asStateFlow()

    /**
     * No replay, so an Intent emitted while nothing collects intents is lost.
     */
    val intentTrigger = MutableSharedFlow<Intent>()
    val intents: SharedFlow<Intent> = intentTrigger

    /**
     * Screen events such as AddGaldeBex from the list footer; no replay either.
     */
    val reloadTrigger = MutableSharedFlow<Event>()

    /**
     * Each call launches its own coroutine, so two quick calls run side by side and the one that
     * finishes last sets the status and list.
     */
    fun fetchGaldeBexListOrFromCache() {
        errorHandler.showLoading(null)
        viewModelScope.launch {
            when (val result = fetchUseCase.fetchGaldeBexListOrFromCache()) {
                is CallResult.Success -> {
                    errorHandler.hide()
                    galdeBexListState.value = result.data
                }
                is CallResult.Failure -> {
                    // The reload action re-enters this method, which shows loading again before
                    // retrying.
                    errorHandler.showErrorMessage(
                        result.toErrorMessage(), com.sysazo.local.sysazo.R.string.error_button_reload,
                        { fetchGaldeBexListOrFromCache() },
                    )
                }
            }
        }
    }
}
