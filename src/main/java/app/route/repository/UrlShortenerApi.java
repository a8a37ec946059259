/*
 * Shortens a long URL string via a suspend call, returning a UrlShortResponse inside a CallResult.
 */
package app.route.repository;

import com.sysazo.local.sysazo.domainmodel.url.UrlShortResponse;

import app.result.CallResult;
import kotlin.coroutines.Continuation;

public interface UrlShortenerApi {
    Object shortenUrl(String longUrl, Continuation<? super CallResult<UrlShortResponse>> continuation);
}
