package app.datasource.topconnection;

import com.sysazo.local.sysazo.domainmodel.top.InitializeConnectionResponse;

import kotlin.coroutines.Continuation;

import app.coroutine.y;

import n40.o_2;

/**
 * Connection setup call against the relative path "initialize".
 */
public interface InitializeConnectionService {
    /**
     * Callers pass the continuation that receives the wrapped InitializeConnectionResponse.
     */
    @o_2("initialize")
    Object initializeConnection(Continuation<? super y<InitializeConnectionResponse>> continuation);
}
