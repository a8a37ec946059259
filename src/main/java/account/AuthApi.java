/*
 * Two suspend-style auth calls; requestToken yields a token string inside CallResult, while
 * checkAccountExists carries Unit, so only its outcome matters.
 */
package account;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.result.CallResult;

public interface AuthApi {
    Object checkAccountExists(String code, Continuation<? super CallResult<Unit>> continuation);

    Object requestToken(String type, Continuation<? super CallResult<String>> continuation);
}
