/*
 * Reacts to a toll train being picked in a radio group. It launches a coroutine in the owning view
 * model's scope that runs CreateRadioGroupCoroutine with the chosen train and the captured route.
 * The launch returns at once, so the work continues after the callback returns and ends when the
 * view model's scope is cancelled.
 */
package app.route.detail;

import kotlin.jvm.internal.Intrinsics;

import com.sysazo.local.sysazo.domainmodel.route.Route;
import com.sysazo.local.sysazo.domainmodel.route.TollTrain;

import kotlin.coroutines.EmptyCoroutineContext;
import app.ui.listitem.RadioBottomGroup;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RouteDetailOwnerListener implements RadioBottomGroup.SelectionListener {
    public final TrainChargeSelectViewModel owner;
    public final Route $route;

    @Override
    public final void onSelected(Object obj) {
        TrainChargeSelectViewModel owner = this.owner;
        Route route = this.$route;
        // The selected value must be a TollTrain; any other type fails this cast before anything
        // is launched.
        TollTrain tollTrain = (TollTrain) obj;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(route, "$route");
        Intrinsics.checkNotNullParameter(tollTrain, "it");
        // EmptyCoroutineContext adds nothing to the scope's own context, and
        // CoroutineStart.DEFAULT schedules the block immediately rather than lazily.
        BuildersKt.launch(ViewModelKt.getViewModelScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, $completion) -> new CreateRadioGroupCoroutine(owner, tollTrain, route).execute($completion));
    }

    public RouteDetailOwnerListener(TrainChargeSelectViewModel owner, Route route) {
        this.owner = owner;
        this.$route = route;
    }
}
