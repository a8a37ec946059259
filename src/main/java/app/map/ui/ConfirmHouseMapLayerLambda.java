/*
 * Runs when the user confirms switching the house map layer. It resets the map's base layer, then
 * saves the requested setting in a coroutine on the view model's scope. The event handler creates
 * it with the confirmation event and passes it to the dialog right after the OK label.
 */
package app.map.ui;

import com.sysazo.local.sysazo.map.parts.MapNavigationSettingFragment;

import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import com.sysazo.local.sysazo.domainmodel.map.MapBaseLayerType;

public final class ConfirmHouseMapLayerLambda extends Lambda implements Function0 {
    public final MapNavigationSettingFragment fragment;
    public final MapNavigationSettingViewModel.MapNavigationSettingEvent event;

    public ConfirmHouseMapLayerLambda(final MapNavigationSettingFragment fragment, final MapNavigationSettingViewModel.MapNavigationSettingEvent it) {
        super(0);
        this.fragment = fragment;
        this.event = it;
    }


    @Override
    public final Object invoke() {
        MapNavigationSettingFragment fragment = this.fragment;
        // The view model is read from the fragment at invoke time, not at construction, so it is
        // the one current when the user confirms.
        final MapNavigationSettingViewModel viewModel = fragment.getSettingViewModel();
        // The event must be a ShowConfirmChangeHouseMapLayerDialog. Its enabled value is what the
        // job applies, after the map is put back on the normal base layer.
        boolean enabled = ((MapNavigationSettingViewModel.MapNavigationSettingEvent.ShowConfirmChangeHouseMapLayerDialog)this.event).enabled;
        // This runs synchronously before the launch, so the base layer is already reset when the
        // job starts, and it stays reset even if the job is cancelled with the view model scope.
        viewModel.mapUseCase.getMapController().setBaseLayer(MapBaseLayerType.NORMAL);
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SaveHouseMapLayerJobKt.SaveHouseMapLayerJob(viewModel, enabled, continuation));
        return Unit.INSTANCE;
    }

}
