package app.sydatra.coroutines

import app.repository2.SydaTraRepository
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerSortType
import com.sysazo.local.sysazo.poi.ui.sydatra.customer.SydaTraCustomerListViewModel

/**
 * This only persists the sort type and does not re-sort anything here.
 */
internal suspend fun SydaTraCustomerListViewModel.setSortTypeCoroutine(type: SydaTraCustomerSortType) {
    repository.saveCustomerSortType(type)
}
