/*
 * Keeps the state that NotificationHelperImpl.loadImage needs in order to resume. On each resume,
 * invokeSuspend stores the incoming value in result and calls loadImage again with the same
 * helper.
 */
package app.notification;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.sysazo.local.sysazo.uicommon.helper.NotificationHelperImpl", f = "NotificationHelper.kt", l = {133}, m = "loadImage")
public final class LoadImageContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final NotificationHelperImpl helper;

    public LoadImageContinuation(NotificationHelperImpl notificationHelperImpl, Continuation<? super LoadImageContinuation> continuation) {
        super((Continuation) continuation);
        this.helper = notificationHelperImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on label before loadImage is called again. loadImage receives this
        // object and a null second argument.
        this.label |= Integer.MIN_VALUE;
        return NotificationHelperImpl.loadImage(this.helper, null, this);
    }
}
