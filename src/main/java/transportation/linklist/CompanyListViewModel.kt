/*
 * Fetches the transportation companies for a prefecture and filter mode when the view model is
 * created and publishes the list on companyListLiveData. Each fetch runs in viewModelScope and
 * shows a loading state through loadingController. On success it hides that state; on failure it
 * shows an error whose reload button reruns the fetch with the same arguments. Company clicks are
 * forwarded to itemClickFlow for the screen to collect.
 */
package transportation.linklist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.transportation.TransportationCompany
import com.sysazo.local.sysazo.uicommon.parameter.transportation.common.CompanyListInputArg
import app.result.CallResult
import app.util.toErrorMessage
import app.ui.listitem.StatusViewModel
import app.transportation.TransportationCompanyRepository
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import history.TrainFilterMode
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class CompanyListViewModel @AssistedInject constructor(
    @Assisted input: CompanyListInputArg,
    private val repository: TransportationCompanyRepository
) : ViewModel(), CompanyListViewModelContract {

    private val _companyListLiveData = MutableLiveData<List<TransportationCompany>>()
    override val companyListLiveData: LiveData<List<TransportationCompany>> = _companyListLiveData

    val loadingController = StatusViewModel()

    /**
     * Has no replay, so a click emitted while no collector is active is lost rather than delivered
     * later.
     */
    private val _itemClickFlow = MutableSharedFlow<TransportationCompany>()
    override val itemClickFlow: SharedFlow<TransportationCompany> = _itemClickFlow

    /**
     * Runs after the fields above are set, because fetchCompanyList touches loadingController and
     * _companyListLiveData.
     */
    init {
        fetchCompanyList(
            addressCode = input.prefecture.code,
            searchFilterType = input.searchFilterType
        )
    }

    fun fetchCompanyList(
        addressCode: String,
        searchFilterType: TrainFilterMode
    ) {
        viewModelScope.launch {
            loadingController.showLoading(null)
            val result = repository.getTransportationCompanies(
                addressCode,
                searchFilterType
            )
            when (result) {
                is CallResult.Success -> {
                    loadingController.hide()
                    _companyListLiveData.value = result.data
                }
                is CallResult.Failure -> {
                    val message = result.toErrorMessage(R.string.unknown_error)
                    // The retry lambda calls fetchCompanyList again, which launches a new
                    // coroutine, so each reload starts its own loading cycle. The old list stays
                    // in companyListLiveData until a fetch succeeds.
                    loadingController.showErrorMessage(
                        message, R.string.error_button_reload,
                        { fetchCompanyList(addressCode, searchFilterType) }
                    )
                }
            }
        }
    }

    override fun onItemClick(company: TransportationCompany) {
        viewModelScope.launch {
            _itemClickFlow.emit(company)
        }
    }

    @AssistedFactory
    interface CompanyListAssistedFactory : ViewModelCreator<CompanyListViewModel, CompanyListInputArg>

    companion object : AssistedViewModelFactory<CompanyListAssistedFactory, CompanyListInputArg>
}
