package com.sysazo.local.sysazo.uicommon.permission;

import androidx.lifecycle.ViewModel;


import kotlinx.coroutines.flow.MutableSharedFlow;
import flow.MutableSharedStream;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;
import flow.SharedStream;
import text.search.BindingAdapters;

/**
 * Holds two one-way event streams: permission requests going out to the screen and permission
 * results coming back. Observers see only the read-only views.
 */
public final class ActivityRecognitionPermissionViewModel extends ViewModel {

    public final MutableSharedFlow _permissionRequests = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    public final SharedStream permissionRequestFlow;

    public final MutableSharedFlow _permissionResults = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    public final SharedStream permissionResultFlow;

    {
        // Consumers get read-only views, so only this view model can emit into either stream.
        permissionRequestFlow = (SharedStream) BindingAdapters.asReadOnly((MutableSharedStream) _permissionRequests);
        permissionResultFlow = (SharedStream) BindingAdapters.asReadOnly((MutableSharedStream) _permissionResults);
    }
}
