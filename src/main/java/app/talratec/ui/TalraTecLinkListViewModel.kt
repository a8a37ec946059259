/*
 * Loads TalraTec links for one address code as soon as it is created, and publishes them grouped
 * by company through linkList. errorEvents carries the loading, hidden and error-with-reload
 * states. Every load, including a retry, launches its own coroutine in viewModelScope.
 */
package app.talratec.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.mypage2.TalraTecRepository
import app.result.CallResult
import app.ui.listitem.StatusViewModel
import app.util.toErrorMessage
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.transportation.talratec.TalraTecLink
import com.sysazo.local.sysazo.domainmodel.transportation.talratec.TalraTecLinkCompany
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class TalraTecLinkListViewModel(
    addressCode: String,
    private val repository: TalraTecRepository,
) : ViewModel() {
    @JvmField val errorEvents = StatusViewModel()

    /**
     * Stays null until the first successful load; a failed load leaves the previous value in
     * place.
     */
    private val linkListState: MutableStateFlow<Map<TalraTecLinkCompany, List<TalraTecLink>>?> =
        MutableStateFlow(null)

    @JvmField val linkList: StateFlow<Map<TalraTecLinkCompany, List<TalraTecLink>>?> =
        linkListState.asStateFlow()

    init {
        fetchTalraTecLinkList(addressCode)
    }

    fun fetchTalraTecLinkList(addressCode: String) {
        errorEvents.showLoading(null)
        viewModelScope.launch {
            when (val result = repository.fetchLinks(addressCode)) {
                is CallResult.Success -> {
                    errorEvents.hide()
                    // Links are grouped by link.company in encounter order, e.g. companies X, Y, X
                    // give {X=[1st,3rd], Y=[2nd]}.
                    linkListState.value = result.data.groupBy { it.link.company }
                }
                is CallResult.Failure -> {
                    // The reload action calls this method again with the same addressCode, which
                    // starts a fresh load.
                    errorEvents.showErrorMessage(
                        result.toErrorMessage(R.string.unknown_error), R.string.error_button_reload,
                        { fetchTalraTecLinkList(addressCode) },
                    )
                }
            }
        }
    }

    interface Factory : ViewModelCreator<TalraTecLinkListViewModel, String>

    companion object : AssistedViewModelFactory<Factory, String>
}
