/*
 * Deletes the customers whose cells are checked in the edit list. It then hides the selection
 * status and either drops those cells from the list or shows the error as a snackbar.
 */
package app.sydatra.coroutines

import app.snackbar.SnackbarMessage
import app.repository2.SydaTraRepository
import app.result.CallResult
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerKey
import app.util.toErrorMessage
import com.sysazo.local.sysazo.poi.ui.sydatra.customer.SydaTraCustomerListEditViewModel
import kotlinx.coroutines.flow.update

internal class DeleteCheckedValuesCoroutine(
    private val viewModel: SydaTraCustomerListEditViewModel,
) {
    suspend operator fun invoke() {
        // A null list state fails with IllegalArgumentException before any request is made. With
        // nothing checked, an empty key list is still sent.
        val customerKeys = requireNotNull(viewModel.stateFlow.value).filter { it.flag }.map { SydaTraCustomerKey.box_impl(it.value.key) }
        when (val result = (viewModel.repository.delegate as SydaTraRepository).deleteCustomers(customerKeys)) {
            is CallResult.Success -> {
                viewModel.selectionState.hide()
                viewModel.stateFlow.update { state ->
                    state?.filterNot { cell -> SydaTraCustomerKey.box_impl(cell.value.key) in customerKeys }
                }
            }

            is CallResult.Failure -> {
                viewModel.selectionState.hide()
                viewModel.showMessage(SnackbarMessage(result.toErrorMessage()))
            }
        }
    }
}
