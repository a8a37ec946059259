/*
 * Permission callback that, once access is granted, tells the TransportationTopViewModel that
 * location is available. For PermissionResult.Granted, it launches a coroutine in the view model's
 * scope that calls emitLocationBeAvailableEvent. Every other result is ignored, and the callback
 * always returns Unit.
 */
package app.navigation;

import app.permission.coroutines.PermissionResult;
import com.sysazo.local.sysazo.transportation.ui.TransportationTopFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TransportationEventHandler extends Lambda implements Function1 {
    public final TransportationTopFragment fragment;

    @Override
    public final Object invoke(final Object obj) {
        final PermissionResult it = (PermissionResult) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // Only Granted triggers work; denial or any other subtype falls through to return Unit.
        if (it instanceof PermissionResult.Granted) {
            final TransportationTopFragment fragmentTopFragment = this.fragment;
            final KProperty<Object>[] kPropertyArr = TransportationTopFragment.propertyDelegates;
            final TransportationTopViewModel fragmentTopViewModel = fragmentTopFragment.getViewModel();
            // viewModelScope ties the launch to the view model's lifetime, so it is cancelled when
            // the view model is cleared; DEFAULT start schedules the coroutine right away.
            BuildersKt.launch(ViewModelKt.getViewModelScope(fragmentTopViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> EmitLocationAvailableContinuationKt.emitLocationBeAvailableEvent(fragmentTopViewModel, continuation));
        }
        return Unit.INSTANCE;
    }

    public TransportationEventHandler(final TransportationTopFragment fragmentTopFragment) {
        super(1);
        this.fragment = fragmentTopFragment;
    }
}
