/*
 * Post-processes each response before returning it up the chain. A gzip-compressed JSON body is
 * wrapped in a decompressing source, and then the first value of each header is collected into a
 * map. For target URLs, the session headers are saved through SaveAuthHeadersTask on the
 * repository's dispatcher, which blocks the network thread until the save finishes, and an empty
 * or absent course type calls consumePurchase(null). For every response, the header map then goes
 * to analyticsTracker and metrics, and the possibly rewritten response is returned.
 */
package app.host

import app.auth.repository.AuthDataRepository
import app.auth.repository.SaveAuthHeadersTask
import app.navigation.page.SessionKey
import appconfig.ForceUpdateSource
import appconfig.MileagePointSource
import billing2.BillingStore
import header.headerName
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealResponseBody
import okio.GzipSource
import okio.buffer
import urls.isTargetUrl
import java.util.EnumMap

internal class ResponseHeaderInterceptor(
    private val sessionStore: AuthDataRepository,
    private val analyticsTracker: ForceUpdateSource,
    private val metrics: MileagePointSource,
    private val courseStore: BillingStore
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val lastResponse = chain.proceed(request)

        // Decode Response
        val responseLocal = if (lastResponse.header("Content-Encoding")?.contains("gzip") == true) {
            val contentType = lastResponse.header("Content-Type")
            if (contentType?.contains("application/json") == true) {
                val responseBody = lastResponse.body?.source()
                if (responseBody != null) {
                    val gzipped = GzipSource(responseBody).buffer()
                    // Content-Encoding and Content-Length are removed because the body is now the
                    // decompressed stream, whose length is unknown, hence the -1 passed to
                    // RealResponseBody.
                    val headers = lastResponse.headers.newBuilder()
                        .removeAll("Content-Encoding")
                        .removeAll("Content-Length")
                        .build()
                    lastResponse.newBuilder()
                        .headers(headers)
                        .body(RealResponseBody(contentType, -1L, gzipped))
                        .build()
                } else {
                    lastResponse
                }
            } else {
                lastResponse
            }
        } else {
            lastResponse
        }

        // Only the first value of each header name is kept, so any later repeats of the same name
        // are dropped from the map.
        val responseHeaders = responseLocal.headers.toMultimap().mapValues { it.value.first() }

        if (request.url.isTargetUrl) {
            // 対象URLのみセッション情報を保存する
            val sessionHeaders = SessionKey.values().associateWithTo(EnumMap(SessionKey::class.java)) { value: SessionKey ->
                responseHeaders[value.headerName]
            }

            runBlocking {
                withContext(sessionStore.dispatcher) {
                    // Missing headers stay null in the map; the task binds only the present ones.
                    @Suppress("UNCHECKED_CAST")
                    SaveAuthHeadersTask(sessionHeaders as EnumMap<SessionKey, String>, sessionStore).save()
                }
                // This check runs only after the save has completed, and a missing COURSE_TYPE
                // header is null here, which counts the same as an empty value.
                val newCourseType = sessionHeaders[SessionKey.COURSE_TYPE]
                if (newCourseType.isNullOrEmpty()) {
                    courseStore.consumePurchase(null)
                }
            }
        }

        analyticsTracker.handleHeaders(responseHeaders)
        metrics.handleHeaders(responseHeaders)

        return responseLocal
    }

    private companion object {
    }
}
