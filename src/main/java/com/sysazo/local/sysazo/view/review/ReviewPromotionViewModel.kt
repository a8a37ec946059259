package com.sysazo.local.sysazo.view.review

import usecase.AnalyticsEventUseCase
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import appeal.AppealType
import com.sysazo.local.sysazo.domainmodel.config.ReviewDialogParam
import app.versioned.DelegateHolder
import json.JsonFormat
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import org.threeten.bp.LocalDateTime
import review.ReviewDialogState
import viewmodel.init.MultiAdapter

class ReviewPromotionViewModel(
    private val reviewStore: MultiAdapter,
    private val reviewPolicy: AnalyticsEventUseCase,
    private val remoteConfig: DelegateHolder,
) : ViewModel() {
    /**
     * No replay, so transitions emitted with no collector are lost.
     */
    private val transitionEvents = MutableSharedFlow<Transition>()
    val events: SharedFlow<Transition> = transitionEvents

    // Fields stay null when the configured dialog text can't be parsed
    val dialog by lazy {
        // Lazy, so the label is read and decoded once, on first access.
        val dialog = remoteConfig.repository.getLabel(AppealType.REVIEW_DIALOG)
        // Any decoding failure becomes null; plain let still builds a state, with every field
        // null.
        kotlin.runCatching { JsonFormat.json.decodeFromString<ReviewDialogParam>(dialog) }.getOrNull().let {
            ReviewDialogState(it?.title, it?.message, it?.actionButtonText, it?.closeButtonText, it?.reportOrOpinionText)
        }
    }

    init {
        viewModelScope.launch {
            // Runs once per ViewModel, at construction, with the current local time.
            reviewStore.repository.fetchTimetableAt(LocalDateTime.now())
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
