/*
 * Continuation object for the view model's deleteBookmark suspend call. When the coroutine
 * resumes, invokeSuspend stores the delivered result and calls deleteBookmark again with the same
 * view model, the argument 0 and this object, so the call continues with the state kept here.
 */
package app.timetable.detail;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.sysazo.local.sysazo.transportation.ui.timetable.detail.TimetableDetailViewModel", f = "TimetableDetailViewModel.kt", l = {724}, m = "deleteBookmark")
public final class DeleteBookmarkContinuation extends ContinuationImpl {
    public TimetableDetailViewModel L$0;
    public int label;
    public Object result;
    public final TimetableDetailViewModel this$0;

    public DeleteBookmarkContinuation(TimetableDetailViewModel timetableDetailViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = timetableDetailViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on label before re-entry, which changes label from any value it
        // held, so label must not be read as a plain step counter afterwards.
        this.label |= Integer.MIN_VALUE;
        return TimetableDetailViewModel.deleteBookmark(this.this$0, 0, this);
    }
}
