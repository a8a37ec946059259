/*
 * Adapts a data source to the MyMoveRepository interface, running each suspend call inside
 * withContext on the injected dispatcher and returning the data source's CallResult unchanged.
 * Only fetchAchievement adds behavior: it sends the shapeUpdateTime of the last cached achievement
 * response and, when the reply carries no shape URL, answers with that cached response instead.
 * The cache is one SoftReference field shared across calls, so the garbage collector may clear it
 * and the next fetch then behaves like a first fetch.
 */
package app.moverecord

import app.mymove.MyMoveRepository as MyMoveDataSource
import app.result.CallResult
import com.sysazo.local.sysazo.domainmodel.record.GeoJson
import com.sysazo.local.sysazo.domainmodel.record.MyMoveAchievementResponse
import com.sysazo.local.sysazo.domainmodel.record.MyMoveAchievementUpdateParameter
import com.sysazo.local.sysazo.domainmodel.record.MyMoveRecordDaily
import com.sysazo.local.sysazo.domainmodel.record.MyMoveRecordDetail
import com.sysazo.local.sysazo.domainmodel.route.Route
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.lang.ref.SoftReference
import org.threeten.bp.LocalDate

class MoveRecordRepositoryImpl(
    private val dataSource: MyMoveDataSource,
    private val scope: CoroutineDispatcher
) : MyMoveRepository {

    /**
     * Holds the last achievement response that had a non-empty shapeUrl; it is null before the
     * first such fetch, and get() returns null once the collector has cleared the referent.
     */
    private var cachedResponse: SoftReference<MyMoveAchievementResponse>? = null

    override suspend fun saveDailyRecords(date: LocalDate, details: List<MyMoveRecordDetail>): CallResult<Unit> {
        return withContext(scope) { dataSource.saveDailyDetails(date, details) }
    }

    override suspend fun fetchRecordDetails(uuid: String): CallResult<List<MyMoveRecordDetail>> {
        return withContext(scope) { dataSource.fetchRecordDetails(uuid) }
    }

    override suspend fun fetchAchievement(): CallResult<MyMoveAchievementResponse> {
        return withContext(scope) {
            val cached = cachedResponse?.get()
            // With nothing cached, or the reference cleared, the data source receives null as the
            // update time.
            dataSource.fetchAchievement(cached?.shapeUpdateTime).let {
                when (it) {
                    is CallResult.Success -> {
                        // A null or empty shapeUrl takes the else branch, which returns the cached
                        // response if it is still held and otherwise passes the fresh Success
                        // through as is.
                        val isUpdated = !it.data.shapeUrl.isNullOrEmpty()
                        if (isUpdated) {
                            cachedResponse = SoftReference(it.data)
                            it
                        } else cachedResponse?.get()?.let { CallResult.Success(it) } ?: it
                    }
                    is CallResult.Failure -> it
                }
            }
        }
    }

    override suspend fun deleteRecord(uuid: String): CallResult<Unit> {
        return withContext(scope) { dataSource.deleteRecord(uuid) }
    }

    override suspend fun fetchGeoJson(uuid: String): CallResult<GeoJson> {
        return withContext(scope) { dataSource.fetchGeoJson(uuid) }
    }

    override suspend fun deleteDailyRecord(date: LocalDate): CallResult<Unit> {
        return withContext(scope) { dataSource.deleteDailyRecord(date) }
    }

    override suspend fun fetchDailyRecords(date: LocalDate): CallResult<List<MyMoveRecordDaily>> {
        return withContext(scope) { dataSource.fetchDailyRecords(date) }
    }

    override suspend fun syncDailyRecord(date: LocalDate): CallResult<Unit> {
        return withContext(scope) { dataSource.deleteDailyDetails(date) }
    }

    override suspend fun updateAchievement(achievements: List<MyMoveAchievementUpdateParameter>): CallResult<Unit> {
        return withContext(scope) { dataSource.updateAchievements(achievements) }
    }

    /**
     * This call is not suspending and not moved to the dispatcher, so the conversion runs on the
     * caller's thread.
     */
    override fun buildGeoJson(route: Route): CallResult<GeoJson> {
        return dataSource.routeToGeoJson(route)
    }
}
