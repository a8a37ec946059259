/*
 * Three-argument suspend function that combines an enabled flag with a FollowMode into one
 * boolean. The result is true only when the flag is on and the mode is NONE. invoke creates a new
 * instance for each pair, fills in its fields and evaluates it immediately.
 */
package app.map.glue;

import app.map.constant.FollowMode;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.sysazo.local.sysazo.map.MapViewModel$observeMapSettings$1", f = "MapViewModel.kt", l = {}, m = "invokeSuspend")
public final class MapSettingsFilter extends SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public boolean enabled;
    public FollowMode followMode;

    public MapSettingsFilter(Continuation<? super MapSettingsFilter> continuation) {
        super(3, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object t) {
        ResultKt.throwOnFailure(t);
        // For example, true with FollowMode.NONE gives true, while true with any other mode, or
        // false with any mode, gives false.
        return (this.enabled && this.followMode == FollowMode.NONE);
    }


    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        boolean booleanValue = (Boolean) o;
        FollowMode followMode = (FollowMode) o1;
        // The third argument is the continuation, and each call gets its own instance.
        MapSettingsFilter filter = new MapSettingsFilter((Continuation) o2);
        filter.enabled = booleanValue;
        filter.followMode = followMode;
        return filter.invokeSuspend(Unit.INSTANCE);
    }
}
