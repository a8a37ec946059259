/*
 * Coroutine body that writes an emitted Boolean into the audio settings as a volume of 1.0 or 0.0
 * on the current AudioSetting. The updated setting is then saved through the navigation
 * repository's data source. create copies the emitted value into the visible field of a new
 * instance, and invokeSuspend reads it from there. For that reason invoke must go through create
 * rather than call invokeSuspend on a shared instance.
 */
package app.route.navigation;

import com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteViewModel;

import com.sysazo.libra.setting.AbsLibraDynamicSetting;

import app.guidance.SettingsRepository;
import navigation3.NavigationRepository;
import app.settings.AudioSetting;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

import java.util.Objects;

@DebugMetadata(c = "com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteViewModel$observeNavigationSetting$1", f = "NavigationRouteViewModel.kt", l = {}, m = "invokeSuspend")
public final class ObserveNavigationSettingContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Written only by create, and holds the value for the single run of this instance.
    public boolean visible;

    public final NavigationRouteViewModel viewModel;

    @Override
    public final Object invoke(Object object1, Object object2) {
        // object1 must be a non-null Boolean, since create unboxes it.
        return ((ObserveNavigationSettingContinuation) create(object1, (Continuation) ((Object) object2))).invokeSuspend(Unit.INSTANCE);

    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        boolean visible = ((Boolean) this.visible).booleanValue();
        NavigationRepository repository = this.viewModel.navigationRouteUseCase.repository;
        // Throws NullPointerException if the view model's use case has no repository, before any
        // setting is touched.
        Objects.requireNonNull(repository);

        AbsLibraDynamicSetting setting = SettingsRepository.getInstance()
                .getSetting(AudioSetting.class);
        Intrinsics.checkNotNullExpressionValue(setting, "getInstance().getCurrent\u2026namicSetting::class.java)");
        // The cast fails if getSetting returns an object that is not an AudioSetting.
        AudioSetting audioSetting = (AudioSetting) setting;

        // Clamps the value to the range 0..1.
        float value = (visible ? 1.0F : 0.0F);
        if (value < 0.0F) {
            audioSetting.volume = 0.0F;
        } else if (value > 1.0F) {
            audioSetting.volume = 1.0F;
        } else {
            audioSetting.volume = value;
        }

        // The setting object whose volume was just changed is passed to the repository's data
        // source.
        repository.dataSource.update(audioSetting);

        return Unit.INSTANCE;
    }

    public ObserveNavigationSettingContinuation(NavigationRouteViewModel viewModel,
            Continuation<? super ObserveNavigationSettingContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object $completion, Continuation continuation) {
        ObserveNavigationSettingContinuation completion = new ObserveNavigationSettingContinuation(viewModel, continuation);
        completion.visible = ((Boolean)$completion).booleanValue();
        return completion;
    }
}
