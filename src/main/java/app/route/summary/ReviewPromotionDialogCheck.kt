/*
 * Records a bookmark promotion event, then emits ShowSwapEvent only if all three find checks pass,
 * returning at the first one that fails. The store runs before the checks, so every call counts
 * even when no event follows.
 */
package app.route.summary

import app.route.summary.RouteSummaryPagerViewModel.UiEvent
import induction.Induction.DateShifter
import induction.Induction.InductionId
import induction.Induction.MultipleTimes
import promotion.PromotionType

fun RouteSummaryPagerViewModel.showReviewPromotionDialogIfNeeded() = inLaunch {
    // ルートブックマーク操作を記録し、すべての条件を満たした場合のみレビュー促進ダイアログを表示
    multiAdapter.store(PromotionType.REVIEW_ROUTE_BOOKMARK)
    if (!multiAdapter.find(InductionId.UpdateRenewal.REVIEW_PROMOTION_DIALOG)) return@inLaunch
    if (!multiAdapter.find(MultipleTimes(PromotionType.REVIEW_ROUTE_BOOKMARK))) return@inLaunch
    if (!multiAdapter.find(DateShifter.ReviewPromotionShifter.REVIEW_PROMOTION_DIALOG)) return@inLaunch
    _eventSender.emit(UiEvent.ShowSwapEvent)
}
