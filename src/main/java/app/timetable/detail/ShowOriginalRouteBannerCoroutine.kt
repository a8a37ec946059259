/*
 * Sets reviewDialogFlow to false for Plus-or-above members or when the banner find() check is
 * false; otherwise the result depends on the dialog check and the show count.
 */
package app.timetable.detail

import induction.Induction

suspend fun showOriginalRouteBannerCoroutine(
    viewModel: TimetableDetailViewModel,
    timetableShowCount: Int
) {
    val bannerFlow = viewModel.reviewDialogFlow

    // Plusユーザーは表示しない
    val userId = viewModel.nodeUseCase.refreshMemberState()
    if (userId.isPlusOrAbove()) {
        bannerFlow.value = false
        return
    }

    val isNotBannerNotShown = viewModel.dialogRouter.find(Induction.InductionId.OriginalRoute2.ORIGINAL_ROUTE_INDUCTION_BANNER)
    if (isNotBannerNotShown.not()) {
        bannerFlow.value = false
        return
    }

    val isNotDialogNotShown = viewModel.dialogRouter.find(Induction.InductionId.OriginalRoute2.ORIGINAL_ROUTE_INDUCTION_DIALOG)

    // ダイアログ側が対象外で、時刻表の表示回数が1回以上の場合のみ表示する
    bannerFlow.value = !(isNotDialogNotShown || timetableShowCount < 1)
}
