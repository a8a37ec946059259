/*
 * Fetches groups of spot tags for a coordinate, and a null lat or lon is omitted from the query.
 */
package api;

import com.sysazo.local.sysazo.domainmodel.poi.spot.SpotTag;
import com.sysazo.local.sysazo.infra.net.response.Items;

import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SpotTagApi {

    @GET("poi/tag/group")
    Object getSpotTags(
            @Query("lat") Double lat,
            @Query("lon") Double lon,
            Continuation<? super Response<Items<SpotTag>>> continuation
    );

}
