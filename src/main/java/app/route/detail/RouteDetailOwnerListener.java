package app.route.detail;

import com.sysazo.local.sysazo.domainmodel.route.Route;
import com.sysazo.local.sysazo.domainmodel.route.TollTrain;

import coroutine.CoroutineLauncher;
import app.ui.listitem.RadioBottomGroup;

/**
 * Radio group listener for the train charge choice. Each selection launches a coroutine from the
 * owner.
 */
public final class RouteDetailOwnerListener implements RadioBottomGroup.SelectionListener {
    public final TrainChargeSelectViewModel owner;
    public final Route $route;

    @Override
    public final void onSelected(Object obj) {
        TrainChargeSelectViewModel owner = this.owner;
        Route route = this.$route;
        // Selected values must be TollTrain. Any other type fails the cast.
        TollTrain tollTrain = (TollTrain) obj;
        d30.d0_2.S(owner, "this$0");
        d30.d0_2.S(route, "$route");
        d30.d0_2.S(tollTrain, "it");
        // The work runs in a coroutine, so the listener returns at once. The chosen train and the
        // route are handed to CreateRadioGroupCoroutine.
        CoroutineLauncher.launch(androidx.activity.l_2.u(owner), null, 0, new CreateRadioGroupCoroutine(owner, tollTrain, route, null), 3);
    }

    public RouteDetailOwnerListener(TrainChargeSelectViewModel owner, Route route) {
        this.owner = owner;
        this.$route = route;
    }
}
