/*
 * Loads the transportation links for one company in a prefecture as soon as the view model is
 * built and publishes them on linkListLiveData for the screen to observe. While a request runs,
 * loadingController shows a loading state. A failure turns it into an error whose reload action
 * repeats the same request. Item clicks are not handled here but re-emitted on itemClickFlow for a
 * collector to act on.
 */
package transportation.linklist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.transportation.TransportationLink
import com.sysazo.local.sysazo.uicommon.parameter.transportation.common.CompanyLinkListInputArg
import app.result.CallResult
import app.util.toErrorMessage
import app.ui.listitem.StatusViewModel
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import history.TrainFilterMode
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import app.transportation.TransportationLinkRepository

/**
 * 交通機関を選択するのViewModel
 **/
class CompanyLinkListViewModel @AssistedInject constructor(
    @Assisted input: CompanyLinkListInputArg,
    private val repository: TransportationLinkRepository
) : ViewModel(), LinkListViewModelContract {

    private val _linkListLiveData = MutableLiveData<List<TransportationLink>>()
    override val linkListLiveData: LiveData<List<TransportationLink>> = _linkListLiveData

    /**
     * Exposed so the view can bind to it; fetchLink moves it to loading, then to hidden on success
     * or to an error message on failure.
     */
    val loadingController = StatusViewModel()

    /**
     * With no replay and no buffer, emit suspends until every current collector takes the link,
     * and a click made while nothing collects is dropped.
     */
    private val _itemClickFlow = MutableSharedFlow<TransportationLink>()
    override val itemClickFlow: SharedFlow<TransportationLink> = _itemClickFlow

    /**
     * Must stay below the field declarations, because fetchLink runs during construction and uses
     * loadingController and _linkListLiveData.
     */
    init {
        fetchLink(
            addressCode = input.prefecture.code,
            companyId = input.company.id,
            searchFilterType = input.searchFilterType
        )
    }

    fun fetchLink(
        addressCode: String,
        companyId: String,
        searchFilterType: TrainFilterMode
    ) {
        viewModelScope.launch {
            loadingController.showLoading(null)
            // companyId is passed as the repository's companyCode.
            // No link ids are given, so the whole company's links come back.
            val result = repository.getTransportationLinks(addressCode, companyId, null, searchFilterType)
            when (result) {
                is CallResult.Success -> {
                    loadingController.hide()
                    // viewModelScope runs on the main dispatcher, so value can be set directly. On
                    // failure this line is skipped and the previous list stays as it was.
                    _linkListLiveData.value = result.data
                }
                is CallResult.Failure -> {
                    val message = result.toErrorMessage(R.string.unknown_error)
                    loadingController.showErrorMessage(
                        message, R.string.error_button_reload,
                        { fetchLink(addressCode, companyId, searchFilterType) }
                    )
                }
            }
        }
    }

    override fun onItemClick(link: TransportationLink) {
        viewModelScope.launch {
            _itemClickFlow.emit(link)
        }
    }

    @AssistedFactory
    interface CompanyLinkListAssistedFactory : ViewModelCreator<CompanyLinkListViewModel, CompanyLinkListInputArg>

    companion object : AssistedViewModelFactory<CompanyLinkListAssistedFactory, CompanyLinkListInputArg>
}
