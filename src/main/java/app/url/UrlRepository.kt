/*
 * Shortens a URL through UrlShortenerApi and returns only the shortUrl of a success.
 */
package app.url

import app.result.CallResult
import app.route.repository.UrlShortenerApi

class UrlRepository(private val dataSource: UrlShortenerApi) {

    suspend fun shorten(url: String): CallResult<String> {
        return dataSource.shortenUrl(url).map { it.shortUrl }
    }
}
