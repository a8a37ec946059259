package api;

import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerDetail;
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerRegistrationResponse;
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerSummary;
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisiting;
import com.sysazo.local.sysazo.infra.net.response.Item;
import com.sysazo.local.sysazo.infra.net.response.Items;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * Customers live at userdata/sydatra and schedules at userdata/sydatra/schedule, both relative to
 * the base URL. A schedule can be edited in two ways: POST keyed by the customer key, or PUT keyed
 * by visit-id. Only addVisitCustomer sends coordinates, so an update cannot move a customer. The
 * add and edit calls also parse different response types. The bulk deletes take every key or visit
 * id as one string, which the caller joins. is-visited is a primitive boolean and is always sent,
 * while null string fields are left out.
 */
public interface SydaTraApi {

    // 顧客一覧を取得
    @GET("userdata/sydatra/list")
    Object getVisitCustomers(Continuation<? super Response<Items<SydaTraCustomerSummary>>> continuation);

    // スケジュールを取得
    @GET("userdata/sydatra/schedule")
    Object getVisitSchedule(@Query("visit-id") String visitId,
                            Continuation<? super Response<Item<SydaTraVisiting>>> continuation);

    // 顧客詳細を取得
    @GET("userdata/sydatra")
    Object getVisitCustomer(@Query("key") String visitKey,
                            Continuation<? super Response<Item<SydaTraCustomerDetail>>> continuation);

    // 顧客追加
    @FormUrlEncoded
    @POST("userdata/sydatra")
    Object addVisitCustomer(
            @Field("name") String name,
            @Field("address") String address,
            @Field("tel") String tel,
            @Field("lat") double lat,
            @Field("lon") double lon,
            @Field("memo") String memo,
            @Field("type") String type,
            @Field("code") String code,
            @Field("category-code") String categoryCode,
            Continuation<? super Response<SydaTraCustomerRegistrationResponse.Post>> continuation
    );

    // 顧客編集
    @FormUrlEncoded
    @PUT("userdata/sydatra")
    Object updateVisitCustomer(
            @Field("key") String key,
            @Field("name") String name,
            @Field("address") String address,
            @Field("tel") String tel,
            @Field("memo") String memo,
            Continuation<? super Response<SydaTraCustomerRegistrationResponse.Put>> continuation
    );

    // 顧客削除
    @DELETE("userdata/sydatra")
    Object deleteVisitCustomers(@Query("keys") String keys,
                                Continuation<? super Response<Unit>> continuation);

    // スケジュール編集
    @FormUrlEncoded
    @POST("userdata/sydatra/schedule")
    Object updateVisitScheduleByKey(@Field("key") String key,
                                    @Field("visit-date") String visitDate,
                                    @Field("memo") String memo,
                                    @Field("is-visited") boolean visited,
                                    Continuation<? super Response<Unit>> continuation);

    // スケジュール編集
    @FormUrlEncoded
    @PUT("userdata/sydatra/schedule")
    Object updateVisitScheduleById(@Field("visit-id") String visitId,
                                   @Field("visit-date") String visitDate,
                                   @Field("memo") String memo,
                                   @Field("is-visited") boolean visited,
                                   Continuation<? super Response<Unit>> continuation);

    // スケジュール削除
    @DELETE("userdata/sydatra/schedule")
    Object deleteVisitSchedules(@Query("visit-ids") String visitIds,
                                Continuation<? super Response<Unit>> continuation);
}
