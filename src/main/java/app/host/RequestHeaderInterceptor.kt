/*
 * Rewrites every outgoing request before it proceeds down the chain. It always adds Connection:
 * close, and for target URLs it also adds each header from the repository map, blocking the
 * interceptor thread while that map is read.
 */
package app.host

import app.requestheader.RequestHeaderRepository
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import urls.isTargetUrl

internal class RequestHeaderInterceptor(
    private val headerSource: RequestHeaderRepository
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val newRequest = request.newBuilder().addHeader("Connection", "close")

        if (request.url.isTargetUrl) {
            // 対象URLのみヘッダーを追加する
            runBlocking {
                headerSource.getRequestHeaderMap().forEach { (key, value) ->
                    kotlin.runCatching {
                        // addHeader throws on a value it rejects, and runCatching sends that case
                        // to the URI-encoded retry below, so a value such as "é" is sent as
                        // "%C3%A9".
                        newRequest.addHeader(key, value)
                    }.onFailure { err ->
                        // そのまま追加できない値はエンコードして追加する
                        val encoded = android.net.Uri.encode(value)
                        if (encoded != null) {
                            newRequest.addHeader(key, encoded)
                        }
                    }
                }
            }
        }

        return chain.proceed(newRequest.build())
    }
}
