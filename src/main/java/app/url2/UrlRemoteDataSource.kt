/*
 * Implements UrlShortenerApi by forwarding the URL to the shortener client and letting
 * safeApiCallBody turn the outcome of that call into a CallResult.
 */
package app.url2

import app.api.safeApiCallBody
import app.result.CallResult
import app.route.repository.UrlShortenerApi
import com.sysazo.local.sysazo.domainmodel.url.UrlShortResponse

internal class UrlRemoteDataSource(
    private val api: UrlShortener
) : UrlShortenerApi {
    /**
     * URLを短縮
     *
     * @param url 短縮するURL
     */
    override suspend fun shortenUrl(url: String): CallResult<UrlShortResponse> {
        return safeApiCallBody { api.shortenUrl(url) }
    }
}
