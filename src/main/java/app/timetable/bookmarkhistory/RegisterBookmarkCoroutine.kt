package app.timetable.bookmarkhistory

import androidx.lifecycle.viewModelScope
import app.route.LinkSelection
import com.sysazo.local.sysazo.transportation.ui.timetable.bookmarkhistory.TimetableBookmarkViewModel
import induction.Induction
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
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
    // Runs on the repository's dispatcher and finishes before the promotion check starts. If it
    // throws, nothing below runs.
    withContext(useCase.dispatcher) {
        registerBookmarkFromParameter(
            parameter = registration,
            repository = useCase
        )
    }
    // Launched in viewModelScope, so this function returns without waiting, and the check is
    // cancelled when the view model is cleared.
    model.viewModelScope.launch {
        // ブックマークが登録されたことでレビュー促進ダイアログの表示判定
        model.resourceSource.store(PromotionType.REVIEW_TIMETABLE_BOOKMARK)
        val isShownUpdateRenewalDialog =
            model.resourceSource.find(
                identifier = Induction.InductionId.UpdateRenewal.REVIEW_PROMOTION_DIALOG
            )
        if (!isShownUpdateRenewalDialog) return@launch
        val isValidConditions =
            model.resourceSource.find(
                identifier = Induction.MultipleTimes(PromotionType.REVIEW_TIMETABLE_BOOKMARK)
            ) &&
                model.resourceSource.find(
                    identifier = Induction.DateShifter.ReviewPromotionShifter.REVIEW_PROMOTION_DIALOG
                )
        // NoneAction is emitted only when the renewal flag and both conditions are true. && skips
        // the date condition when the MultipleTimes condition is false.
        if (!isValidConditions) return@launch
        else
            model.events.emit(TimetableBookmarkViewModel.ButtonAction.NoneAction)
    }
}
