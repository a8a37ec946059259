package app.route.detail;

import androidx.lifecycle.ViewModelKt;
import com.sysazo.local.sysazo.route.ui.detail.RouteDetourSettingFragment;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * OK of the clear-specified-train dialog: applies the selected detour sections, which replace the
 * specified train (use section), and leaves through the apply event (DetourSettingClearTrainRunner).
 */
public final class ClearSpecifyTrainAction extends Lambda<Unit> implements Function0<Unit> {
    public final RouteDetourSettingFragment fragment;

    public ClearSpecifyTrainAction(RouteDetourSettingFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        RouteDetourSettingViewModel viewModel = this.fragment.getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, $completion) -> new DetourSettingClearTrainRunner(viewModel).run($completion));
        return Unit.INSTANCE;
    }
}
