/*
 * Holds the state of the folder add/edit dialog and turns the typed folder name into an OK/cancel
 * footer model. The title and icon size are set once from the input argument. folderNameState
 * starts with the existing name when editing and empty when adding, and DialogFlow builds a new
 * footer each time the name changes. Button presses become events on a shared flow that the screen
 * collects: register, duplicate name or dismiss.
 */
package app.myfolder

import android.view.inputmethod.EditorInfo
import androidx.emoji2.text.EmojiCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyFolderRegistrationParameter
import com.sysazo.local.sysazo.uicommon.parameter.poi.MyFolderEditInputArg
import countrytype.toIconSize
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import status.model.DialogFooterButtonViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.text.UiText
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * フォルダ追加/編集ViewModel
 */
class MyFolderEditViewModel @AssistedInject constructor(
    @Assisted input: MyFolderEditInputArg,
) : ViewModel() {
    /**
     * ダイアログのUIモデル
     */
    private val uiState = MutableStateFlow(
        value = MyFolderEditInputUiModel(
            when (input) {
                is MyFolderEditInputArg.Edit -> R.string.poi_my_spot_edit_folder
                is MyFolderEditInputArg.New -> R.string.poi_my_spot_create_folder
            },
            input.countryType.toIconSize(),
        ),
    )
    /**
     * The state flow is collected in the ViewModel scope's coroutine context while the LiveData
     * has active observers.
     */
    val uiStateLiveData = uiState.asLiveData(viewModelScope.coroutineContext)

    /**
     * フォルダ名の状態を保持します
     */
    val folderNameState = MutableStateFlow(
        value = (input as? MyFolderEditInputArg.Edit)?.folderName ?: "",
    )

    private val isProcessing = MutableLiveData(false)
    val isProcessingLiveData: MutableLiveData<Boolean> = isProcessing

    /**
     * ダイアログのイベントを管理します
     */
    private val eventFlow = MutableSharedFlow<MyFolderEditEvent>()
    val eventSource = eventFlow

    /**
     * Launches in viewModelScope so that non-suspending click callbacks can send events. With no
     * replay or buffer, emit waits for the current collectors, and an event sent while none is
     * subscribed is lost.
     */
    fun sendEvent(event: MyFolderEditEvent) {
        viewModelScope.launch {
            eventSource.emit(event)
        }
    }

    /**
     * Declared after folderNameState because that property's value is passed as the upstream when
     * the DialogFlow is constructed.
     */
    val dialogLiveData = DialogFlow(folderNameState, this, input).asLiveData(viewModelScope.coroutineContext)

    companion object : AssistedViewModelFactory<ViewModelAssistedFactory, MyFolderEditInputArg>

    @AssistedFactory
    interface ViewModelAssistedFactory : ViewModelCreator<MyFolderEditViewModel, MyFolderEditInputArg>

    /**
     * Events the screen receives from eventSource. Because the interface is sealed, a when over
     * these events can be exhaustive.
     */
    sealed interface MyFolderEditEvent {
        /**
         * フォルダ登録処理
         */
        data class RegisterFolder(
            val param: MyFolderRegistrationParameter,
        ) : MyFolderEditEvent

        // Sent instead of registering when the OK press finds that the name matches a supported
        // emoji.
        object DuplicateNameEvent : MyFolderEditEvent
        object DismissEvent : MyFolderEditEvent
    }

    /**
     * Produces one footer model for each name emitted by the upstream. The emitted value itself is
     * ignored, and folderNameState is read directly instead.
     */
    class DialogFlow(
        private val upstream: Flow<String>,
        private val viewModel: MyFolderEditViewModel,
        private val arg: MyFolderEditInputArg,
    ) : Flow<DialogFooterButtonViewModel> {

        /**
         * Each collect subscribes to the upstream again through a fresh collector. With
         * folderNameState as the upstream, collection never completes and runs until the
         * collecting coroutine is cancelled.
         */
        override suspend fun collect(collector: FlowCollector<DialogFooterButtonViewModel>) = upstream.collect(
            collector = DialogFlowCollector(collector, viewModel, arg),
        )

        private class DialogFlowCollector(
            private val collector: FlowCollector<DialogFooterButtonViewModel>,
            private val viewModel: MyFolderEditViewModel,
            private val arg: MyFolderEditInputArg,
        ) : FlowCollector<String> {
            // The enabled flag is true only for a non-empty name, so "" gives false. The first
            // callback validates the name and registers the folder, and the second sends
            // DismissEvent.
            override suspend fun emit(value: String) = collector.emit(
                DialogFooterButtonViewModel(
                    UiText.Resource(R.string.ok),
                    viewModel.folderNameState.value.isNotEmpty(),
                    {
                        // The name is checked again at press time because the enabled flag
                        // reflects the name as it was when this model was built.
                        if (viewModel.folderNameState.value.isNotEmpty()) {
                            val folderName = viewModel.folderNameState.value
                            // EmojiCompat writes its metadata version into the extras of a
                            // throwaway EditorInfo. EmojiCompat.get() throws if EmojiCompat was
                            // never initialised.
                            val bundle = EditorInfo()
                                .apply {
                                    EmojiCompat.get().updateEditorInfo(this)
                                }.extras

                            val emojiCompat = EmojiCompat.get()

                            // Falls back to 0 when the extras or key are absent or its value is not an Int.
                            val metadata = bundle?.get("android.support.text.emoji.emojiCompat_metadataVersion") as? Int ?: 0

                            /**
                             * フォルダ名が表示可能な絵文字と一致するかを判定します
                             */
                            val hasDuplicate =
                                emojiCompat.loadState == EmojiCompat.LOAD_STATE_SUCCEEDED &&
                                    emojiCompat.getEmojiMatch(folderName, metadata) == EmojiCompat.EMOJI_SUPPORTED

                            // The loadState check comes first, so getEmojiMatch runs only after
                            // loading has succeeded. For example, a name that is a single
                            // supported emoji sends DuplicateNameEvent, while plain text, or a
                            // press before loading finishes, goes on to registration.
                            if (hasDuplicate) {
                                viewModel.sendEvent(MyFolderEditEvent.DuplicateNameEvent)
                            } else {
                                // A new folder carries the country type and an edited folder
                                // carries its existing id. In both cases the name is read from
                                // folderNameState again.
                                val parameter = when (arg) {
                                    is MyFolderEditInputArg.New -> MyFolderRegistrationParameter.NewFolderParameter(
                                        viewModel.folderNameState.value,
                                        arg.countryType,
                                    )

                                    is MyFolderEditInputArg.Edit -> MyFolderRegistrationParameter.EditFolderParameter(
                                        viewModel.folderNameState.value,
                                        arg.folderId.value,
                                    )
                                }
                                viewModel.sendEvent(MyFolderEditEvent.RegisterFolder(parameter))
                            }
                        }
                    },
                    {
                        // Cancel sends DismissEvent without checking the name.
                        viewModel.sendEvent(MyFolderEditEvent.DismissEvent)
                    },
                ),
            )
        }
    }
}
