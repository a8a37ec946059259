/*
 * Declares Retrofit endpoints for login, account status, account update and logout. Each method
 * ends with a Kotlin Continuation, the Java shape of a suspend function, and yields a Retrofit
 * Response. Login posts login-id and password as form fields.
 */
package app.account.api;

import com.sysazo.local.sysazo.domainmodel.auth.AccountStatusResponse;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;
import kotlin.Unit;


/**
 * The status path has a leading slash, so Retrofit resolves it from the host root instead of
 * appending it to the base URL path.
 */
public interface AccountApi {

    /**
     * ログイン処理を行う。
     */
    @FormUrlEncoded
    @POST("account/login")
    Object login(@Field("login-id") String loginId, @Field("password") String password, Continuation<? super Response<Unit>> continuation);

    /**
     * アカウントの状態を取得する。
     */
    @GET("/account/status")
    Object getAccountStatus(Continuation<? super Response<AccountStatusResponse>> continuation);

    /**
     * アカウントを更新する。
     */
    @GET("account/update")
    Object updateAccount(Continuation<? super Response<Unit>> continuation);

    /**
     * ログアウトする。
     */
    @POST("account/logout")
    Object logout(Continuation<? super Response<Unit>> continuation);
}
