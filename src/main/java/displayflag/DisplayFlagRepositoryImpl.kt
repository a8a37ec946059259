/*
 * Stores and evaluates per-induction display flags behind the TrafficMapRepository interface, and
 * moves every call onto the injected dispatcher with withContext. isSameRoute picks a check by
 * Induction subtype: a stored boolean, a comparison of two serial version values, a counter
 * against a threshold, or a stored time moved forward by the induction's shift. The other methods
 * write the values those checks read. They save a boolean flag, the review promotion time, a
 * counter increment or reset, or a string per dialog group, or they run version-saving helpers
 * that receive this repository.
 */
package displayflag

import displayflag.DisplayFlagDataSource
import app.schedule.api.ScheduleSyncer
import app.schedule.api.ScheduleUpdater
import induction.Induction
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.threeten.bp.LocalDateTime
import promotion.NewsFeature
import promotion.PromotionType

class DisplayFlagRepositoryImpl(private val displayFlagDataSource: DisplayFlagDataSource, internal val serialVersionDataSource: ScheduleUpdater, private val multipleTimesFlagDataSource: ScheduleSyncer, private val scope: CoroutineDispatcher) : TrafficMapRepository {
    override suspend fun isSameRoute(induction: Induction): Boolean = withContext(scope) {
        // Subtypes matched by no branch fall to else and give false. SerialVersion is true when
        // find and findAll differ. MultipleTimes is true only when the count equals the threshold
        // exactly.
        when (induction) {
            is Induction.InductionId -> displayFlagDataSource.getFlag(induction)
            is Induction.SerialVersion -> serialVersionDataSource.find(induction.type) != serialVersionDataSource.findAll(induction.type)
            is Induction.MultipleTimes -> multipleTimesFlagDataSource.fetch(induction.type) == induction.type.threshold
            is Induction.DateShifter -> {
                val time = displayFlagDataSource.getReviewPromotionDisplayTime(induction)
                // A missing stored time counts as due, so the check passes before any time was
                // written; otherwise it passes once now is after the shifted time.
                time == null || LocalDateTime.now().isAfter(induction.shift(time))
            }

            else -> false
        }
    }

    override suspend fun updateRouteSelection(id: Induction.InductionId, shouldShow: Boolean) {
        return withContext(scope) { displayFlagDataSource.putFlag(id, shouldShow) }
    }

    override suspend fun fetchTimetableAt(time: LocalDateTime) {
        withContext(scope) {
            // The time is always stored under REVIEW_PROMOTION_DIALOG, whatever DateShifter is
            // later checked.
            displayFlagDataSource.putReviewPromotionDisplayTime(Induction.DateShifter.ReviewPromotionShifter.REVIEW_PROMOTION_DIALOG, time)
        }
    }

    override suspend fun loadSelection() {
        withContext(scope) {
            // Builds the helper with this repository for NewsFeature.NEWS and invokes it at once.
            SaveUsedVersionToLatestSuspend(this@DisplayFlagRepositoryImpl, NewsFeature.NEWS)()
        }
    }

    override suspend fun saveTimetableDetail(type: PromotionType) {
        withContext(scope) {
            // The cast throws ClassCastException if the fetched value is not an Int.
            val count = multipleTimesFlagDataSource.fetch(type) as Int
            // For example, a stored 2 becomes 3; with a threshold of 3 the MultipleTimes check
            // turns true, and one more call makes it 4 and false again.
            multipleTimesFlagDataSource.apply(type, count + 1)
        }
    }

    override suspend fun fetchNodeName(nodeName: String) {
        return withContext(scope) { SaveLatestVersionSuspend(this@DisplayFlagRepositoryImpl, NewsFeature.NEWS, nodeName)() }
    }

    override suspend fun removeTimetableDetail(type: PromotionType) {
        withContext(scope) {
            // Writing 0 restarts counting toward the threshold.
            multipleTimesFlagDataSource.apply(type, 0)
        }
    }

    override suspend fun readRouteKey(group: Induction.DialogIdGroup): String? = withContext(scope) {
        displayFlagDataSource.getStringValue(group)
    }

    override suspend fun writeRouteKey(group: Induction.DialogIdGroup, routeKey: String) {
        withContext(scope) {
            displayFlagDataSource.putStringValue(group, routeKey)
        }
    }
}
