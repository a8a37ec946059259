/*
 * Implements InitConnectionApi by delegating straight to a ConnectionInitializer, with no caching
 * or mapping of the result.
 */
package appconfig;

import com.sysazo.local.sysazo.domainmodel.top.InitializeConnectionResponse;

import connection.ConnectionInitializer;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import app.result.CallResult;

public final class InitConnectionRepository implements InitConnectionApi {
    public final ConnectionInitializer dataSource;

    public InitConnectionRepository(ConnectionInitializer dataSource) {
        // Fails at construction on a null dataSource, so later calls can dereference it.
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.dataSource = dataSource;
    }

    @Override
    public final Object fetchInitConnection(Continuation<? super CallResult<InitializeConnectionResponse>> continuation) {
        // Passes the caller's continuation through, so suspension and result come directly from
        // the initializer.
        return this.dataSource.initializeConnection(continuation);
    }
}
