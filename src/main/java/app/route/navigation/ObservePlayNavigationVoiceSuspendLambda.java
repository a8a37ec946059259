/*
 * Handles each VoiceResult from navigation voice playback. A SuccessResult shows the progress
 * indicator and sets isInductionVisibleMutable to false; any other result does nothing. The result
 * travels from invoke through create into the event field of a fresh instance, which invokeSuspend
 * then reads.
 */
package app.route.navigation;

import com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteViewModel;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;


import navi.guidance.VoiceResult;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteViewModel$observePlayNavigationVoice$1", f = "NavigationRouteViewModel.kt", l = {}, m = "invokeSuspend")
public final class ObservePlayNavigationVoiceSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the VoiceResult given to create, as Object. It is checked with instanceof in
    // invokeSuspend.
    public Object event;
    public final NavigationRouteViewModel viewModel;

    public ObservePlayNavigationVoiceSuspendLambda(NavigationRouteViewModel navigationRouteViewModel, Continuation<? super ObservePlayNavigationVoiceSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = navigationRouteViewModel;
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object obj, Continuation<?> continuation) {
        ObservePlayNavigationVoiceSuspendLambda observePlayNavigationVoiceSuspendLambda = new ObservePlayNavigationVoiceSuspendLambda(this.viewModel, (Continuation) continuation);
        observePlayNavigationVoiceSuspendLambda.event = obj;
        return (Continuation) observePlayNavigationVoiceSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // A non-VoiceResult argument fails on this cast, before any instance is created.
        return ((ObservePlayNavigationVoiceSuspendLambda) (Object) create((VoiceResult) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // instanceof also matches subclasses of SuccessResult. Every other result falls through to
        // Unit.
        if (((VoiceResult) this.event) instanceof VoiceResult.SuccessResult) {
            this.viewModel.setProgressVisible(true);
            // Set right after progress is shown, so both changes happen together in the same run.
            this.viewModel.isInductionVisibleMutable.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
