/*
 * Exposes the timetable bookmark list as a flow and derives two LiveData values from it: a button
 * model and an empty-list flag. The button model is rebuilt whenever the bookmark list or the
 * member state emits. The emptiness flag maps each bookmark list to whether it is empty. The
 * derived values are only computed while the LiveData is observed, because asLiveData collects
 * only while it has active observers.
 */
package com.sysazo.local.sysazo.transportation.ui.timetable.bookmarkhistory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.sysazo.local.sysazo.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import app.route.TransitLinkItem
import app.text.ColorValue
import app.text.DrawableValue
import app.timetable.bookmarkhistory.TimetableBookmarkButtonUiModel
import app.usecase.MemberStateUseCase
import app.usecase.TimetableBookmarkHistoryUseCase
import app.induction.InductionUseCase

@HiltViewModel
class TimetableBookmarkViewModel @Inject constructor(
    val repository: TimetableBookmarkHistoryUseCase,
    val resourceSource: InductionUseCase,
    memberStateUseCase: MemberStateUseCase,
) : ViewModel() {

    @JvmField val bookmarkState = repository.findAllBookmarkFlow

    /**
     * Both emitted values are ignored; each emission only re-asks the repository whether a free
     * user's bookmarks are full. combine produces nothing until both flows have emitted once. If
     * the answer is true, the button shows the premium ribbon with no tint; otherwise it shows a
     * white-tinted plus icon.
     */
    val buttonUiModel = combine(bookmarkState, memberStateUseCase.getMemberStateFlow()) { _, _ ->
        val isPremiumAction = repository.isFullBookmarkForFreeUser()
        TimetableBookmarkButtonUiModel(
            isPremiumAction,
            if (isPremiumAction) DrawableValue.Companion.create(R.drawable.ic_premium_ribbon, null)
            else DrawableValue.Companion.create(R.drawable.ic_plus, ColorValue.ResourceColor(R.color.white)),
        )
    }.asLiveData(viewModelScope.coroutineContext)

    /**
     * An empty bookmark list yields true, and a list of any size above zero yields false.
     */
    val emptyState = BookmarkEmptyFlow(bookmarkState).asLiveData(viewModelScope.coroutineContext)

    /**
     * With no replay and no buffer, a value emitted while nothing collects is dropped. events is
     * the same mutable instance, so holders of this view model can emit into it.
     */
    private val _events = MutableSharedFlow<Any>()
    val events = _events

    sealed interface ButtonAction {
        object PlusAction : ButtonAction
        object PremiumAction : ButtonAction
        object NoneAction : ButtonAction
    }

    // Emits whether each bookmark list from the source is empty.
    private class BookmarkEmptyFlow(private val source: Flow<List<TransitLinkItem>>) : Flow<Boolean> {
        /**
         * Each collector starts its own collection of source, and each list is passed on as its
         * isEmpty result.
         */
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            source.collect(BookmarkEmptyCollector(collector))
        }

        private class BookmarkEmptyCollector(private val collector: FlowCollector<Boolean>) :
            FlowCollector<List<TransitLinkItem>> {
            override suspend fun emit(value: List<TransitLinkItem>) {
                collector.emit(value.isEmpty())
            }
        }
    }
}
