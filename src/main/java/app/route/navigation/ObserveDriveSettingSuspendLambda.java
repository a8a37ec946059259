/*
 * Writes each emitted Boolean into the drive dynamic setting. It fetches the current
 * DriveDynamicSetting from the DynamicSettingManager singleton, sets its enabled flag, and passes
 * that same object to the repository's settingStore through updateDriveSetting. The repository is
 * reached through the view model's navigationRouteUseCase. Each value arrives in a fresh instance
 * through create and is carried in the enabled field.
 */
package app.route.navigation;

import com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteViewModel;

import com.sysazo.libra.setting.AbsLibraDynamicSetting;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;


import java.util.Objects;

import repository.NavigationSettingRepository;

import setting.DriveDynamicSetting;

import settingmanager.DynamicSettingManager;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteViewModel$observeNavigationSetting$2", f = "NavigationRouteViewModel.kt", l = {}, m = "invokeSuspend")
public final class ObserveDriveSettingSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the value copied in by create for this run only.
    public boolean enabled;
    public final NavigationRouteViewModel viewModel;

    public ObserveDriveSettingSuspendLambda(NavigationRouteViewModel viewModel, Continuation<? super ObserveDriveSettingSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object obj, Continuation<?> continuation) {
        ObserveDriveSettingSuspendLambda observeDriveSettingSuspendLambda = new ObserveDriveSettingSuspendLambda(this.viewModel, (Continuation) continuation);
        // Unboxing throws NullPointerException if a null Boolean is emitted.
        observeDriveSettingSuspendLambda.enabled = ((Boolean) obj).booleanValue();
        return (Continuation) observeDriveSettingSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Boxes the value again and runs a new instance at once with Unit as the resume result.
        return ((ObserveDriveSettingSuspendLambda) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        boolean enabled = this.enabled;
        NavigationSettingRepository repository = this.viewModel.navigationRouteUseCase.repository;
        // Throws NullPointerException if the use case holds no repository, before any setting is
        // read.
        Objects.requireNonNull(repository);
        // Fetched on every emission, so each write starts from whatever the manager holds at that
        // moment.
        AbsLibraDynamicSetting setting = DynamicSettingManager.getInstance().getCurrentSetting(DriveDynamicSetting.class);
        Intrinsics.checkNotNullExpressionValue(setting, "getInstance().getCurrent\u2026namicSetting::class.java)");
        DriveDynamicSetting driveSetting = (DriveDynamicSetting) setting;
        // Only enabled changes. Every other field of the fetched setting is passed on exactly as
        // read.
        driveSetting.enabled = enabled;
        // The update is handed the same object the manager returned, with its enabled flag now
        // set.
        repository.settingStore.updateDriveSetting(driveSetting);
        return Unit.INSTANCE;
    }
}
