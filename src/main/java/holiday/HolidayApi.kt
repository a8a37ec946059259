package holiday

import com.sysazo.local.sysazo.domainmodel.holiday.HolidayResponse
import com.sysazo.local.sysazo.infra.net.response.Items
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Holidays between two dates; from and to are yyyy-MM-dd (HolidayRemoteDataSource).
 */
interface HolidayApi {
    @GET("holiday")
    suspend fun fetchHolidays(
        @Query("from") from: String,
        @Query("to") to: String
    ): Response<Items<HolidayResponse>>
}
