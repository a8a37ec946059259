/*
 * Loads typhoon information on creation and again on demand, publishing status messages and the
 * latest response. fetchTyphoon shows loading, then on success chooses an empty or hidden status
 * and stores the data in a state flow; on failure it shows an error whose reload button calls
 * fetchTyphoon again.
 */
package com.sysazo.local.sysazo.map.layer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.map.typhoon.TyphoonResponse
import app.result.CallResult
import app.util.toErrorMessage
import app.versioned.DelegateHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import app.ui.listitem.StatusViewModel
import app.map.TyphoonRepository

class TyphoonListViewModel(
    private val typhoonRepository: DelegateHolder
) : ViewModel() {
    val messages = StatusViewModel()

    private val typhoons = MutableStateFlow<TyphoonResponse?>(null)
    // Nothing is emitted before the first successful fetch.
    val typhoonsFlow: Flow<TyphoonResponse> = typhoons.filterNotNull()

    init {
        fetchTyphoon()
    }

    fun fetchTyphoon() {
        messages.showLoading(null)
        viewModelScope.launch {
            // Requires the holder's delegate to be a TyphoonRepository.
            val result = (typhoonRepository.delegate as TyphoonRepository).fetchTyphoonInfo()
            if (result is CallResult.Success) {
                if (result.data.typhoonList.isEmpty()) {
                    messages.showEmpty(R.string.map_typhoon_empty)
                } else {
                    messages.hide()
                }
                // Stored even when the list is empty, so collectors still receive the empty
                // response.
                typhoons.value = result.data
            } else if (result is CallResult.Failure) {
                messages.showErrorMessage(
                    result.toErrorMessage(), R.string.error_button_reload,
                    ::fetchTyphoon
                )
            }
        }
    }
}
