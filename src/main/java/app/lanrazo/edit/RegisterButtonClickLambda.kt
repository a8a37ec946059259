/*
 * Saves the edited LanraZo as an EditLanraZoDraft built from the view model's current fields and
 * the original POI, then either closes the screen or reports the error.
 */
package app.lanrazo.edit

import androidx.lifecycle.viewModelScope
import app.snackbar.SnackbarMessage
import app.lanrazo.LanraZoDraft
import app.result.CallResult
import app.util.toErrorMessage
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.poi.Poi
import kotlinx.coroutines.launch

class RegisterButtonClickLambda(private val viewModel: LanraZoEditViewModel) {
    suspend operator fun invoke() {
        // The field values are read once at invocation, so edits made while saveLanraZo is
        // suspended are not included.
        val spotInfo = viewModel.mutableSpotEditInfo.value
        val spotName = spotInfo.name.value
        val phoneNumber = spotInfo.phone.value
        val folderId = spotInfo.folderId
        val note = spotInfo.note.value
        val spotKey = viewModel.input.lanraZo.spotKey
        val poi = viewModel.input.lanraZo.poi
        // An empty address field falls back to the POI's own addressName. categoryCode is set only
        // when the POI is a Poi.Spot. requireNotNull throws IllegalArgumentException before any
        // save if the POI has no location.
        val draft = LanraZoDraft.EditLanraZoDraft(
            /* name = */ spotName,
            /* phone = */ phoneNumber,
            /* folderId = */ folderId,
            /* addressName = */ spotInfo.addressName.value ?: poi.addressName,
            /* categoryCode = */ (poi as? Poi.Spot)?.categoryCode,
            /* location = */ requireNotNull(poi.location),
            /* code = */ poi.code,
            /* type = */ poi.type,
            /* countryCode = */ poi.country,
            /* spotKey = */ spotKey.value,
            /* note = */ note
        )

        when (val result = viewModel.spotRegisterer.saveLanraZo(draft)) {
            is CallResult.Success -> {
                // CloseEvent is emitted in a separate coroutine on viewModelScope, so this call
                // does not wait on the emit.
                viewModel.viewModelScope.launch {
                    viewModel.eventChannel.emit(LanraZoEditViewModel.LanraZoEditEvent.CloseEvent)
                }
            }

            is CallResult.Failure -> {
                // The progress indicator is hidden first, then the failure result is turned into a
                // message through toErrorMessage with R.string.error_text_short and shown as a
                // snackbar.
                viewModel.progressState.hide()
                val message = result.toErrorMessage(R.string.error_text_short)
                viewModel.showMessage(SnackbarMessage(message))
            }
        }
    }
}
