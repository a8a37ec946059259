/*
 * Saves the customer being edited, then turns the outcome into a navigation event or an error
 * snackbar. The payload is a create request for a NewCustomer input and an update keyed by the
 * existing customer otherwise, both carrying the current name, address, tel and memo values.
 */
@file:JvmName("RegisterButtonClickCoroutine")

package app.sydatra.coroutines

import androidx.lifecycle.viewModelScope
import app.sydatra.util.CustomerEdit
import app.result.CallResult
import app.snackbar.SnackbarMessage
import app.util.toErrorMessage
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerRegistrationResponse
import com.sysazo.local.sysazo.uicommon.parameter.poi.SydaTraCustomerEditInputArg
import kotlinx.coroutines.launch

/**
 *  「連絡先を登録」ボタンクリックコルーチン
 *  [SydaTraCustomerEditViewModel.onRegisterButtonClick]
 */
internal suspend fun SydaTraCustomerEditViewModel.registerButtonClickCoroutine() {

    val input = when (this.input) {

        is SydaTraCustomerEditInputArg.NewCustomer -> {
            // location!! throws NullPointerException if no location is set; the input is cast
            // again at each read because the when check does not narrow the property.
            CustomerEdit.CreateCustomerEdit(
                location!!.latitude,
                location!!.longitude,
                (this.input as SydaTraCustomerEditInputArg.NewCustomer).poiType,
                (this.input as SydaTraCustomerEditInputArg.NewCustomer).poiCode,
                (this.input as SydaTraCustomerEditInputArg.NewCustomer).categoryCode,
                this.twoWayBindingEditInfo.name.value,
                this.twoWayBindingEditInfo.address.value,
                this.twoWayBindingEditInfo.tel.value,
                this.twoWayBindingEditInfo.memo.value,
            )
        }
        else -> {
            // Any variant other than NewCustomer is treated as UpdateCustomer, so another subtype
            // would throw ClassCastException here.
            CustomerEdit.UpdateCustomerEdit(
                (this.input as SydaTraCustomerEditInputArg.UpdateCustomer).key,
                this.twoWayBindingEditInfo.name.value,
                this.twoWayBindingEditInfo.address.value,
                this.twoWayBindingEditInfo.tel.value,
                this.twoWayBindingEditInfo.memo.value,
            )
        }
    }
    when (val customerResult = this.customerRepository.registerCustomer(input)) {
        is CallResult.Success -> {
            // A Post reply yields an event holding its key; a Put reply has no key and yields
            // plain PopBack.
            val registeredKey = when (val requestType = customerResult.data) {
                is SydaTraCustomerRegistrationResponse.Post -> {
                    SydaTraCustomerEditViewModel.SydaTraCustomerEditEvent.SetRegistrationResultAndPopBack(
                        requestType.key
                    )
                }
                SydaTraCustomerRegistrationResponse.Put -> {
                    SydaTraCustomerEditViewModel.SydaTraCustomerEditEvent.PopBack
                }
            }
            // Launched separately, so this function returns without waiting for the event to be
            // delivered.
            this.viewModelScope.launch {
                this@registerButtonClickCoroutine.emitEvent(registeredKey)
            }
        }
        is CallResult.Failure -> {
            // On failure errorHandler is hidden before the snackbar, whose text comes from
            // toErrorMessage with R.string.error_text_short passed in.
            errorHandler.hide()
            showMessage(SnackbarMessage(customerResult.toErrorMessage(R.string.error_text_short)))
        }
    }
}
