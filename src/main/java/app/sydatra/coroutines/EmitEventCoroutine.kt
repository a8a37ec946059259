/*
 * Forwards one stored view event to the customer list edit view model's event flow each time it is
 * invoked.
 */
package app.sydatra.coroutines

import com.sysazo.local.sysazo.poi.ui.sydatra.customer.SydaTraCustomerListEditViewModel

internal class EmitEventCoroutine(
    private val viewModel: SydaTraCustomerListEditViewModel,
    private val event: SydaTraCustomerListEditViewModel.ViewEvent,
) {
    suspend operator fun invoke() {
        viewModel._events.emit(event)
    }
}
