/*
 * Registers, updates, deletes and reads the user's home and office locations, with a parallel set
 * of four calls on userdata/myhome and userdata/myoffice. Register uses POST and update uses PUT,
 * and both send the same form of country, coordinates and address name. Both get calls parse
 * HomeOfficeGetResponse, and the rest return Unit.
 */
package api;

import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.HomeOfficeGetResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;

/**
 * Every path begins with a slash, so Retrofit resolves it from the host root and drops any path
 * segment of the base URL. lat and lon are primitives and always sent, while a null country or
 * address name is omitted from the form.
 */
public interface HomeOfficeApi {
    // マイホーム登録
    @FormUrlEncoded
    @POST("/userdata/myhome")
    Object registerHome(@Field("country") String country,
                        @Field("lat") double lat,
                        @Field("lon") double lon,
                        @Field("address-name") String addressName,
                        Continuation<? super Response<Unit>> continuation);

    // マイホーム更新
    @FormUrlEncoded
    @PUT("/userdata/myhome")
    Object updateHome(@Field("country") String country,
                      @Field("lat") double lat,
                      @Field("lon") double lon,
                      @Field("address-name") String addressName,
                      Continuation<? super Response<Unit>> continuation);

    // マイホーム削除
    @DELETE("/userdata/myhome")
    Object deleteHome(Continuation<? super Response<Unit>> continuation);

    // マイホーム取得
    @GET("/userdata/myhome")
    Object getHome(Continuation<? super Response<HomeOfficeGetResponse>> continuation);

    // マイオフィス登録
    @FormUrlEncoded
    @POST("/userdata/myoffice")
    Object registerOffice(@Field("country") String country,
                          @Field("lat") double lat,
                          @Field("lon") double lon,
                          @Field("address-name") String addressName,
                          Continuation<? super Response<Unit>> continuation);

    // マイオフィス更新
    @FormUrlEncoded
    @PUT("/userdata/myoffice")
    Object updateOffice(@Field("country") String country,
                        @Field("lat") double lat,
                        @Field("lon") double lon,
                        @Field("address-name") String addressName,
                        Continuation<? super Response<Unit>> continuation);

    // マイオフィス削除
    @DELETE("/userdata/myoffice")
    Object deleteOffice(Continuation<? super Response<Unit>> continuation);

    // マイオフィス取得
    @GET("/userdata/myoffice")
    Object getOffice(Continuation<? super Response<HomeOfficeGetResponse>> continuation);
}
