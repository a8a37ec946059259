/*
 * Two POI searches, a tab summary and a paged result list, both keyed by search word, coordinate,
 * country, radius and type.
 */
package api;

import com.sysazo.local.sysazo.domainmodel.common.CountItems;
import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.domainmodel.poi.parameter.PoiTabResponse;

import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PoiListApi {

    /**
     * Returns PoiTabResponse and takes no category, tag or offset parameters.
     */
    @GET("poi/list/tab")
    Object getPoiListTab(
            @Query("word") String wordQuery,
            @Query("lat") Double lat,
            @Query("lon") Double lon,
            @Query("country") String languageQuery,
            @Query("radius") Integer radius,
            @Query("type") String mode,
            @Query("interest") String interest,
            Continuation<? super Response<PoiTabResponse>> continuation
    );

    /**
     * offset is a primitive int and always sent, while a null radius, tag or category code is
     * omitted. Results arrive as CountItems of Poi.
     */
    @GET("poi/list")
    Object getPoiList(
            @Query("word") String wordQuery,
            @Query("lat") Double lat,
            @Query("lon") Double lon,
            @Query("category-code") String categoryCode,
            @Query("tag") String tag,
            @Query("country") String languageQuery,
            @Query("radius") Integer radius,
            @Query("type") String mode,
            @Query("offset") int offset,
            @Query("interest") String interest,
            Continuation<? super Response<CountItems<Poi>>> continuation
    );

}
