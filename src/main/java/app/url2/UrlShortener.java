/*
 * Retrofit suspend call that sends a GET to url/short with the url as a query parameter and
 * returns the whole Response.
 */
package app.url2;

import com.sysazo.local.sysazo.domainmodel.url.UrlShortResponse;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface UrlShortener {
    @GET("url/short")
    Object shortenUrl(@Query("url") String url, Continuation<? super Response<UrlShortResponse>> continuation);
}
