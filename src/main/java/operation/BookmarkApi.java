/*
 * Declares a Retrofit API for rail operation station bookmarks, with all three calls on one path.
 * GET reads the saved stations, POST stores the given items and DELETE removes the stations named
 * in one query string.
 */
package operation;

import com.sysazo.local.sysazo.domainmodel.mypage.MyStation;
import com.sysazo.local.sysazo.infra.net.response.Items;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface BookmarkApi {
    /**
     * Each method takes a Continuation as its last parameter, the JVM form of a Kotlin suspend
     * function, and yields the raw Response, so callers must check the status themselves.
     */
    @GET("userdata/railoperation/bookmark")
    Object fetchBookmarks(Continuation<? super Response<Items<MyStation>>> continuation);

    @POST("userdata/railoperation/bookmark")
    Object saveBookmarks(@Body Items<MyStation> items, Continuation<? super Response<Unit>> continuation);

    @DELETE("userdata/railoperation/bookmark")
    Object deleteBookmarks(@Query("stations") String stations, Continuation<? super Response<Unit>> continuation);
}
