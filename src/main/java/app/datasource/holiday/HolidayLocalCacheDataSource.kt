/*
 * Keeps the holiday list in the user database as one cached entity and returns it with the time it
 * was stored. Reads take the first stored entity. Writes replace the stored contents through the
 * DAO's delete-then-insert call.
 */
package app.datasource.holiday

import com.sysazo.local.sysazo.domainmodel.holiday.HolidayResponse
import com.sysazo.local.sysazo.infra.datasource.database.user.UserDataDatabase
import app.holiday.HolidayRepository
import app.logging.Logger
import app.result.CallResult
import app.result.ResultError
import org.threeten.bp.LocalDateTime

class HolidayLocalCacheDataSource(database: UserDataDatabase) : HolidayRepository {
    private val holidayCacheDao = database.getMemberDao()

    override suspend fun getHolidays(): CallResult<Pair<List<HolidayResponse>, LocalDateTime>> = runCatching {
        // Because runCatching is inline, this return exits getHolidays directly, so an empty cache
        // gives Failure without reaching getOrElse.
        val holidayCache = holidayCacheDao.loadAll().firstOrNull() ?: return CallResult.Failure(
            ResultError.DatabaseError("祝日リストのキャッシュがありません")
        )
        val holidays = holidayCache.holidayList.map { HolidayResponse(it) }
        CallResult.Success(Pair(holidays, holidayCache.registerTime))
    }.getOrElse {
        // Any thrown error is logged, and the caller gets the same error as for an empty cache.
        Logger.logError(it)
        CallResult.Failure(ResultError.DatabaseError("祝日リストのキャッシュがありません"))
    }

    override suspend fun updateHolidays(list: List<String>) {
        val cache = HolidayCacheEntity(list)
        holidayCacheDao.deleteAndInsertInTransaction(cache)
    }
}
