/*
 * Backs the screen for creating a visit or editing an existing one. The constructor argument picks
 * the path: a new visit starts with empty edit data at once, while an update first loads the visit
 * from the repository. The loaded values are split across editState (the visit date),
 * twoWayBindingEditInfo (the memo text) and isVisited, and saveVisiting reads all three back to
 * build the request. One StatusViewModel shows both the load and the save, and a successful save
 * emits CloseEdit on events.
 */
package app.sydatra.visiting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import message.MessageDelegate
import app.repository2.SydaTraRepository
import app.result.CallResult.Failure
import app.result.CallResult.Success
import app.snackbar.SnackbarMessage
import app.sydatra.util.VisitingEdit
import app.ui.listitem.StatusViewModel
import app.ui.listitem.StatusViewModel.Status
import app.util.toErrorMessage
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator
import com.sysazo.local.sysazo.uicommon.parameter.poi.SydaTraVisitingEditInputArg
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The delegation routes MessageDelegate calls to messenger, and saveVisiting also calls messenger
 * directly for its snackbar.
 */
class VisitingEditViewModel(
    private val input: SydaTraVisitingEditInputArg,
    private val repository: SydaTraRepository,
    private val messenger: MessageDelegate,
) : ViewModel(), MessageDelegate by messenger {

    interface VisitingEditFactoryRef : ViewModelCreator<VisitingEditViewModel, SydaTraVisitingEditInputArg>

    /**
     * Hands the creator and the input argument to the shared assisted factory helper, which
     * returns the ViewModelProvider.Factory.
     */
    companion object : AssistedViewModelFactory<VisitingEditFactoryRef, SydaTraVisitingEditInputArg> {

        override fun create(creator: VisitingEditFactoryRef, arg: SydaTraVisitingEditInputArg): ViewModelProvider.Factory {
            return AssistedViewModelFactory.AssistedViewModelFactoryKt.create(creator, arg)
        }
    }

    sealed interface VisitingEditAction {

        object CloseEdit : VisitingEditAction
    }

    /**
     * Null until the edit data is ready: set in init for a new visit, or after a successful fetch
     * for an update.
     */
    @JvmField val editState = MutableStateFlow<SydaTraVisitingEditInfo?>(null)
    val editStateFlow = editState.asStateFlow()
    /**
     * True once editState is non-null, so for an update it stays false until the fetch succeeds or
     * while the fetch keeps failing.
     */
    @JvmField val editStateVisible = VisitingEditFlow(editState).asLiveData(viewModelScope.coroutineContext)

    /**
     * The loading layout of the screen: the fetch and the save both show through it.
     */
    @JvmField val progressState = StatusViewModel(Status.Hidden.INSTANCE)

    private val eventChannel = MutableSharedFlow<VisitingEditAction>()
    /**
     * A SharedFlow with no replay, so an event emitted while nothing collects is not kept for
     * later collectors.
     */
    val events = eventChannel

    /**
     * Null for a new visit; for an update it holds the fetched flag, and saveVisiting falls back
     * to false if it is still null.
     */
    var isVisited: Boolean? = null

    /**
     * Not assigned for an update until the fetch succeeds; reading it before then, for example by
     * saving early, throws UninitializedPropertyAccessException.
     */
    lateinit var twoWayBindingEditInfo: SydaTraVisitingTwoWayBindingEditInfo

    init {
        when (input) {
            is SydaTraVisitingEditInputArg.NewVisiting -> {
                editState.value = SydaTraVisitingEditInfo(null)
                twoWayBindingEditInfo = SydaTraVisitingTwoWayBindingEditInfo(MutableStateFlow(""))
            }
            is SydaTraVisitingEditInputArg.UpdateVisiting -> {
                // Only updates load data here; new visits never touch the repository before
                // saving.
                fetchVisitingOrFromCache(input.visitingId)
            }
        }
    }

    fun fetchVisitingOrFromCache(visitingId: String) {
        progressState.showLoading(null)
        viewModelScope.launch {
            when (val result = repository.getVisiting(visitingId)) {
                is Success -> {
                    progressState.hide()
                    isVisited = result.data.isVisited
                    // A null memo becomes an empty string for the input field; saveVisiting turns
                    // an empty string back into null.
                    twoWayBindingEditInfo = SydaTraVisitingTwoWayBindingEditInfo(MutableStateFlow(result.data.memo ?: ""))
                    // Wraps the date even when it is null, so the screen becomes visible for a
                    // visit without a date.
                    editState.value = result.data.visitDate.let(::SydaTraVisitingEditInfo)
                }
                is Failure -> {
                    // The reload action calls this method again with the same id, which shows
                    // loading and retries the whole fetch.
                    progressState.showErrorMessage(result.toErrorMessage(), com.sysazo.local.sysazo.R.string.error_button_reload) { fetchVisitingOrFromCache(visitingId) }
                }
            }
        }
    }

    /**
     * Saves the edited visit, a new one or an update, and closes the edit on success. The caller
     * has already shown loading on [progressState].
     */
    suspend fun saveVisiting() {
        // An empty memo is sent as null rather than as an empty string.
        val memo = twoWayBindingEditInfo.memo.value.ifEmpty { null }
        val visitDate = editState.value?.visitDate
        val edit = if (input is SydaTraVisitingEditInputArg.UpdateVisiting) {
            VisitingEdit.UpdateVisiting(input.visitingId, input.key, visitDate, memo, isVisited ?: false)
        } else {
            VisitingEdit.NewVisiting(input.key_dPDPhI8, visitDate, memo)
        }
        // Both outcomes hide the loading that the caller showed. On success, emit suspends until
        // current collectors of events receive CloseEdit.
        when (val result = repository.registerVisiting(edit)) {
            is Success -> {
                progressState.hide()
                eventChannel.emit(VisitingEditAction.CloseEdit)
            }
            is Failure -> {
                progressState.hide()
                messenger.showMessage(SnackbarMessage(result.toErrorMessage()))
            }
        }
    }

    /**
     * Maps each upstream value to whether it is non-null, emitting once per upstream value.
     */
    private class VisitingEditFlow(
        private val upstream: Flow<SydaTraVisitingEditInfo?>
    ) : Flow<Boolean> {

        override suspend fun collect(collector: FlowCollector<Boolean>) {
            upstream.collect(
                object : FlowCollector<SydaTraVisitingEditInfo?> {

                    override suspend fun emit(value: SydaTraVisitingEditInfo?) {
                        collector.emit(value != null)
                    }
                },
            )
        }
    }
}
