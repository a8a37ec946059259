package app.map.glue;

import app.permission.coroutines.PermissionResult;
import com.sysazo.local.sysazo.map.MapFragment;
import com.sysazo.local.sysazo.uicommon.ext.LifecycleExtKt;

import androidx.lifecycle.Lifecycle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

/**
 * Handles a permission result. Only Granted starts position observation; any other result is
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
        if (it instanceof PermissionResult.Granted) {
            MapFragment fragment = this.fragment;

            KProperty<Object>[] propertyDelegates = MapFragment.delegatedProperties;
            Lifecycle lifecycle = fragment.getLifecycle();
            Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
            PositioningObserver positioningObserver = new PositioningObserver(fragment, null);
            // Each Granted result registers another lifecycle observer. That observer runs
            // positioningObserver on every resume and cancels it on pause.
            LifecycleExtKt.launchRepeatedlyOnResumeState(lifecycle, positioningObserver);
        }
        return Unit.INSTANCE;
    }
}
