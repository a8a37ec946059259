/*
 * Loads the cut-in image for the given type when created. Once that load has finished and two more
 * seconds have passed, it tells the dialog to clear the image. Both steps run in viewModelScope
 * and report through one event flow, so SetImage, when sent, comes before ClearImageEvent. The
 * clear is still sent when no image was found.
 */
package app.route.cutin

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sysazo.local.sysazo.domainmodel.dress.DressNavigationCutInType
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import app.usecase.DressResourceUseCase

/**
 * カットイン表示用ダイアログのViewModel
 * 指定のカットインを表示させる
 */
class NavigationCutInDialogViewModel @AssistedInject constructor(
    @Assisted cutInType: DressNavigationCutInType,
    dressResourceUseCase: DressResourceUseCase
) : ViewModel() {

    /** 処理のイベント */
    sealed interface CutInEvent {

        /** 画像セット */
        data class SetImage(val bitmap: Bitmap) : CutInEvent

        /** 画像クリア */
        object ClearImageEvent : CutInEvent
    }

    /**
     * Created with no replay, so an event emitted before the dialog starts collecting is never
     * delivered to it.
     */
    private val eventFlow = MutableSharedFlow<CutInEvent>()
    val events: SharedFlow<CutInEvent> = eventFlow

    init {
        // カットイン画像を取得して通知
        val loadJob = viewModelScope.launch {
            // A null image is skipped, so no SetImage event is sent.
            dressResourceUseCase.loadNavigationCutInImage(cutInType)?.let { eventFlow.emit(CutInEvent.SetImage(it)) }
        }

        // 処理して指定秒たったらイベント通知
        viewModelScope.launch {
            // The 2000 ms timer starts after the image load has finished.
            loadJob.join()
            delay(2000L)
            eventFlow.emit(CutInEvent.ClearImageEvent)
        }
    }

    @AssistedFactory
    interface CutInAssistedFactory : ViewModelCreator<NavigationCutInDialogViewModel, DressNavigationCutInType>

    companion object : AssistedViewModelFactory<CutInAssistedFactory, DressNavigationCutInType>
}
