package app.navigation;

import app.permission.coroutines.PermissionEvent;
import com.sysazo.local.sysazo.transportation.ui.TransportationTopFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

/**
 * Reacts to permission results. Only Granted starts work, and denials and other results do
 * nothing.
 */
public final class TransportationEventHandler extends Lambda implements Function1 {
    public final TransportationTopFragment fragment;

    @Override
    public final Object invoke(final Object obj) {
        final PermissionEvent it = (PermissionEvent) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        if (it instanceof PermissionEvent.Granted) {
            final TransportationTopFragment fragmentTopFragment = this.fragment;
            final KProperty<Object>[] kPropertyArr = TransportationTopFragment.propertyDelegates;
            final TransportationTopViewModel fragmentTopViewModel = fragmentTopFragment.getViewModel();
            // Launches a coroutine that emits location availability through the fragment's view
            // model.
            bb.n_2.j0(androidx.activity.l_2.u(fragmentTopViewModel), null, 0, new EmitLocationAvailableContinuation(fragmentTopViewModel, null), 3);
        }
        return Unit.INSTANCE;
    }

    public TransportationEventHandler(final TransportationTopFragment fragmentTopFragment) {
        super(1);
        this.fragment = fragmentTopFragment;
    }
}
