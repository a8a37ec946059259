package displayflag

import displayflagsource.DisplayFlagDataSource
import app.schedule.api.ScheduleSyncer
import app.schedule.api.ScheduleUpdater
import induction.Induction
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.threeten.bp.LocalDateTime
import promotion.NewsFeature
import promotion.PromotionType

class DisplayFlagRepositoryImpl(private val displayFlagDataSource: DisplayFlagDataSource, private val serialVersionDataSource: ScheduleUpdater, private val multipleTimesFlagDataSource: ScheduleSyncer, private val scope: CoroutineDispatcher) : TrafficMapRepository {
    /**
     * Each kind of induction has its own display rule. Any kind not listed here is never shown.
     */
    override suspend fun isSameRoute(induction: Induction): Boolean = withContext(scope) {
        when (induction) {
            is Induction.InductionId -> displayFlagDataSource.findShouldShow(induction)
            is Induction.SerialVersion -> serialVersionDataSource.find(induction.type) != serialVersionDataSource.findAll(induction.type)
            is Induction.MultipleTimes -> multipleTimesFlagDataSource.fetch(induction.type) == induction.type.threshold
            is Induction.DateShifter -> {
                // With no stored time, the dialog is shown. Otherwise it is shown once the shifted
                // time has passed.
                val time = displayFlagDataSource.findDisplayDatetime(induction)
                time == null || LocalDateTime.now().isAfter(induction.shift(time))
            }

            else -> false
        }
    }

    override suspend fun updateRouteSelection(id: Induction.InductionId, shouldShow: Boolean) {
        return withContext(scope) { displayFlagDataSource.saveShouldShow(id, shouldShow) }
    }

    override suspend fun fetchTimetableAt(time: LocalDateTime) {
        withContext(scope) {
            // Writes the time that the DateShifter branch of isSameRoute reads for this shifter.
            displayFlagDataSource.saveDisplayDatetime(Induction.DateShifter.ReviewPromotionShifter.REVIEW_PROMOTION_DIALOG, time)
        }
    }

    override suspend fun loadSelection() {
        withContext(scope) {
            serialVersionDataSource.saveLatestVersion(NewsFeature.NEWS)
        }
    }

    override suspend fun saveTimetableDetail(type: PromotionType) {
        withContext(scope) {
            // Each call raises the stored count by one. For example, 2 becomes 3.
            val count = multipleTimesFlagDataSource.fetch(type)
            multipleTimesFlagDataSource.saveCount(type, count + 1)
        }
    }

    override suspend fun fetchNodeName(nodeName: String) {
        return withContext(scope) { serialVersionDataSource.saveUsedVersion(NewsFeature.NEWS, nodeName) }
    }

    override suspend fun removeTimetableDetail(type: PromotionType) {
        withContext(scope) {
            // Setting the count to 0 starts the MultipleTimes count over.
            multipleTimesFlagDataSource.saveCount(type, 0)
        }
    }

    override suspend fun readRouteKey(group: Induction.DialogIdGroup): String? = withContext(scope) {
        displayFlagDataSource.findIdentifyFlag(group)
    }

    override suspend fun writeRouteKey(group: Induction.DialogIdGroup, routeKey: String) {
        withContext(scope) {
            displayFlagDataSource.saveIdentifyFlag(group, routeKey)
        }
    }
}
