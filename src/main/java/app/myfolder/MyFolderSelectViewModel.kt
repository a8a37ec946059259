/*
 * Loads the folder list for the screen's country and turns each loaded list into a single-choice
 * radio group whose checked item follows selectedFolderId. Loading starts in init and reports
 * progress and errors through loadingHelper. A successful load sets a default selection before it
 * publishes the list, and picking a radio item writes its id back into the view model. One-off
 * screen actions travel as Event values through a shared flow.
 */
package app.myfolder

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.text.ColorValue
import message.MessageDelegate
import app.lanrazo.MyFolderSelectResult
import app.repository.action.LanraZoUseCase
import app.result.CallResult
import app.text.DrawableValue
import app.text.UiText
import app.ui.listitem.RadioButtonViewModel
import app.ui.listitem.RadioBottomGroup
import app.ui.listitem.StatusViewModel
import app.util.toErrorMessage
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyFolder
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyFolderId
import com.sysazo.local.sysazo.uicommon.parameter.poi.MyFolderSelectInputArg
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Loads the user's folders on creation and exposes them as a single-choice radio group. User
 * messages go through the delegated MessageDelegate.
 */
class MyFolderSelectViewModel(
    val input: MyFolderSelectInputArg,
    val repository: LanraZoUseCase,
    messageComponent: MessageDelegate
) : ViewModel(),
    MessageDelegate by messageComponent {

    /**
     * Null means nothing has loaded yet; it becomes non-null only after a successful, non-empty
     * fetch.
     */
    private val _foldersState = MutableStateFlow<List<MyFolder>?>(null)
    val foldersState: StateFlow<List<MyFolder>?> = _foldersState.asStateFlow()

    // Maps the loaded folders to radio button items, marking the currently selected folder.
    class FolderListFlow(
        val foldersFlow: Flow<List<MyFolder>?>,
        val viewModel: MyFolderSelectViewModel
    ) : Flow<RadioBottomGroup<MyFolderId>> {
        // Each list emitted upstream is mapped to a fresh group, while null lists are skipped, so
        // collectors get nothing until the first load finishes; item view ids come from
        // View.generateViewId, so each emission gets new ids.
        override suspend fun collect(collector: FlowCollector<RadioBottomGroup<MyFolderId>>) {
            foldersFlow.collect { data ->
                data?.let {
                    val items = data.map {
                        RadioButtonViewModel<MyFolderId>(
                            View.generateViewId(),
                            MyFolderId(it.folderId),
                            UiText.raw(it.folderName),
                            null,
                            DrawableValue.TintedResourceDrawable(R.drawable.ic_folder, ColorValue.AttributeColor(R.attr.colorIconSecondary)),
                            8
                        )
                    }
                    // Takes the first item whose id equals selectedFolderId; its viewId becomes
                    // the checked id, or null when no folder matches.
                    val selectedItemIndex = items.firstOrNull { it.item.value == viewModel.selectedFolderId }
                    collector.emit(RadioBottomGroup(
                        items,
                        selectedItemIndex?.viewId,
                        object : RadioBottomGroup.SelectionListener<MyFolderId> {
                            // Only the field changes; _foldersState stays as it is, so no new
                            // group is emitted.
                            override fun onSelected(item: MyFolderId) {
                                viewModel.selectedFolderId = item.value
                            }
                        }
                    ))
                }
            }
        }
    }

    val folderItems: Flow<RadioBottomGroup<MyFolderId>> =
        FolderListFlow(_foldersState.asStateFlow(), this)

    val loadingHelper = StatusViewModel()

    // Preselects the folder passed in by the caller, if any.
    @JvmField var selectedFolderId: String? = (input as? MyFolderSelectInputArg.EditFolder)?.folderId

    /**
     * Kotlin runs initialisers in textual order, so selectedFolderId is already set from input
     * when this first fetch reads it.
     */
    init {
        fetchAllMyFolder()
    }

    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped, and emit
     * suspends until active collectors take it.
     */
    private val _eventChannel = MutableSharedFlow<Event>()
    val events = _eventChannel

    fun emitEvent(event: Event) {
        viewModelScope.launch {
            _eventChannel.emit(event)
        }
    }

    fun fetchAllMyFolder() {
        loadingHelper.showLoading(null)

        viewModelScope.launch {
            val country = input.countryType
            when (val result = repository.repository.getMyFolders(country, true)) {
                is CallResult.Success -> {
                    // An empty result is shown as an error with a reload label and leaves
                    // _foldersState untouched.
                    if (result.data.isEmpty()) {
                        loadingHelper.showErrorRes(R.string.error_text_text, R.string.error_button_reload, null)
                        return@launch
                    }
                    loadingHelper.hide()

                    // The default is set before the list is published, so FolderListFlow already
                    // marks it when mapping; for example, an input that is not EditFolder, with
                    // folders A and B, selects A.
                    if (selectedFolderId == null) {
                        selectedFolderId = result.data.first().folderId
                    }
                    _foldersState.value = result.data

                }
                is CallResult.Failure -> {
                    // The message comes from the failure via toErrorMessage with error_text_text,
                    // and the reload action reruns fetchAllMyFolder, which starts again from
                    // showLoading.
                    val errorMessage = result.toErrorMessage(R.string.error_text_text)
                    loadingHelper.showErrorMessage(errorMessage, R.string.error_button_reload, { fetchAllMyFolder() })
                }
            }
        }
    }

    /**
     * One-off actions for the screen, sent through emitEvent and read from events.
     */
    sealed interface Event {
        data class SetSelectedFolderAndPopUp(val selectResult: MyFolderSelectResult) : Event
        object CloseScreen: Event

        data class ShowServerErrorDialog(
            val title: UiText?,
            val message: UiText,
        ) : Event
    }

    interface MyFolderSelectFactory : ViewModelCreator<MyFolderSelectViewModel, MyFolderSelectInputArg>

    /**
     * The companion is the assisted factory, which takes a MyFolderSelectInputArg when it creates
     * the view model.
     */
    companion object : AssistedViewModelFactory<MyFolderSelectFactory, MyFolderSelectInputArg>
}
