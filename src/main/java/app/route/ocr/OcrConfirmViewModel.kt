/*
 * Holds the state for the OCR confirm screen: the input argument, plus the ticket identifier and
 * image source injected by Dagger, with the input supplied through an assisted factory. It also
 * holds a progress state and a one-way event stream. Work classes such as OnClickOkCoroutine read
 * its fields, emit events through it and hide the progress state when finished.
 */
package app.route.ocr

import app.infra.image.ImageSaveLocalSource
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ocr.repository.TrainTicketIdentifier
import app.text.UiText
import app.ui.listitem.StatusViewModel
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator
import com.sysazo.local.sysazo.uicommon.parameter.route.OcrConfirmInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.TotalnaviTopInputArg
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

internal class OcrConfirmViewModel @AssistedInject constructor(
    @Assisted val input: OcrConfirmInputArg,
    val ocrRepository: TrainTicketIdentifier,
    val imageProcessor: ImageSaveLocalSource,
) : ViewModel() {

    /**
     * Starts hidden; it is hidden again after the OK-click ticket identification completes.
     */
    val progressState = StatusViewModel(StatusViewModel.Status.Hidden.INSTANCE)

    @dagger.assisted.AssistedFactory
    interface AssistedFactory : ViewModelCreator<OcrConfirmViewModel, OcrConfirmInputArg>

    companion object : AssistedViewModelFactory<AssistedFactory, OcrConfirmInputArg>
    //---------------------------------------------------------------
    // region Event
    //---------------------------------------------------------------

    private val eventFlow: MutableSharedFlow<OcrConfirmEvent> = MutableSharedFlow()

    val events: MutableSharedFlow<OcrConfirmEvent> = eventFlow

    /**
     * Emission is launched in viewModelScope so callers never suspend; the flow has no replay or
     * buffer, so an event emitted while nobody collects is dropped.
     */
    fun emitEvent(event: OcrConfirmEvent) {
        viewModelScope.launch { eventFlow.emit(event) }
    }

    sealed interface OcrConfirmEvent {
        data class ShowErrorDialog(val message: UiText) : OcrConfirmEvent
        data class ShowConfirmDialog(val message: UiText, val inputArg: TotalnaviTopInputArg) : OcrConfirmEvent
        data class ShowSnackBar(val message: UiText) : OcrConfirmEvent
        object Dismiss : OcrConfirmEvent
    }

    // endregion
}
