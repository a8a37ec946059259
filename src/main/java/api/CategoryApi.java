/*
 * Category lookups: suggestions matching a typed word, and the category list under a given
 * category code, both wrapped in a Retrofit Response.
 */
package api;

import com.sysazo.local.sysazo.domainmodel.category.Category;
import com.sysazo.local.sysazo.domainmodel.category.CategoryListResponse;
import com.sysazo.local.sysazo.infra.net.response.Items;

import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CategoryApi {
    @GET("category/suggest")
    Object suggestCategories(@Query("word") String searchText,
                             Continuation<? super Response<Items<Category>>> continuation);

    /**
     * The reply is parsed as CategoryListResponse itself, not wrapped in Items.
     */
    @GET("category/list")
    Object getCategoryList(@Query("category-code") String categoryCode,
                           Continuation<? super Response<CategoryListResponse>> continuation);
}
