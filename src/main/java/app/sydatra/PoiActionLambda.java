/*
 * Handles a visiting card's route button. invoke takes the POI from the captured VisitingStatus'
 * customer summary and launches a coroutine in the view model's viewModelScope that calls
 * showRouteResultOrTotalnaviTop. It returns right after launching, and the work is cancelled only
 * when that view model is cleared, not with the fragment.
 */
package app.sydatra;

import androidx.lifecycle.ViewModelKt;

import app.sydatra.util.VisitingStatus;

import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.poi.ui.sydatra.lorverex.SydaTraLorveRexFragment;

import kotlin.coroutines.EmptyCoroutineContext;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import lorverex.SydaTraLorveRexViewModel;

public final class PoiActionLambda extends Lambda implements Function0 {

    public final SydaTraLorveRexFragment fragment;

    public final VisitingStatus dailyVisiting;

    public PoiActionLambda(SydaTraLorveRexFragment fragment, VisitingStatus dailyVisiting) {
        super(0);
        this.fragment = fragment;
        this.dailyVisiting = dailyVisiting;
    }

    @Override
    public final Object invoke() {
        SydaTraLorveRexFragment fragment = this.fragment;
        KProperty<Object>[] bindingProperties = SydaTraLorveRexFragment.bindingProperties;
        SydaTraLorveRexViewModel viewModel = fragment.getViewModel();
        // Reads the POI on the calling thread, so a missing customer summary fails before any
        // coroutine starts.
        Poi poi = dailyVisiting.getCustomerSummary().poi;
        // Both checks run before launching, so a null view model or POI fails here rather than
        // inside the coroutine.
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(poi, "poi");
        // The coroutine receives the view model and POI captured above.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, $completion) -> ShowRouteResultOrTotalnaviTopContinuationKt.showRouteResultOrTotalnaviTop(viewModel, poi, $completion));
        return Unit.INSTANCE;
    }
}
