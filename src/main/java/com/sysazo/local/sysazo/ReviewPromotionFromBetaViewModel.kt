/*
 * Holds the state of a paged review-promotion dialog, where one page index drives derived LiveData
 * for the first-page flag, the page resources and the margin. Button taps go through
 * emitTransitionEvent, which syncs an induction id with false and forwards the event to a shared
 * flow that the UI collects. Page content is a fixed list of four resource sets kept in the
 * companion object.
 */
package com.sysazo.local.sysazo

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.text.DimensionValue
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.induction.InductionUseCase
import induction.Induction

/**
 * ベータ版レビュー促進ダイアログViewModel
 */
class ReviewPromotionFromBetaViewModel(internal val inductionUseCase: InductionUseCase) : ViewModel() {
    /**
     * Index into pages that starts at 0 and must stay within 0..3, since currentPage reads
     * pages[it] with no bounds check.
     */
    val pageIndex = MutableLiveData(0)
    val transitionEvents = MutableSharedFlow<TransitionEvent>()
    /**
     * Exposes the same mutable flow object, so emitters and collectors share one stream with no
     * replay or extra buffer, and events emitted while nothing collects are dropped.
     */
    val transitionEventsFlow = transitionEvents
    /**
     * A null index yields false, so index 0 gives true and index 2 gives false.
     */
    val isFirstPage = pageIndex.map { it?.let { it == 0 } ?: false }
    val currentPage = pageIndex.map {
        pages[it]
    }
    /**
     * Page 0 gets a zero raw margin, and every other page uses the positive-margin dimension
     * resource.
     */
    val marginState = pageIndex.map {
        when (it) {
            0 -> DimensionValue.RawDimension(0)
            else -> DimensionValue.ResourceDimension(R.dimen.app_review_promotion_from_beta_positive_margin)
        }
    }
    fun emitTransitionEvent(event:TransitionEvent){
        // The sync and the emit run as two separate coroutines, so the transition event does not
        // wait for the sync to finish.
        viewModelScope.launch {
            inductionUseCase.sync(Induction.InductionId.UpdateRenewal.UPDATE_FROM_RENEWAL_BETA, false)
        }
        viewModelScope.launch {
            transitionEvents.emit(event)
        }
    }
    /**
     * 遷移イベント
     */
    enum class TransitionEvent {
        SHOW_PLAY_STORE,
        SHOW_OPINION,
        CLOSE
    }

    /**
     * UIで各ページをうまく表示するための、ページごとのリソースを返すためのクラス
     */
    data class PageResource(
        @StringRes val mainTextRes: Int?,
        @StringRes val subtextRes: Int?,
        @StringRes val positiveButtonTextRes: Int,
        @StringRes val negativeButtonTextRes: Int?,
        val showLaterButton: Boolean,
    )

    companion object {
        /**
         * ページリソース一覧
         */
        val pages = listOf(
            PageResource(
                mainTextRes = null,
                subtextRes = null,
                positiveButtonTextRes = R.string.app_review_promotion_next,
                negativeButtonTextRes = null,
                showLaterButton = false,
            ),
            PageResource(
                mainTextRes = R.string.app_review_promotion_waiting_opinion,
                subtextRes = null,
                positiveButtonTextRes = R.string.app_review_promotion_good,
                negativeButtonTextRes = R.string.app_review_promotion_bad,
                showLaterButton = true,
            ),
            PageResource(
                mainTextRes = R.string.app_review_promotion_thank_you,
                subtextRes = R.string.app_review_promotion_please_review,
                positiveButtonTextRes = R.string.app_review_promotion_write_review,
                negativeButtonTextRes = null,
                showLaterButton = true,
            ),
            PageResource(
                mainTextRes = R.string.app_review_promotion_improve,
                subtextRes = R.string.app_review_promotion_please_opinion,
                positiveButtonTextRes = R.string.app_review_promotion_write_opinion,
                negativeButtonTextRes = null,
                showLaterButton = true,
            ),
        )
    }
}
