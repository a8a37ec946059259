/*
 * Retrofit endpoints for the user's my-move data, covering achievements, daily records by year or
 * date, saving a permanent record for a date, and streaming a file download. Every method takes a
 * Continuation, so Retrofit treats it as a suspend call. All but the download return Response,
 * which leaves the HTTP status for callers to check.
 */
package app.record;

import com.sysazo.local.sysazo.domainmodel.record.MyMoveAchievementResponse;
import com.sysazo.local.sysazo.domainmodel.record.MyMoveAchievementUpdateParameter;
import com.sysazo.local.sysazo.domainmodel.record.MyMoveRecordDaily;
import com.sysazo.local.sysazo.domainmodel.record.MyMoveRecordDetail;
import com.sysazo.local.sysazo.infra.net.response.Items;

import kotlin.Unit;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Streaming;
import retrofit2.http.Query;
import retrofit2.http.Url;

import okhttp3.ResponseBody;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface MyMoveApi {
    @GET("/userdata/mymove/achievement")
    Object getAchievement(@Query("last-update-time") String str, Continuation<? super Response<MyMoveAchievementResponse>> continuation);

    @GET("/userdata/mymove/daily")
    Object getDailyRecords(@Query("target-year") String str, Continuation<? super Response<Items<MyMoveRecordDaily>>> continuation);

    @Streaming
    @retrofit2.http.GET
    Object downloadFile(@Url String str, Continuation<? super ResponseBody> continuation);

    /**
     * The target date goes as a form-encoded field, not a query parameter.
     */
    @FormUrlEncoded
    @POST("/userdata/mymove/permanent")
    Object savePermanentRecord(@Field("target-date") String str, Continuation<? super Response<Unit>> continuation);

    /**
     * This path has no leading slash, so Retrofit resolves it relative to the base URL's path. The
     * other endpoints, which start with a slash, resolve against the host root.
     */
    @PUT("userdata/mymove/achievement")
    Object updateAchievement(@Body Items<MyMoveAchievementUpdateParameter> items, Continuation<? super Response<Unit>> continuation);

    /**
     * The date is sent in the query string, and the list is serialized as the request body by the
     * configured converter.
     */
    @PUT("/userdata/mymove/daily")
    Object updateDailyRecords(@Query("target-date") String str, @Body List<MyMoveRecordDetail> list, Continuation<? super Response<Unit>> continuation);

    @DELETE("/userdata/mymove/daily")
    Object deleteDailyRecord(@Query("target-date") String str, Continuation<? super Response<Unit>> continuation);
}
