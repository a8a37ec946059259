/*
 * Drives the initial-settings pager. It turns the current page index into the Next/Start button
 * label, keeps the choices made on each page, and handles the Next button. currentPageIndex feeds
 * pageIndexState through PageIndexCollector. onNextClicked reads that index and, on PAGE_2, may
 * divert once to a home/office registration prompt. On the last page it saves the settings, and it
 * reports each outcome as a PageEvent. Nothing in this class changes the index.
 */
package com.sysazo.local.sysazo.route.ui.top.initialsettings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.route.initialsettings.InitialSettings
import app.route.initialsettings.InitialSettingsPage
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.HomeOfficeGetResponse
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode
import com.sysazo.local.sysazo.domainmodel.route.constant.WalkSpeed
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import routesearch.RouteSearchConditionUseCase

class InitialSettingsPagerViewModel(
    internal val routeSearchConditionUseCase: RouteSearchConditionUseCase
) : ViewModel() {

    sealed interface PageEvent {
        data class ShowNextPage(
            val currentTabPosition: Int,
            val isLastPage: Boolean
        ) : PageEvent

        object ShowHomeOfficeRegistration : PageEvent
    }

    /**
     * Zero-based index into InitialSettingsPage.values(). It must stay inside that range, because
     * onNextClicked indexes the array with it and would throw otherwise.
     */
    val currentPageIndex = MutableStateFlow(0)

    /**
     * Emits a string resource id, not the index. With three pages, for example, index 2 gives the
     * start label and index 0 or 1 gives the next label.
     */
    val pageIndexState = PageIndexCollector(
        source = currentPageIndex,
        viewModel = this,
    ).asLiveData(viewModelScope.coroutineContext)

    /**
     * Has no replay or buffer, so an event emitted while nothing collects is dropped. Each emit
     * runs in its own launched coroutine, so onNextClicked never suspends.
     */
    val pageEvents = MutableSharedFlow<PageEvent>()
    val pageEventsFlow: SharedFlow<PageEvent> = pageEvents

    var hasShownRegistrationPrompt = false
    var settings = InitialSettings()
        private set
    var homeOffice: HomeOfficeGetResponse? = null

    //未指定の項目は現在の設定を引き継ぐ
    fun updateSettings(
        walkSpeed: WalkSpeed? = null,
        isDelayConsider: Boolean? = null,
        searchMode: RouteSearchMode? = null
    ) {
        settings = InitialSettings(
            walkSpeed ?: settings.walkSpeed,
            isDelayConsider ?: settings.isDelayConsider,
            searchMode ?: settings.searchMode,
        )
    }

    fun onNextClicked() {
        when (InitialSettingsPage.values()[currentPageIndex.value]) {
            InitialSettingsPage.PAGE_2 -> {
                //自宅・勤務先が未登録なら一度だけ登録を促す
                if (!hasShownRegistrationPrompt && homeOffice is HomeOfficeGetResponse.NotRegistered) {
                    // Set before emitting, so a second click on PAGE_2 falls through to the normal
                    // next-page path even while homeOffice is still NotRegistered.
                    hasShownRegistrationPrompt = true
                    viewModelScope.launch { pageEvents.emit(PageEvent.ShowHomeOfficeRegistration) }
                    // Returning here skips both the save and ShowNextPage, so this click leaves
                    // the pager where it is.
                    return
                }
            }
            else -> Unit
        }

        val isLastPage = currentPageIndex.value == InitialSettingsPage.values().lastIndex
        if (isLastPage) {
            viewModelScope.launch {
                val condition = routeSearchConditionUseCase.loadCondition()
                // copy keeps every other field of the stored condition and overwrites only walk
                // speed and delay handling. Search mode is stored through its own call on the next
                // line.
                routeSearchConditionUseCase.saveCondition(condition.copy(walkSpeed = settings.walkSpeed, isDelayConsider = settings.isDelayConsider))
                routeSearchConditionUseCase.saveSearchMode(settings.searchMode)
            }
        }
        // Carries the index the click happened on, not the next one. On the last page the save
        // above has been launched but may not have finished when this event goes out.
        val nextPageEvent = PageEvent.ShowNextPage(currentPageIndex.value, isLastPage)
        viewModelScope.launch { pageEvents.emit(nextPageEvent) }
    }

    class PageIndexCollector(
        private val source: MutableStateFlow<Int>,
        private val viewModel: InitialSettingsPagerViewModel
    ) : Flow<Int> {

        class ButtonTextMapper(
            private val collector: FlowCollector<Int>,
            private val viewModel: InitialSettingsPagerViewModel
        ) : FlowCollector<Int> {

            /**
             * Maps each index the source emits to one label resource, so the button text follows
             * every index change.
             */
            override suspend fun emit(value: Int) {
                val label = if (value == InitialSettingsPage.values().lastIndex) {
                    R.string.route_initial_settings_start
                } else {
                    R.string.route_initial_settings_next
                }
                collector.emit(label)
            }
        }

        override suspend fun collect(collector: FlowCollector<Int>) {
            source.collect(
                ButtonTextMapper(
                    collector = collector,
                    viewModel = viewModel
                )
            )
        }
    }

}
