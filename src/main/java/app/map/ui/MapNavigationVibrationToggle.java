/*
 * Handles a change of the navigation vibration switch on the map navigation setting screen. The
 * new checked state comes from the Boolean argument and is passed to VibrationClickJob, which runs
 * in the setting view model's scope and so lives as long as that view model, not the switch.
 */
package app.map.ui;

import com.sysazo.local.sysazo.map.parts.MapNavigationSettingFragment;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MapNavigationVibrationToggle extends Lambda implements Function1 {
    public final MapNavigationSettingFragment fragment;

    public MapNavigationVibrationToggle(MapNavigationSettingFragment mapNavigationSettingFragment) {
        super(1);
        this.fragment = mapNavigationSettingFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing throws NullPointerException on null and ClassCastException on a value that is
        // not a Boolean.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        MapNavigationSettingFragment mapNavigationSettingFragment = this.fragment;
        KProperty<Object>[] kPropertyArr = MapNavigationSettingFragment.bindingProperties;
        MapNavigationSettingViewModel settingViewModel = mapNavigationSettingFragment.getSettingViewModel();
        // launch returns at once, so invoke finishes before the job has done its work. The job is
        // cancelled with the view model's scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(settingViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> VibrationClickJobKt.VibrationClickJob(settingViewModel, booleanValue, continuation));
        return Unit.INSTANCE;
    }
}
