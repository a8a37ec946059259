/*
 * Requests the activity recognition permission for an AppCompatActivity each time its
 * ActivityRecognitionPermissionViewModel emits on permissionRequestFlow. The constructor registers
 * the permission launcher and adds a lifecycle observer. When the activity reaches onCreate, the
 * observer starts collecting the flow, and each emission makes ActivityRecognitionRequest launch
 * the request. The permission result is delivered to a CallbackAdapter that holds this delegation.
 */
package com.sysazo.local.sysazo.delegation;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;

import app.activity.CallbackAdapter;
import app.combine.FlowExtKt;

import com.sysazo.local.sysazo.uicommon.permission.ActivityRecognitionPermissionViewModel;

import kotlin.jvm.internal.Intrinsics;

import androidx.activity.result.contract.ActivityResultContracts;

import kotlin.jvm.internal.Reflection;

public final class ActivityRecognitionPermissionDelegation {
    public final ActivityResultLauncher<String> permissionLauncher;
    public final ViewModelLazy viewModel;

    public ActivityRecognitionPermissionDelegation(AppCompatActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        ActivityRecognitionFactoryGetter factoryGetter = new ActivityRecognitionFactoryGetter(activity);
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ActivityRecognitionPermissionViewModel.class), new ActivityRecognitionStoreGetter(activity), factoryGetter, new ActivityRecognitionExtrasGetter(activity));
        // registerForActivityResult must be called before the activity is STARTED, so this
        // delegation has to be constructed no later than the activity's onCreate.
        this.permissionLauncher = activity.registerForActivityResult(new ActivityResultContracts.RequestPermission(), new CallbackAdapter(this, 17));
        activity.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public final void onCreate(LifecycleOwner lifecycleOwner) {
                Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
                FlowExtKt.observeInActivity(((ActivityRecognitionPermissionViewModel) ActivityRecognitionPermissionDelegation.this.viewModel.getValue()).permissionRequestFlow, activity, new ActivityRecognitionRequest(ActivityRecognitionPermissionDelegation.this));
            }
        });
    }
}
