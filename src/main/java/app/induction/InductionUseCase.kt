package app.induction

import displayflag.TrafficMapRepository
import induction.Induction
import org.threeten.bp.LocalDateTime
import promotion.PromotionType

/**
 * Whether an induction (tutorial, dialog, tooltip) is still to be shown, and recording that it was.
 */
class InductionUseCase(
    private val repository: TrafficMapRepository
) {

    suspend fun find(induction: Induction): Boolean = repository.isSameRoute(induction) as Boolean

    suspend fun sync(id: Induction.InductionId, shouldShow: Boolean) {
        repository.updateRouteSelection(id, shouldShow)
    }

    suspend fun markAsShown(id: Induction.InductionId) = sync(id, false)

    suspend fun store(promotionType: PromotionType) {
        repository.saveTimetableDetail(promotionType)
    }

    // The time the review promotion dialog was shown, which its DateShifter check reads.
    suspend fun saveReviewPromotionDisplayTime(time: LocalDateTime) {
        repository.fetchTimetableAt(time)
    }
}
