/*
 * Holds two event streams for activity-recognition permission handling, one for requests and one
 * for results. Each stream is emitted through a mutable flow and exposed read-only.
 */
package com.sysazo.local.sysazo.uicommon.permission;

import androidx.lifecycle.ViewModel;


import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlow;

public final class ActivityRecognitionPermissionViewModel extends ViewModel {

    /**
     * There is no replay and no extra buffer. An emit suspends until every current collector has
     * taken the value, and a value emitted while nothing collects is lost.
     */
    public final MutableSharedFlow _permissionRequests = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    public final SharedFlow permissionRequestFlow;

    public final MutableSharedFlow _permissionResults = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    public final SharedFlow permissionResultFlow;

    {
        permissionRequestFlow = FlowKt.asSharedFlow(_permissionRequests);
        permissionResultFlow = FlowKt.asSharedFlow(_permissionResults);
    }
}
