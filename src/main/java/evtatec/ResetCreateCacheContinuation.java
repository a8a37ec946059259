/*
 * Keeps the suspended state of EvtaTecResetByBroadCast.loadDbCache between suspension points: the
 * state label, the last result and a cache value. When resumed, invokeSuspend stores the incoming
 * result and calls loadDbCache again, passing itself as the continuation.
 */
package evtatec;

import com.sysazo.local.sysazo.route.ui.detail.alarm.EvtaTecResetByBroadCast;

import route.cache.RouteDbCacheId;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.sysazo.local.sysazo.route.ui.detail.alarm.EvtaTecResetByBroadCast", f = "EvtaTecResetByBroadCast.kt", l = 74, m = "createCache-ODE5cVw")
public final class ResetCreateCacheContinuation extends ContinuationImpl {
    public RouteDbCacheId cache;
    public /* synthetic */ Object result;
    public final /* synthetic */ EvtaTecResetByBroadCast target;
    public int label;

    public ResetCreateCacheContinuation(EvtaTecResetByBroadCast evtaTecResetByBroadCast, Continuation<? super ResetCreateCacheContinuation> continuation) {
        super((Continuation) continuation);
        this.target = evtaTecResetByBroadCast;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit of label marks a resumption and is kept apart from the state number in the
        // lower bits.
        this.label |= 0x80000000;
        // The middle argument is null because the needed state is read back from this
        // continuation.
        return EvtaTecResetByBroadCast.loadDbCache(this.target, null, this);
    }
}
