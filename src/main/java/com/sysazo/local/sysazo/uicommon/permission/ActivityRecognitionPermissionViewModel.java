package com.sysazo.local.sysazo.uicommon.permission;

import androidx.lifecycle.ViewModel;

import text.search.BindingAdapters;

import flow.MutableEventFlow;
import flow.MutableSharedStream;
import flow.SharedFlows;
import flow.SharedStream;

/**
 * Holds two one-way event streams: permission requests going out to the screen and permission
 * results coming back. Observers see only the read-only views.
 */
public final class ActivityRecognitionPermissionViewModel extends ViewModel {

    public final MutableEventFlow _permissionRequests = (MutableEventFlow) SharedFlows.create(0, 0, null, 7);
    public final SharedStream permissionRequestFlow;

    public final MutableEventFlow _permissionResults = (MutableEventFlow) SharedFlows.create(0, 0, null, 7);
    public final SharedStream permissionResultFlow;

    {
        // Consumers get read-only views, so only this view model can emit into either stream.
        permissionRequestFlow = (SharedStream) BindingAdapters.asReadOnly((MutableSharedStream) _permissionRequests);
        permissionResultFlow = (SharedStream) BindingAdapters.asReadOnly((MutableSharedStream) _permissionResults);
    }
}
