/*
 * Gets POI suggestions for a typed word near a coordinate as one suspend-style Retrofit call.
 */
package api;

import com.sysazo.local.sysazo.domainmodel.poi.parameter.PoiSuggestResponse;

import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PoiSuggestApi {

    /**
     * mode travels under the priority query name, and any null argument is left out of the URL.
     */
    @GET("poi/suggest")
    Object getPoiSuggestions(
            @Query("word") String wordQuery,
            @Query("lat") Double lat,
            @Query("lon") Double lon,
            @Query("country") String languageQuery,
            @Query("priority") String mode,
            @Query("add") String addOption,
            Continuation<? super Response<PoiSuggestResponse>> continuation
    );

}
