/*
 * Retry action with no arguments that asks the fragment's route view model to prepare navigation
 * again and returns Unit. NavigationEventDispatcher passes it as the retry button's action in the
 * location-timeout dialog.
 */
package app.route.navigation;

import com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentRetryAction extends Lambda implements Function0 {
    public final /* synthetic */ NavigationRouteFragment $this_apply;

    public FragmentRetryAction(NavigationRouteFragment fragment) {
        super(0);
        this.$this_apply = fragment;
    }

    @Override
    public final Object invoke() {
        NavigationRouteFragment fragment = this.$this_apply;
        NavigationRouteFragment.Companion companion = NavigationRouteFragment.Companion;
        fragment.getRouteViewModel().prepareNavigation();
        return Unit.INSTANCE;
    }
}
