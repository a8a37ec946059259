/*
 * Backs the OCR top screen by sending one-shot OcrEvent values through a shared flow. At creation
 * it asks the use case about the OCR induction id; if that returns true, it emits OcrReady and
 * then syncs the id with false. The flow is created with no replay, so an event emitted while
 * nothing collects is lost.
 */
package com.sysazo.local.sysazo.route.ui.ocr

import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import app.infra.image.ImageSaveLocalSource
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import induction.Induction.InductionId.TotalNaviTop.OCR
import app.ui.listitem.StatusViewModel
import app.induction.InductionUseCase
import app.text.UiText

class OcrTopViewModel(
    private val ocrRepository: InductionUseCase,
    internal val imageFileHelper: ImageSaveLocalSource,
) : ViewModel() {

    @JvmField var cachedImagePath: String? = null

    sealed interface OcrEvent {
        object OcrReady : OcrEvent
        data class ShowErrorDialog(val message: UiText) : OcrEvent

        data class ShowCamera(val saveUri: Uri) : OcrEvent
        data class ShowConfirmView(val saveUri: Uri) : OcrEvent

        object Dismiss : OcrEvent
    }

    /**
     * Starts hidden, unlike a default StatusViewModel.
     */
    val screenState = StatusViewModel(StatusViewModel.Status.Hidden.INSTANCE)

    private val eventChannel = MutableSharedFlow<OcrEvent>()
    val events = eventChannel

    init {
        viewModelScope.launch {
            if (ocrRepository.find(OCR)) {
                emitEvent(OcrEvent.OcrReady)
                ocrRepository.sync(OCR, false)
            }
        }
    }

    /**
     * Rotates about the origin with filtering on. For example, 90 degrees turns a 100x50 bitmap
     * into one that is 50x100.
     */
    fun rotateBitmap(bitmap: Bitmap, rotationDegrees: Int): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(rotationDegrees.toFloat())
        val rotatedBitmap = Bitmap.createBitmap(
            bitmap,
            0,
            0,
            bitmap.width,
            bitmap.height,
            matrix,
            true
        )
        // The input bitmap is recycled unless it was returned as is, so callers must use only the returned one.
        if (rotatedBitmap !== bitmap) bitmap.recycle()
        return rotatedBitmap
    }

    /**
     * Launches in viewModelScope, so callers need not suspend; the emission completes once current
     * collectors have received it.
     */
    fun emitEvent(event: OcrEvent) {
        viewModelScope.launch {
            eventChannel.emit(event)
        }
    }

    companion object
}
