/*
 * Forwards a switch state from the navigation settings screen to a BuildingShadeToggle run in the
 * settings view model's scope.
 */
package app.map.ui;

import androidx.lifecycle.ViewModelKt;

import com.sysazo.local.sysazo.map.parts.MapNavigationSettingFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SetMapOptionFourthAction extends Lambda implements Function1 {
    public final MapNavigationSettingFragment $this_binding;

    public SetMapOptionFourthAction(MapNavigationSettingFragment mapNavigationSettingFragment) {
        super(1);
        this.$this_binding = mapNavigationSettingFragment;
    }

    @Override
    public final Object invoke(Object o) {
        // Unboxing means a null or non-Boolean argument throws before any coroutine starts.
        boolean z = (Boolean) o;
        MapNavigationSettingViewModel settingViewModel = this.$this_binding.getSettingViewModel();
        // Each call creates its own toggle holding the flag; the coroutine is cancelled with the
        // view model's scope and never awaited here.
        BuildersKt.launch(ViewModelKt.getViewModelScope(settingViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new BuildingShadeToggle(settingViewModel, z).run(continuation));
        return Unit.INSTANCE;
    }
}
