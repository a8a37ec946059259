/*
 * Backs a review promotion dialog: it builds the dialog text from a remotely configured JSON label
 * and relays the user's choice as a transition event. Creating the view model records the current
 * time as the promotion display time. Button handlers send one of three transitions through
 * emitTransitionEvent, and the screen collects them from events.
 */
package com.sysazo.local.sysazo.view.review

import usecase.AnalyticsEventUseCase
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import appeal.AppealType
import com.sysazo.local.sysazo.domainmodel.config.ReviewDialogParam
import app.versioned.DelegateHolder
import network.json.JsonFormat
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import org.threeten.bp.LocalDateTime
import review.ReviewPromotionDialog
import app.induction.InductionUseCase
import app.traffic.repository.MapDataRepository

class ReviewPromotionViewModel(
    val reviewStore: InductionUseCase,
    @JvmField val reviewPolicy: AnalyticsEventUseCase,
    private val remoteConfig: DelegateHolder,
) : ViewModel() {
    private val transitionEvents = MutableSharedFlow<Transition>()
    val events: SharedFlow<Transition> = transitionEvents

    // Fields stay null when the configured dialog text can't be parsed
    val dialog by lazy {
        // The cast throws a ClassCastException if the delegate is of another type, and lazy runs
        // this only once, on the first access of dialog.
        val dialog = (remoteConfig.delegate as MapDataRepository).getLabel(AppealType.REVIEW_DIALOG)
        kotlin.runCatching { JsonFormat.json.decodeFromString<ReviewDialogParam>(dialog) }.getOrNull().let {
            ReviewPromotionDialog(it?.title, it?.message, it?.actionButtonText, it?.closeButtonText, it?.reportOrOpinionText)
        }
    }

    init {
        viewModelScope.launch {
            // LocalDateTime.now() reads the clock in the system default time zone.
            reviewStore.saveReviewPromotionDisplayTime(LocalDateTime.now())
        }
    }

    fun emitTransitionEvent(transition: Transition) {
        viewModelScope.launch {
            transitionEvents.emit(transition)
        }
    }

    enum class Transition {
        SHOW_IN_APP_REVIEW,
        SHOW_OPINION,
        CLOSE,
    }
}
