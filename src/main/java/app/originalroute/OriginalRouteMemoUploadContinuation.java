/*
 * Holds the suspended state of the memo view model's image upload routine between its suspension
 * points. On resumption, invokeSuspend stores the incoming result and sets the top bit of label.
 * It then calls the owner's uploadImageAt with index 0 and this object, so that call receives the
 * saved state.
 */
package app.originalroute;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteEditMemoViewModel", f = "OriginalRouteEditMemoViewModel.kt", l = {288, 289}, m = "uploadImageAndShowResultBitmapImageForOriginalRouteMemo")
public final class OriginalRouteMemoUploadContinuation extends ContinuationImpl {
    public OriginalRouteEditMemoViewModel uploadViewModel;
    public int I$0;
    public Object result;
    public int label;
    public final OriginalRouteEditMemoViewModel owner;

    public OriginalRouteMemoUploadContinuation(OriginalRouteEditMemoViewModel originalRouteEditMemoViewModel, Continuation<? super OriginalRouteMemoUploadContinuation> completion) {
        super((Continuation) completion);
        this.owner = originalRouteEditMemoViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.uploadImageAt(0, this);
    }
}
