/*
 * Fetches articles near a coordinate as a suspend-style Retrofit call, and a null lat or lon is
 * left out of the query.
 */
package api;

import com.sysazo.local.sysazo.domainmodel.poi.spot.Article;
import com.sysazo.local.sysazo.infra.net.response.Items;

import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ArticleApi {
    @GET("article/list")
    Object getArticles(
            @Query("lat") Double lat,
            @Query("lon") Double lon,
            Continuation<? super Response<Items<Article>>> continuation
    );

}
