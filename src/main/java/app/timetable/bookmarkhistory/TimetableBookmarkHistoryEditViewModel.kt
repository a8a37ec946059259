/*
 * Backs an edit screen for either bookmarks or history, chosen by the input arg's tab type. At
 * start it collects the matching use case flow into a LiveData list of flagged items, where the
 * flag marks selection, and hasSelectedItems is derived from that list. Deleting passes the
 * selected bookmark keys or history entries to the use case, and the list updates when the flow
 * emits again. Saving writes the whole bookmark list back and then emits PopBack on a shared flow
 * the screen collects.
 */
package app.timetable.bookmarkhistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.ui.listitem.StatusViewModel
import app.uiparam.FlaggedValue
import app.usecase.DeleteBookmarksBlock
import app.usecase.DeleteHistoriesBlock
import app.usecase.InsertAllBookmarksBlock
import app.usecase.TimetableBookmarkHistoryUseCase
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableBookmarkHistoryEditInputArg
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableBookmarkHistoryTabType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// 型が一致しない場合は IllegalArgumentException を投げるキャスト
private inline fun <reified T : Any> Any?.castOrThrow(): T {
    if (this is T) return this
    // A null receiver is reported as "null" in the exception message.
    val name = this?.let { it::class.simpleName } ?: "null"
    throw IllegalArgumentException("Cast failed $name to ${T::class}")
}

class TimetableBookmarkHistoryEditViewModel(
    private val inputArg: TimetableBookmarkHistoryEditInputArg,
    private val repository: TimetableBookmarkHistoryUseCase,
) : ViewModel() {

    companion object : AssistedViewModelFactory<Factory, TimetableBookmarkHistoryEditInputArg>

    interface Factory : ViewModelCreator<TimetableBookmarkHistoryEditViewModel, TimetableBookmarkHistoryEditInputArg>

    sealed interface Event {
        object PopBack : Event

        object Dismiss : Event
    }

    // 編集リスト
    @JvmField internal val editItemsLiveData = MutableLiveData<List<FlaggedValue<BookmarkHistoryItem>>>()
    val items: LiveData<List<FlaggedValue<BookmarkHistoryItem>>> = editItemsLiveData
    /**
     * True when at least one item is flagged; an empty list gives false.
     */
    val hasSelectedItems: LiveData<Boolean> = items.map { list -> list.any { item -> item.flag } }
    val dialogState = StatusViewModel(StatusViewModel.Status.Hidden.INSTANCE)

    /**
     * With no replay and no buffer, an event emitted while nothing is collecting is lost.
     */
    private val eventChannel: MutableSharedFlow<Event> = MutableSharedFlow()
    val events: SharedFlow<Event> = eventChannel

    init {
        viewModelScope.launch {
            when (inputArg.tabType) {
                TimetableBookmarkHistoryTabType.BOOKMARK -> {
                    // The first emission builds the list with every flag false. Later emissions
                    // only drop items whose bookmark is gone, keeping order and flags, so
                    // bookmarks added later are not shown. Example: [A, B] with B flagged, then an
                    // emission of [B], gives [B] still flagged.
                    repository.findAllBookmarkFlow.collect { bookmarks ->
                        editItemsLiveData.value = editItemsLiveData.value
                            ?.filter { it.value.castOrThrow<BookmarkHistoryItem.Bookmark>().bookmark in bookmarks }
                            ?: bookmarks.map { bookmark -> FlaggedValue(BookmarkHistoryItem.Bookmark(bookmark), false) }
                    }
                }

                TimetableBookmarkHistoryTabType.HISTORY -> {
                    // The history list is rebuilt on every emission, so any selection resets to
                    // false.
                    repository.findAllHistoryFlow.collect { history ->
                        editItemsLiveData.value = history.map { item -> FlaggedValue(BookmarkHistoryItem.History(item), false) }
                    }
                }

                else -> Unit
            }
        }
    }

    // 選択した項目を削除する
    fun deleteSelectedItems() {
        // Requires the list to be loaded; the !! throws before the first emission.
        val selected = editItemsLiveData.value!!.filter { it.flag }
        if (selected.isEmpty()) return
        val selectedItems = selected.map { it.value }

        viewModelScope.launch {
            when (inputArg.tabType) {
                TimetableBookmarkHistoryTabType.BOOKMARK -> {
                    // Items of the other kind are skipped by mapNotNull, so only bookmark keys
                    // reach the use case.
                    val bookmarkIds = selectedItems.mapNotNull { (it as? BookmarkHistoryItem.Bookmark)?.bookmark?.key }
                    repository.deleteBookmarks(bookmarkIds)
                }

                TimetableBookmarkHistoryTabType.HISTORY -> {
                    val history = selectedItems.mapNotNull { (it as? BookmarkHistoryItem.History)?.history }
                    repository.deleteHistories(history)
                }

                else -> Unit
            }
        }
    }

    /** Emits [event] in its own coroutine, so the caller does not wait on collectors. */
    fun emitEvent(event: Event) {
        viewModelScope.launch { eventChannel.emit(event) }
    }

    suspend fun saveCurrentBookmarkItemsAndPopBack() {
        // While the dialog shows Loading, a repeated call returns at once instead of inserting
        // again.
        if (dialogState.status.value is StatusViewModel.Status.Loading) return

        dialogState.showLoading(null)
        // The whole list is saved in its current order, not only the selected items. The cast
        // throws if the list holds History items.
        val bookmarks = editItemsLiveData.value!!.map { it.value.castOrThrow<BookmarkHistoryItem.Bookmark>().bookmark }
        repository.insertAll(bookmarks)
        // Emitting in a new coroutine lets this function return without waiting for a collector.
        viewModelScope.launch {
            eventChannel.emit(Event.PopBack)
        }
    }
}
