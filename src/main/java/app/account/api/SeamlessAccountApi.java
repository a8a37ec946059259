package app.account.api;

import com.sysazo.local.sysazo.domainmodel.auth.SeamlessAccountCheckResult;

import app.coroutine.ApiResponse;
import app.network.FieldParam;
import app.network.FormEncoded;
import app.network.Post;

import kotlin.coroutines.Continuation;
import kotlin.Unit;


/**
 * Seamless login endpoints; each call sends a single form field.
 */
public interface SeamlessAccountApi {

    /**
     * Sends one encrypted ID in the form field encrypt-id.
     */
    @FormEncoded
    @Post("account/seamless/login")
    Object loginSeamless(@FieldParam("encrypt-id") String str, Continuation<? super ApiResponse<Unit>> continuation);

    /**
     * The whole list travels as one string in encrypt-id-list.
     */
    @FormEncoded
    @Post("account/seamless/check")
    Object checkSeamlessAccount(@FieldParam("encrypt-id-list") String str, Continuation<? super ApiResponse<SeamlessAccountCheckResult>> continuation);
}
