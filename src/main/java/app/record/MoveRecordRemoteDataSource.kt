/*
 * Implements MyMoveRepository on top of MyMoveApi, holding no state besides the api. Record
 * details and GeoJson are downloaded as gzip files, read into text by readGzippedBody and decoded
 * with the shared JsonFormat.json. Those decoding paths catch any Throwable and return it as a
 * CallResult.Failure wrapping an Exception. The other operations hand their api call to
 * safeApiCallBody or safeApiCallItems. Each daily call first turns its LocalDate into a string
 * with CommonUtils.formatDate.
 */
package app.record

import app.api.safeApiCallBody
import app.api.safeApiCallItems
import app.dateformat.DateFormatPattern
import app.map.layer.CommonUtils
import app.mymove.MyMoveRepository
import app.result.CallResult
import com.sysazo.local.sysazo.domainmodel.record.GeoJson
import com.sysazo.local.sysazo.domainmodel.record.MyMoveAchievementResponse
import com.sysazo.local.sysazo.domainmodel.record.MyMoveAchievementUpdateParameter
import com.sysazo.local.sysazo.domainmodel.record.MyMoveRecordDaily
import com.sysazo.local.sysazo.domainmodel.record.MyMoveRecordDetail
import com.sysazo.local.sysazo.domainmodel.route.Route
import com.sysazo.local.sysazo.infra.net.response.Items
import network.json.JsonFormat
import okhttp3.ResponseBody
import org.threeten.bp.LocalDate
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.zip.GZIPInputStream
import kotlinx.serialization.decodeFromString

class MoveRecordRemoteDataSource(
    private val api: MyMoveApi,
) : MyMoveRepository {
    /**
     * Download, unzip and decode run in sequence, and a throw at any step becomes a Failure whose
     * cause is the original error.
     */
    override suspend fun fetchRecordDetails(id: String): CallResult<List<MyMoveRecordDetail>> = try {
        val body = api.downloadFile(id)
        val json = body.readGzippedBody()
        val data = JsonFormat.json.decodeFromString<List<MyMoveRecordDetail>>(json)
        CallResult.Success(data)
    } catch (e: Throwable) {
        CallResult.Failure(Exception(e))
    }

    /**
     * Runs the same pipeline as fetchRecordDetails but decodes a single GeoJson and passes it
     * through complementBbox before returning it.
     */
    override suspend fun fetchGeoJson(id: String): CallResult<GeoJson> = try {
        val body = api.downloadFile(id)
        val json = body.readGzippedBody()
        val data = JsonFormat.json.decodeFromString<GeoJson>(json)
        CallResult.Success(data.complementBbox())
    } catch (e: Throwable) {
        CallResult.Failure(Exception(e))
    }

    override fun routeToGeoJson(route: Route): CallResult<GeoJson> = try {
        // Nothing is downloaded here: route.shape is decoded directly, and a null shape is
        // replaced with an empty string.
        val data = JsonFormat.json.decodeFromString<GeoJson>(route.shape ?: "")
        CallResult.Success(data.complementBbox())
    } catch (e: Throwable) {
        CallResult.Failure(Exception(e))
    }

    // The downloaded file is gzip-compressed JSON text.
    fun ResponseBody.readGzippedBody(): String = use { body -> GZIPInputStream(body.byteStream()).use { stream ->
        BufferedReader(InputStreamReader(stream)).use {
            // The nested use blocks close the reader, the gzip stream and the response body
            // whether readText returns or throws. InputStreamReader uses the platform default
            // charset, and readText holds the whole file in memory.
            it.readText()
        }
    } }

    override suspend fun saveDailyDetails(date: LocalDate, list: List<MyMoveRecordDetail>): CallResult<Unit> {
        return safeApiCallBody {
            api.updateDailyRecords(CommonUtils.formatDate(date, DateFormatPattern.yyyyMMdd), list)
        }
    }

    override suspend fun fetchAchievement(id: String): CallResult<MyMoveAchievementResponse> {
        return safeApiCallBody {
            api.getAchievement(id)
        }
    }

    override suspend fun deleteRecord(id: String): CallResult<Unit> {
        return safeApiCallBody {
            // Sends one MyMoveAchievementUpdateParameter with "fix", the id and all other fields
            // null, wrapped in Items as updateAchievements does.
            api.updateAchievement(Items(listOf(MyMoveAchievementUpdateParameter("fix", id, null, null, null, null, null))))
        }
    }

    override suspend fun deleteDailyRecord(date: LocalDate): CallResult<Unit> {
        return safeApiCallBody {
            api.deleteDailyRecord(CommonUtils.formatDate(date, DateFormatPattern.yyyyMMdd))
        }
    }

    override suspend fun fetchDailyRecords(date: LocalDate): CallResult<List<MyMoveRecordDaily>> {
        return safeApiCallItems {
            // Unlike the other daily calls, this one formats the date with the yyyy pattern and
            // uses safeApiCallItems, which yields a list.
            api.getDailyRecords(CommonUtils.formatDate(date, DateFormatPattern.yyyy))
        }
    }

    override suspend fun deleteDailyDetails(date: LocalDate): CallResult<Unit> {
        return safeApiCallBody {
            api.savePermanentRecord(CommonUtils.formatDate(date, DateFormatPattern.yyyyMMdd))
        }
    }

    override suspend fun updateAchievements(parameters: List<MyMoveAchievementUpdateParameter>): CallResult<Unit> {
        return safeApiCallBody {
            api.updateAchievement(Items(parameters))
        }
    }

    companion object
}
