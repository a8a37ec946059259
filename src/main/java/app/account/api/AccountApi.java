package app.account.api;

import com.sysazo.local.sysazo.domainmodel.auth.AccountStatusResponse;

import app.coroutine.ApiResponse;
import app.network.FieldParam;
import app.network.FormEncoded;
import app.network.Get;
import app.network.Post;

import kotlin.coroutines.Continuation;
import kotlin.Unit;


/**
 * Login sends credentials as the form fields login-id and password. Logout and update return no
 * payload beyond the response itself.
 */
public interface AccountApi {

    /**
     * ログイン処理を行う。
     */
    @FormEncoded
    @Post("account/login")
    Object login(@FieldParam("login-id") String str, @FieldParam("password") String str2, Continuation<? super ApiResponse<Unit>> continuation);

    /**
     * アカウントの状態を取得する。
     */
    @Get("/account/status")
    Object getAccountStatus(Continuation<? super ApiResponse<AccountStatusResponse>> continuation);

    /**
     * アカウントを更新する。
     */
    @Get("account/update")
    Object updateAccount(Continuation<? super ApiResponse<Unit>> continuation);

    /**
     * ログアウトする。
     */
    @Post("account/logout")
    Object logout(Continuation<? super ApiResponse<Unit>> continuation);
}
