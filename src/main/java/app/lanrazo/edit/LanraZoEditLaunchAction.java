/*
 * Zero-argument action that starts a coroutine in the edit view model's scope to run
 * ToggleHouseMapLayerAction on that view model, then returns at once without waiting.
 */
package app.lanrazo.edit;

import com.sysazo.local.sysazo.poi.ui.lanrazo.spot.LanraZoEditFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LanraZoEditLaunchAction extends Lambda implements Function0 {
    public final LanraZoEditFragment fragment;

    public LanraZoEditLaunchAction(LanraZoEditFragment lanraZoEditFragment) {
        super(0);
        this.fragment = lanraZoEditFragment;
    }

    public final Object invoke() {
        LanraZoEditFragment lanraZoEditFragment = this.fragment;
        LanraZoEditViewModel viewModel = lanraZoEditFragment.getViewModel();
        // Launching in the view model's scope ties the coroutine to the view model rather than to
        // the fragment's view, so it is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, $completion) -> new ToggleHouseMapLayerAction(viewModel).invoke($completion));
        return Unit.INSTANCE;
    }
}
