/*
 * Writes each emitted Boolean into the voice dynamic setting. It reads the current
 * VoiceDynamicSetting from the DynamicSettingManager singleton, sets its enabled flag, and passes
 * the same object to the repository's settingStore through updateVoiceSetting. The repository is
 * reached through the view model's navigationRouteUseCase. A fresh instance per value carries that
 * value in the enabled field.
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

import setting.VoiceDynamicSetting;

import settingmanager.DynamicSettingManager;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteViewModel$observeNavigationSetting$3", f = "NavigationRouteViewModel.kt", l = {}, m = "invokeSuspend")
public final class ObserveVoiceSettingSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // Copied in by create from the emitted Boolean and read once by invokeSuspend.
    public boolean enabled;
    public final NavigationRouteViewModel viewModel;

    public ObserveVoiceSettingSuspendLambda(NavigationRouteViewModel navigationRouteViewModel, Continuation<? super ObserveVoiceSettingSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = navigationRouteViewModel;
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object obj, Continuation<?> continuation) {
        ObserveVoiceSettingSuspendLambda observeVoiceSettingSuspendLambda = new ObserveVoiceSettingSuspendLambda(this.viewModel, (Continuation) continuation);
        // A null Boolean makes booleanValue throw NullPointerException here.
        observeVoiceSettingSuspendLambda.enabled = ((Boolean) obj).booleanValue();
        return (Continuation) observeVoiceSettingSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Boxes the Boolean again and runs a new instance at once with Unit as the resume result.
        return ((ObserveVoiceSettingSuspendLambda) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        boolean enabled = this.enabled;
        NavigationSettingRepository repository = this.viewModel.navigationRouteUseCase.repository;
        // Throws NullPointerException if the use case holds no repository, before the setting is
        // read.
        Objects.requireNonNull(repository);
        // Fetched anew on every emission, so the write starts from the manager's current setting.
        AbsLibraDynamicSetting setting = DynamicSettingManager.getInstance().getCurrentSetting(VoiceDynamicSetting.class);
        Intrinsics.checkNotNullExpressionValue(setting, "getInstance().getCurrent\u2026namicSetting::class.java)");
        VoiceDynamicSetting voiceSetting = (VoiceDynamicSetting) setting;
        // Only enabled is changed. All other fields of the fetched setting reach the store exactly
        // as read.
        voiceSetting.enabled = enabled;
        // The store receives the same object that was fetched, now with enabled set.
        repository.settingStore.updateVoiceSetting(voiceSetting);
        return Unit.INSTANCE;
    }
}
