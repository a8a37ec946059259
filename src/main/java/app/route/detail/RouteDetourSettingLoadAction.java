package app.route.detail;

import com.sysazo.local.sysazo.route.ui.detail.RouteDetourSettingFragment;
import common.CoroutineLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Starts loading the detour settings through the fragment's view model.
 */
public final class RouteDetourSettingLoadAction extends Lambda implements Function0 {
    public final RouteDetourSettingFragment fragment;

    public RouteDetourSettingLoadAction(RouteDetourSettingFragment routeDetourSettingFragment) {
        super(0);
        this.fragment = routeDetourSettingFragment;
    }

    @Override
    public final Object invoke() {
        // The view model is fetched on each call rather than held by the action.
        RouteDetourSettingFragment fragment = this.fragment;
        RouteDetourSettingViewModel viewModel = fragment.getViewModel();
        CoroutineLauncher.launch(androidx.activity.l_2.u(viewModel), null, 0, new RouteDetourSettingLoadBlock(viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
