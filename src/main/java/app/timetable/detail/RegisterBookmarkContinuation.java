/*
 * Holds the suspended state of the view model's registerBookmark coroutine so it can resume where
 * it paused. Between suspension points the coroutine keeps its view model and bookmark flag here,
 * and label records which step to continue from.
 */
package app.timetable.detail;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.sysazo.local.sysazo.transportation.ui.timetable.detail.TimetableDetailViewModel", f = "TimetableDetailViewModel.kt", l = {741, 742, 744, 745, 750, 760}, m = "registerBookmark")
public final class RegisterBookmarkContinuation extends ContinuationImpl {
    public boolean isBookmarked;
    public int label;
    public final TimetableDetailViewModel pendingViewModel;
    public Object result;
    public TimetableDetailViewModel viewModel;

    public RegisterBookmarkContinuation(TimetableDetailViewModel timetableDetailViewModel, Continuation<? super RegisterBookmarkContinuation> continuation) {
        super((Continuation) continuation);
        this.pendingViewModel = timetableDetailViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters registerBookmark with this same object, which then reads label and result to
        // continue instead of starting over.
        return TimetableDetailViewModel.registerBookmark(this.pendingViewModel, this);
    }
}
