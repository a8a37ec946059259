/*
 * One suspend-style call that fetches the connection-initialisation response wrapped in
 * CallResult.
 */
package appconfig;

import com.sysazo.local.sysazo.domainmodel.top.InitializeConnectionResponse;

import kotlin.coroutines.Continuation;

import app.result.CallResult;

public interface InitConnectionApi {
    Object fetchInitConnection(Continuation<? super CallResult<InitializeConnectionResponse>> continuation);
}
