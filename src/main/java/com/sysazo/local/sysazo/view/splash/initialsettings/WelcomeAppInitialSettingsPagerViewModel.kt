/*
 * Holds the welcome initial-settings choices in an immutable InitialSettingsState that each update
 * replaces, and turns the current page index into the label of the next button. When it is
 * created, it starts the splash progress and records first-open analytics in the view model scope.
 * Call saveSettings after the pages have set their values. It merges the state into the stored
 * route search condition and then saves the chosen search mode.
 */
package com.sysazo.local.sysazo.view.splash.initialsettings

import analytics.AnalyticsTracker
import app.map.layer.CommonUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.analytics.AdjustToken
import com.sysazo.local.sysazo.domainmodel.analytics.ReproEvent
import com.sysazo.local.sysazo.domainmodel.route.constant.FareDisplayType
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode
import com.sysazo.local.sysazo.domainmodel.route.constant.WalkSpeed
import app.dateformat.DateFormatPattern
import enums.EnumOrdinals
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDateTime
import routesearch.RouteSearchConditionUseCase
import settingsmodel.InitialSettingsState
import splash.SplashTimer
import kotlinx.coroutines.flow.MutableStateFlow

internal class WelcomeAppInitialSettingsPagerViewModel @Inject constructor(
    splashTimer: SplashTimer,
    private val routeSearchConditionUseCase: RouteSearchConditionUseCase,
    analyticsTracker: AnalyticsTracker,
) : ViewModel() {

    sealed interface PagerEvent {
        data class ShowNextPage(
            val currentTabPosition: Int,
            val isLastPage: Boolean,
        ) : PagerEvent
    }

    /**
     * Only updatePagerState replaces this, and saveSettings reads it. It starts from the
     * InitialSettingsState defaults.
     */
    var pagerState = InitialSettingsState()

    /**
     * Zero-based index of the visible page. The screen writes it and nextButtonText follows each
     * change.
     */
    val currentPage = MutableStateFlow(0)

    // The last page shows "start" instead of "next"
    val nextButtonText = currentPage.map {
        // The last index is the size of EnumOrdinals.values(3) minus one. For example, with three
        // entries, page 2 gets the start label and pages 0 and 1 get next.
        if (it == EnumOrdinals.values(3).size - 1) {
            R.string.app_welcome_app_welcome_start
        } else {
            R.string.app_welcome_app_welcome_next
        }
    }.asLiveData(viewModelScope.coroutineContext)

    /**
     * Default MutableSharedFlow with no replay or buffer, so an event emitted while nothing
     * collects is dropped.
     */
    private val _pageEvents = MutableSharedFlow<PagerEvent>()
    /**
     * Exposes the mutable flow itself, so collectors can also emit.
     */
    val pageEvents = _pageEvents

    init {
        // One coroutine per instance, so the analytics calls run after showProgress in that order,
        // and all are cancelled with the view model.
        viewModelScope.launch {
            splashTimer.showProgress(471)
            analyticsTracker.track(AdjustToken.Complete.FIRST_OPEN)
            // The profile value is today's date from the device clock, in the hyphenated yyyyMMdd
            // pattern.
            analyticsTracker.trackUserProfile(
                profileKey = ReproEvent.UserProfileKey.PROFILE_INIT_LAUNCH,
                value = CommonUtils.formatDateTime(LocalDateTime.now(), DateFormatPattern.yyyyMMdd_hyphen),
            )
        }
    }

    suspend fun saveSettings() {
        with(routeSearchConditionUseCase) {
            // Starts from the stored condition and overrides only fare type, walk speed and
            // highway, so its other fields are kept. useIc true gives IC, false gives TICKET.
            val condition = getCondition().copy(
                fareDisplayType = if (pagerState.useIc) {
                    FareDisplayType.IC
                } else {
                    FareDisplayType.TICKET
                },
                walkSpeed = pagerState.walkSpeed,
                useHighway = pagerState.useHighway,
            )
            // The condition and the search mode are saved in two separate calls, in this order.
            saveCondition(condition)
            saveSearchMode(pagerState.searchMode)
        }
    }

    /**
     * A null argument keeps the current value, so each page passes only its own field. For
     * example, updatePagerState(useIc = true) changes only useIc. Null cannot clear a field.
     */
    fun updatePagerState(
        walkSpeed: WalkSpeed? = null,
        useHighway: Boolean? = null,
        useIc: Boolean? = null,
        mode: RouteSearchMode? = null,
    ) {
        // Parameters shadow the state's fields, so this.walkSpeed reads the old state. searchMode
        // has no parameter of that name and needs no qualifier.
        with(pagerState) {
            pagerState = copy(
                walkSpeed = walkSpeed ?: this.walkSpeed,
                useHighway = useHighway ?: this.useHighway,
                useIc = useIc ?: this.useIc,
                searchMode = mode ?: searchMode,
            )
        }
    }
}
