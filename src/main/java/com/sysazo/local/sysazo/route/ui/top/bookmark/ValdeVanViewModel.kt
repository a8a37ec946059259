/*
 * Merges the stored bookmarks with the member-state stream and the server date, drives a status
 * holder and an empty-list flag from that stream, and turns a bookmark tap into one-shot UI
 * events. A tap is checked in onBookmarkSelected; bookmarks that carry unused sections raise a
 * confirm dialog, the others go straight to a route summary built by toSummaryInput. Events pass
 * through a shared flow launched in viewModelScope.
 */
package com.sysazo.local.sysazo.route.ui.top.bookmark

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryPagerInputArg
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import valdevan.ValdeVan
import app.ui.listitem.StatusViewModel
import app.text.UiText
import app.route.bookmark.UnUseSectionMessageBuilder
import app.usecase.MemberStateUseCase
import app.usecase.ValdeVanUseCase

class ValdeVanViewModel(
    internal val valdeVanUseCase: ValdeVanUseCase,
    internal val routeSearchRepository: MemberStateUseCase,
) : ViewModel() {

    val searchStateHolder = StatusViewModel()

    /**
     * Combine emits whenever either source emits, and the server date is read again at each
     * emission.
     */
    @JvmField val valdeVanFlow = combine(
        valdeVanUseCase.findAllFlow(),
        routeSearchRepository.getMemberStateFlow()
    ) { bookmarks, planTypes ->
        Triple(bookmarks, planTypes, routeSearchRepository.getServerDate())
    }.onEach {
        // The status holder stays as it is until both sources have produced a value, and is hidden
        // on every emission after that.
        searchStateHolder.hide()
    }

    /**
     * True when the bookmark list is empty; asLiveData collects only while the LiveData has active
     * observers.
     */
    val bookmarkState = valdeVanFlow.map { (bookmarks, _) ->
        bookmarks.isEmpty()
    }.asLiveData(viewModelScope.coroutineContext)

    /**
     * With no replay or buffer, an event emitted while nothing collects is lost.
     */
    private val eventChannel = MutableSharedFlow<ValdeVanEvent>()
    val events = eventChannel

    sealed interface ValdeVanEvent {
        object NoDataEvent : ValdeVanEvent
        data class ShowBookmarkRoute(val input: RouteSummaryPagerInputArg) : ValdeVanEvent
        data class ShowUnUseSectionSearchConfirmDialog(
            val message: UiText,
            val bookmark: ValdeVan,
            val isNowReSearch: Boolean,
        ) : ValdeVanEvent
    }

    /**
     * isNowReSearch picks the summary factory, and isReset rebuilds the bookmark with unUseSection
     * set to null while keeping its other fields.
     */
    fun toSummaryInput(
        bookmark: ValdeVan,
        isNowReSearch: Boolean,
        isReset: Boolean,
    ): RouteSummaryPagerInputArg {

        // On reset, the unused sections are cleared from the search parameter
        val optimizedBookmark =
            if (isReset) ValdeVan(
                bookmark.id,
                bookmark.routeSearchParameter.copy(
                    baseParameter = bookmark.routeSearchParameter.baseParameter.copy(
                        unUseSection = null
                    )
                ),
                bookmark.isPinned,
                bookmark.routeIndex,
                bookmark.updateTime,
                bookmark.hasZenrinPoi
            ) else bookmark

        return if (isNowReSearch) {
            RouteSummaryPagerInputArg.bookmarkedAtCurrentTime(optimizedBookmark)
        } else {
            RouteSummaryPagerInputArg.bookmarked(optimizedBookmark)
        }
    }

    fun onBookmarkSelected(bookmark: ValdeVan, isNowReSearch: Boolean) {
        // For example, routeIndex -1 with TRANSFER mode and one unused section asks for
        // confirmation, while routeIndex 0 or an empty section list never does.
        val needConfirm = bookmark.routeIndex < 0 &&
                when (bookmark.routeSearchParameter.baseParameter.routeSearchMode) {
                    RouteSearchMode.TRANSFER,
                    RouteSearchMode.TOTALNAVI -> {
                        !bookmark.routeSearchParameter.baseParameter.unUseSection.isNullOrEmpty()
                    }
                    else -> false
                }
        if (needConfirm) {
            val unUseSection = bookmark.routeSearchParameter.baseParameter.unUseSection
            // needConfirm already proved the list is non-empty, so this only smart-casts it.
            requireNotNull(unUseSection)

            emitEvent(
                ValdeVanEvent.ShowUnUseSectionSearchConfirmDialog(
                    message = UiText.build {
                        UnUseSectionMessageBuilder(unUseSection).invoke(this)
                    },
                    bookmark = bookmark,
                    isNowReSearch = isNowReSearch,
                )
            )
        } else {
            emitEvent(
                ValdeVanEvent.ShowBookmarkRoute(
                    input = toSummaryInput(bookmark, isNowReSearch, isReset = false)
                )
            )
        }
    }

    /**
     * Launching here lets non-suspending callers emit, and the job is cancelled when the ViewModel
     * is cleared.
     */
    internal fun emitEvent(event: ValdeVanEvent) {
        viewModelScope.launch {
            eventChannel.emit(event)
        }
    }


    companion object {

    }

}
