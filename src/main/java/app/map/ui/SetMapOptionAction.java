/*
 * Forwards a switch state from the navigation settings screen to SpotAnnotationClickJob, launched
 * in the settings view model's scope.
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

public final class SetMapOptionAction extends Lambda implements Function1 {
    public final MapNavigationSettingFragment $this_binding;

    public SetMapOptionAction(MapNavigationSettingFragment mapNavigationSettingFragment) {
        super(1);
        this.$this_binding = mapNavigationSettingFragment;
    }

    @Override
    public final Object invoke(Object o) {
        // Unboxing means a null or non-Boolean argument throws before anything is launched.
        boolean z = (Boolean) o;
        MapNavigationSettingViewModel settingViewModel = this.$this_binding.getSettingViewModel();
        // The job runs on after invoke returns Unit and is cancelled together with the view
        // model's scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(settingViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SpotAnnotationClickJobKt.SpotAnnotationClickJob(settingViewModel, z, continuation));
        return Unit.INSTANCE;
    }
}
