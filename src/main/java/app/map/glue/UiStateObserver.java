package app.map.glue;

import app.permission.coroutines.PermissionResult;
import com.sysazo.local.sysazo.map.MapFragment;
import com.sysazo.local.sysazo.uicommon.ext.LifecycleExtKt$launchRepeatedlyOnResumeState$1;

import coroutines.i1_2;

import t20.y;

/**
 * Handles a permission result. Only Success starts position observation; any other result is
 * ignored.
 */
public final class UiStateObserver extends t20.k_2 implements s20.l_2 {
    public final MapFragment fragment;

    public UiStateObserver(MapFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        PermissionResult it = (PermissionResult) o;
        d30.d0_2.S(it, "it");
        if (it instanceof PermissionResult.Success) {
            MapFragment fragment = this.fragment;

            z20.j_2<Object>[] propertyDelegates = MapFragment.propertyDelegates;
            androidx.lifecycle.s_2 lifecycle = fragment.getLifecycle();
            d30.d0_2.R(lifecycle, "lifecycle");
            PositioningObserver positioningObserver = new PositioningObserver(fragment, null);
            y<i1_2> jobRef = new y<>();
            // Each Success registers another lifecycle observer. That observer runs
            // positioningObserver and keeps its job in jobRef.
            lifecycle.a(new LifecycleExtKt$launchRepeatedlyOnResumeState$1(jobRef, lifecycle, positioningObserver));
        }
        return h20.s_2.a;
    }
}
