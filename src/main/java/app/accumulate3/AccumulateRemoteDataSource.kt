/*
 * Uploads an Accumulate record in two calls: it first asks the API for an upload URL keyed by the
 * given time formatted as yyyyMMdd, then serializes the record to JSON, gzips it and sends it to
 * that URL. A failure from the first call is returned unchanged, and the upload is then never
 * attempted.
 */
package app.accumulate3

import accumulate2.AccumulateRegistrar
import app.api.safeApiCallBody
import app.dateformat.DateFormatPattern
import app.map.layer.CommonUtils.formatZonedDateTime
import app.result.CallResult
import com.sysazo.local.sysazo.domainmodel.accumulate.Accumulate
import network.json.JsonFormat
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.threeten.bp.ZonedDateTime
import java.io.ByteArrayOutputStream
import java.util.zip.GZIPOutputStream

class AccumulateRemoteDataSource(private val api: AccumulateApi) : AccumulateRegistrar {

    override suspend fun register(time: ZonedDateTime, accumulate: Accumulate): CallResult<Unit> {
        val uploadUrl = when (val result = safeApiCallBody {
            api.uploadDailyRecord(formatZonedDateTime(time, DateFormatPattern.yyyyMMdd))
        }) {
            is CallResult.Success -> result.data.url
            is CallResult.Failure -> return result
        }
        return safeApiCallBody {
            val content = JsonFormat.json
                .encodeToString(Accumulate.serializer(), accumulate)
                .toByteArray()
            val byteArrayStream = ByteArrayOutputStream()
            // The use block closes the gzip stream before toByteArray is read below; closing
            // writes the gzip trailer, so reading the bytes any earlier would give an incomplete
            // archive.
            GZIPOutputStream(byteArrayStream).use { gzipOutputStream ->
                gzipOutputStream.write(content)
            }
            val requestBody = byteArrayStream.toByteArray()
                .toRequestBody("application/gzip".toMediaType())
            api.uploadToUrl(uploadUrl, requestBody)
        }
    }
}
