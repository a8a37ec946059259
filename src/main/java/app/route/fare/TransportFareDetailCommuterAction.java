/*
 * Takes no argument and does two things in order: it asks for navigation to the fare pager for the
 * held CommuterFare, then launches SendGaldeBexFareEventContinuation in the view model's coroutine
 * scope.
 */
package app.route.fare;

import androidx.lifecycle.ViewModelKt;

import com.sysazo.local.sysazo.domainmodel.route.commuter.CommuterFare;
import com.sysazo.local.sysazo.route.ui.detail.fare.RouteTransportFareDetailFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Navigates to the commuter pass pager first, then launches GaldeBexFareEventTask.
 */
public final class TransportFareDetailCommuterAction extends Lambda implements Function0 {
    public final RouteTransportFareDetailFragment fragment;
    public final CommuterFare fare;

    @Override
    public final Object invoke() {
        RouteTransportFareDetailFragment fragment = this.fragment;
        fragment.sendWithOptions(fragment, null, new GaldeBexFarePagerNavigation(this.fare));
        RouteTransportFareDetailFragment owner = this.fragment;
        KProperty[] properties = RouteTransportFareDetailFragment.PROPERTIES;
        RouteTransportFareDetailViewModel viewModel = owner.getViewModel();
        // The coroutine runs in viewModelScope, so it is cancelled when the view model is cleared
        // rather than with this fragment. CoroutineStart.DEFAULT schedules it at once on that
        // scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendGaldeBexFareEventContinuation(viewModel, null));
        return Unit.INSTANCE;
    }

    public TransportFareDetailCommuterAction(RouteTransportFareDetailFragment fragment, CommuterFare fare) {
        super(0);
        this.fragment = fragment;
        this.fare = fare;
    }
}
