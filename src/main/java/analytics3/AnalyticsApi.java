/*
 * Declares one suspending Retrofit GET to analytics/{path}. Because encoded is true the path is
 * inserted without escaping, so it may span several segments, and the map becomes the query
 * parameters.
 */
package analytics3;

import kotlin.Unit;

import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface AnalyticsApi {
    @GET("analytics/{path}")
    Object send(@Path(encoded = true, value = "path") String path, @QueryMap Map<String, String> map, Continuation<? super Response<Unit>> continuation);
}
