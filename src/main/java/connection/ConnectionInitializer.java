/*
 * Suspending call that initializes a connection and returns its InitializeConnectionResponse
 * wrapped in a CallResult.
 */
package connection;

import app.result.CallResult;

import com.sysazo.local.sysazo.domainmodel.top.InitializeConnectionResponse;

import kotlin.coroutines.Continuation;

public interface ConnectionInitializer {
    Object initializeConnection(Continuation<? super CallResult<InitializeConnectionResponse>> continuation);
}
