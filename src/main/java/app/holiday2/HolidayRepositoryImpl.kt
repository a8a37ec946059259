/*
 * Serves holiday data from a local cache while the cached copy is recent and non-empty, and
 * otherwise fetches from the remote data source and rewrites the cache. fetchHolidays runs on the
 * injected dispatcher and falls back to refreshHolidayCache when the cache read fails, is too old
 * or holds nothing.
 */
package app.holiday2

import com.sysazo.local.sysazo.domainmodel.holiday.HolidayResponse
import app.holiday.HolidayRepository as HolidayCacheRepository
import app.holiday.HolidayDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.threeten.bp.LocalDateTime
import org.threeten.bp.temporal.ChronoUnit
import app.result.CallResult

/**
 * HolidayRepositoryの実装
 *
 * @property dataSource リモートデータのデータソースに対応するHolidayDataSource
 * @property holidayCacheDataSource キャッシュデータのデータソースに対応するHolidayCacheRepository
 * @property coroutineScope 処理を実行するコルーチンディスパッチャ
 */
class HolidayRepositoryImpl(
    private val dataSource: HolidayDataSource,
    private val holidayCacheDataSource: HolidayCacheRepository,
    private val coroutineScope: CoroutineDispatcher
) : HolidayRepository {
    override suspend fun fetchHolidays(): CallResult<List<HolidayResponse>> =
        withContext(coroutineScope) {
            when (val cachedData = holidayCacheDataSource.getHolidays()) {
                is CallResult.Success -> {
                    val (cachedHoliday, lastUpdated) = cachedData.data
                    // DAYS.between counts whole elapsed days, so an update 30 days and 23 hours
                    // ago gives 30 and is still fresh, while 31 full days gives 31 and triggers a
                    // refresh.
                    val numberOfDaysPassedFromLastUpdated =
                        ChronoUnit.DAYS.between(lastUpdated, LocalDateTime.now())

                    if (numberOfDaysPassedFromLastUpdated <= holidayCacheExpiredDays &&
                        cachedHoliday.isNotEmpty()
                    ) {
                        // キャッシュされたデータが一定期間よりも最新かつキャッシュされたデータがある場合、キャッシュから取得した値を使う
                        CallResult.Success(cachedHoliday)
                    } else {
                        refreshHolidayCache()
                    }
                }

                is CallResult.Failure -> {
                    // A failed cache read goes straight to the remote source.
                    refreshHolidayCache()
                }
            }
        }

    /**
     * リモートから取得して、成功した場合はキャッシュの値を更新する
     *
     * @return リモートから取得した結果
     */
    private suspend fun refreshHolidayCache(): CallResult<List<HolidayResponse>> {
        val response = dataSource.getHolidays()
        if (response is CallResult.Success) {
            // Only the date of each entry is cached; null dates are dropped, and the result of the
            // update is not checked.
            holidayCacheDataSource.updateHolidays(response.data.mapNotNull { it.date })
        }
        // A remote failure is returned unchanged and leaves the cache untouched.
        return response
    }

    companion object {
        /**
         * The limit is inclusive, in whole days.
         */
        private const val holidayCacheExpiredDays = 30L
    }
}
