/*
 * Fetches the detail of one point of interest by code and structure type, optionally near a
 * coordinate and for a country.
 */
package api;

import com.sysazo.local.sysazo.domainmodel.poi.detail.PoiDetail;
import com.sysazo.local.sysazo.infra.net.response.Item;

import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PoiDetailApi {

    /**
     * shopCount is sent under the add query name, and null boxed values are left out.
     */
    @GET("poi/detail")
    Object getPoiDetail(
            @Query("code") String code,
            @Query("type") String structureType,
            @Query("lat") Double lat,
            @Query("lon") Double lon,
            @Query("country") String country,
            @Query("add") String shopCount,
            Continuation<? super Response<Item<PoiDetail>>> continuation
    );

}
