/*
 * Handles a PermissionResult by first running a given action. It then watches the view model's
 * permission results and starts an activity-recognition permission request. Later results reach
 * FragmentCallback through FlowExtKt.observeInViewLifecycle, which is tied to the fragment. The
 * request itself runs in the view model's coroutine scope.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import app.combine.FlowExtKt;

import app.permission.coroutines.ActivityRecognitionRequestCoroutine;

import app.permission.coroutines.PermissionResult;

import kotlin.coroutines.EmptyCoroutineContext;

import com.sysazo.local.sysazo.uicommon.permission.ActivityRecognitionPermissionViewModel;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;


import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionRequestLambda extends Lambda<Unit> implements Function1<PermissionResult, Unit> {
    public final Function0<Unit> action;

    public final ActivityRecognitionPermissionViewModel viewModel;
    public final Fragment fragment;

    public PermissionRequestLambda(Function0<Unit> function0, ActivityRecognitionPermissionViewModel activityRecognitionPermissionViewModel, Fragment fragment) {
        super(1);
        this.action = function0;
        this.viewModel = activityRecognitionPermissionViewModel;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(PermissionResult obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        // The caller's action runs before anything is observed or requested.
        this.action.invoke();
        // The first value the flow emits is skipped, so only values after it reach
        // FragmentCallback.
        Flow resultFlow = FlowKt.drop(this.viewModel.permissionResultFlow, 1);
        Fragment fragment = this.fragment;

        // Observation is set up before the request coroutine is launched.
        FlowExtKt.observeInViewLifecycle(resultFlow, fragment, new FragmentCallback(fragment));

        ActivityRecognitionPermissionViewModel activityRecognitionPermissionViewModel = this.viewModel;
        // launch returns at once; the request continues in the view model's scope, not the
        // fragment's.
        BuildersKt.launch(ViewModelKt.getViewModelScope(activityRecognitionPermissionViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ActivityRecognitionRequestCoroutine(activityRecognitionPermissionViewModel).request(continuation));
        return Unit.INSTANCE;
    }
}
