/*
 * No-argument callback that starts loading for the detour setting screen. It fetches the
 * fragment's view model and launches RouteDetourSettingLoadBlock as a coroutine in that view
 * model's scope.
 */
package app.route.detail;

import com.sysazo.local.sysazo.route.ui.detail.RouteDetourSettingFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RouteDetourSettingLoadAction extends Lambda implements Function0 {
    public final RouteDetourSettingFragment fragment;

    public RouteDetourSettingLoadAction(RouteDetourSettingFragment routeDetourSettingFragment) {
        super(0);
        this.fragment = routeDetourSettingFragment;
    }

    @Override
    public final Object invoke() {
        RouteDetourSettingFragment fragment = this.fragment;
        RouteDetourSettingViewModel viewModel = fragment.getViewModel();
        // Because it runs in viewModelScope, the job belongs to the view model rather than to the
        // fragment's view, and it is cancelled when the view model is cleared.
        // CoroutineStart.DEFAULT schedules it at once.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RouteDetourSettingLoadBlock(viewModel, null));
        return Unit.INSTANCE;
    }
}
