/*
 * Fetches holidays from HolidayApi for a window from one year before today to one year after,
 * returning the outcome as a CallResult through safeApiCallItems.
 */
package holiday

import app.api.safeApiCallItems
import app.dateformat.DateFormatPattern
import app.map.layer.CommonUtils
import app.holiday.HolidayDataSource
import app.result.CallResult
import com.sysazo.local.sysazo.domainmodel.holiday.HolidayResponse
import org.threeten.bp.LocalDate

class HolidayRemoteDataSource(
    private val api: HolidayApi
) : HolidayDataSource {
    override suspend fun getHolidays(): CallResult<List<HolidayResponse>> {
        return safeApiCallItems {
            val today = LocalDate.now()

            // Both bounds come from the same today value and are formatted with
            // DateFormatPattern.yyyyMMdd_hyphen before being passed to fetchHolidays.
            val minusYear = today.minusYears(1)
            val strMinusYear = CommonUtils.formatDate(minusYear, DateFormatPattern.yyyyMMdd_hyphen)

            val plusYear = today.plusYears(1)
            val strPlusYear = CommonUtils.formatDate(plusYear, DateFormatPattern.yyyyMMdd_hyphen)

            api.fetchHolidays(strMinusYear, strPlusYear)
        }
    }
}
