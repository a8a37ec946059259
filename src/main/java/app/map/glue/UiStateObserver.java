package app.map.glue;

import app.permission.coroutines.PermissionResult;
import com.sysazo.local.sysazo.map.MapFragment;
import com.sysazo.local.sysazo.uicommon.ext.LifecycleExtKt$launchRepeatedlyOnResumeState$1;

import coroutines.i1_2;

import t20.y;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

/**
 * Handles a permission result. Only Success starts position observation; any other result is
 * ignored.
 */
public final class UiStateObserver extends Lambda implements Function1 {
    public final MapFragment fragment;

    public UiStateObserver(MapFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        PermissionResult it = (PermissionResult) o;
        Intrinsics.checkNotNullParameter(it, "it");
        if (it instanceof PermissionResult.Success) {
            MapFragment fragment = this.fragment;

            KProperty<Object>[] propertyDelegates = MapFragment.propertyDelegates;
            androidx.lifecycle.s_2 lifecycle = fragment.getLifecycle();
            Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
            PositioningObserver positioningObserver = new PositioningObserver(fragment, null);
            y<i1_2> jobRef = new y<>();
            // Each Success registers another lifecycle observer. That observer runs
            // positioningObserver and keeps its job in jobRef.
            lifecycle.a(new LifecycleExtKt$launchRepeatedlyOnResumeState$1(jobRef, lifecycle, positioningObserver));
        }
        return Unit.INSTANCE;
    }
}
