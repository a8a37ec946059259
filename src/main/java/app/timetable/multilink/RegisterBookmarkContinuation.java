/*
 * Holds the state of a suspended registerBookmark call on the detail view model so that it can be
 * resumed. It stores the view model the call runs on, a view model reference in L$0, the step
 * counter label and the last resumed value in result.
 */
package app.timetable.multilink;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: MultiLinkTimetableDetailViewModel.kt */
@DebugMetadata(c = "com.sysazo.local.sysazo.transportation.ui.timetable.multilink.MultiLinkTimetableDetailViewModel", f = "MultiLinkTimetableDetailViewModel.kt", l = {387, 388, 393}, m = "registerBookmark")
public final class RegisterBookmarkContinuation extends ContinuationImpl {
    public MultiLinkTimetableDetailViewModel L$0;
    public int label;
    public Object result;
    public final MultiLinkTimetableDetailViewModel this$0;

    public RegisterBookmarkContinuation(MultiLinkTimetableDetailViewModel multiLinkTimetableDetailViewModel, Continuation<? super RegisterBookmarkContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = multiLinkTimetableDetailViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label, then re-enters registerBookmark with this same object as its
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return MultiLinkTimetableDetailViewModel.registerBookmark(this.this$0, this);
    }
}
