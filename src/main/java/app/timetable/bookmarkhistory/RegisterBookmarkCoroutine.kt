/*
 * Stores a link selection as a bookmark and then decides whether to signal a review prompt.
 * registerBookmark runs the insert on the use case's dispatcher and waits for it to finish. Only
 * after that does it launch a coroutine in the view model scope, which records a bookmark
 * promotion event and checks three conditions in turn. registerBookmarkFromParameter turns the
 * selection into a single-link or multi-link item and inserts it.
 */
package app.timetable.bookmarkhistory

import androidx.lifecycle.viewModelScope
import app.route.LinkSelection
import app.route.TransitLinkItem
import app.usecase.TimetableBookmarkHistoryUseCase
import com.sysazo.local.sysazo.transportation.ui.timetable.bookmarkhistory.TimetableBookmarkViewModel
import induction.Induction
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.threeten.bp.LocalDateTime
import promotion.PromotionType

/**
 * ブックマークの登録
 * @param registration 登録するオブジェクト
 */
suspend fun registerBookmark(
    model: TimetableBookmarkViewModel,
    registration: LinkSelection
) {
    val useCase = model.repository
    // The insert completes before the launch below, so the promotion is recorded only after a
    // successful insert; if the insert throws, no review check is started.
    withContext(useCase.dispatcher) {
        registerBookmarkFromParameter(
            parameter = registration,
            repository = useCase
        )
    }
    // This is launched, not awaited, so registerBookmark returns without waiting for the promotion
    // store or the review checks.
    model.viewModelScope.launch {
        // ブックマークが登録されたことでレビュー促進ダイアログの表示判定
        model.resourceSource.store(PromotionType.REVIEW_TIMETABLE_BOOKMARK)
        // This is the first gate: when this check is false, the coroutine ends without emitting.
        val isShownUpdateRenewalDialog =
            model.resourceSource.find(
                Induction.InductionId.UpdateRenewal.REVIEW_PROMOTION_DIALOG
            )
        if (!isShownUpdateRenewalDialog) return@launch
        // The second gate needs both the multiple-times check and the date-shift check to be true;
        // the && stops after the first check if it is false.
        val isValidConditions =
            model.resourceSource.find(
                Induction.MultipleTimes(PromotionType.REVIEW_TIMETABLE_BOOKMARK)
            ) &&
                model.resourceSource.find(
                    Induction.DateShifter.ReviewPromotionShifter.REVIEW_PROMOTION_DIALOG
                )
        // NoneAction is emitted only when all three checks pass.
        if (!isValidConditions) return@launch
        else
            model.events.emit(TimetableBookmarkViewModel.ButtonAction.NoneAction)
    }
}

/**
 * Saves the selection as a new bookmark: one link with its direction, or the links toward an
 * arrival node. No filter is set yet, and creation and access times are the same moment.
 */
internal suspend fun registerBookmarkFromParameter(
    parameter: LinkSelection,
    repository: TimetableBookmarkHistoryUseCase
) {
    val now = LocalDateTime.now()
    // Any LinkSelection subtype other than the two handled here is rejected with
    // IllegalArgumentException before anything is inserted.
    val item = when (parameter) {
        is LinkSelection.SingleLinkSelection -> TransitLinkItem.SingleLink(
            0, parameter.node.id, parameter.node.name, parameter.ruby, parameter.link.linkType, null, null, null, false,
            now, now, parameter.link.id, parameter.link.name, parameter.link.color, parameter.direction, parameter.directionName,
        )
        is LinkSelection.MultiLinkSelection -> TransitLinkItem.MultiLink(
            0, parameter.node.id, parameter.node.name, parameter.ruby, null, null,
            parameter.torveRa, null, false, now, now, parameter.torveRaRuby, parameter.availableLinks,
        )
        else -> throw IllegalArgumentException("unknown link selection: $parameter")
    }
    // The item is wrapped in a one-element list because insertAll takes a list.
    repository.insertAll(listOf(item))
}
