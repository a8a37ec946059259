package transportation.linklist

import androidx.lifecycle.LiveData
import com.sysazo.local.sysazo.domainmodel.transportation.TransportationCompany
import kotlinx.coroutines.flow.SharedFlow

/**
 * What the company list screen reads from its view model: the companies to show, and the clicks on
 * them.
 */
interface CompanyListViewModelContract {
    val companyListLiveData: LiveData<List<TransportationCompany>>
    val itemClickFlow: SharedFlow<TransportationCompany>

    fun onItemClick(company: TransportationCompany)
}
