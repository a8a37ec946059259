/*
 * Runs as a coroutine body that returns the advertising id. It reads the id from the data source's
 * lastQuery field when that is already set, and otherwise fetches it from AdvertisingIdClient and
 * stores it there. invoke builds a fresh instance through create and runs invokeSuspend once with
 * Unit. The body never suspends, so the result is returned directly. Only a non-null id is cached,
 * so a null result leads to a new fetch on the next call.
 */
package welsanix;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;


import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.Unit;

@DebugMetadata(c = "com.sysazo.local.sysazo.infra.datasource.api.ads.WelsaNixRemoteDataSource$getAdIdOrFromCache$2", f = "WelsaNixRemoteDataSource.kt", l = {}, m = "invokeSuspend")
public final class AdIdFromCacheContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super String>, Object> {

    // Owner of the lastQuery cache and of the context passed to AdvertisingIdClient.
    public final WelsaNixRemoteDataSource dataSource;

    public AdIdFromCacheContinuation(WelsaNixRemoteDataSource dataSource, Continuation<? super AdIdFromCacheContinuation> continuation) {
        // Arity 2 matches the Function2 signature of scope plus continuation.
        super(2, (Continuation) continuation);
        this.dataSource = dataSource;
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<kotlin.Unit>) (Continuation) new AdIdFromCacheContinuation(dataSource, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super String> continuation) {
        return ((AdIdFromCacheContinuation) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows before doing any work if the body is resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        WelsaNixRemoteDataSource dataSource = this.dataSource;
        String result = dataSource.lastQuery;
        if (result == null) {
            String id;
            try {
                // A blocking call into Google Play services; it runs on whatever dispatcher the
                // caller chose.
                id = AdvertisingIdClient.getAdvertisingIdInfo(dataSource.context).getId();
            } catch (Exception e) {
                // Kotlin has no checked exceptions: the failure reaches the caller unchanged.
                throw AdIdFromCacheContinuation.<RuntimeException>rethrow(e);
            }
            // A null id is returned without being stored, so the cache stays empty.
            if (id != null) {
                this.dataSource.lastQuery = id;
                result = id;
            } else {
                result = null;
            }
        }
        return result;
    }

    // T is inferred as RuntimeException at the call site, so a checked exception needs no throws
    // clause. The cast is erased, and the original exception object is thrown.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
