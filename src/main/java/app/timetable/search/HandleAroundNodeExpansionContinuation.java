/*
 * Coroutine continuation for the view model's suspending handleAroundNodeExpansion. It keeps the
 * values saved across the suspension point and the resume state in its fields. On resume,
 * invokeSuspend hands control back to that function, which reads its state from this object and
 * continues.
 */
package app.timetable.search;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.sysazo.local.sysazo.transportation.ui.timetable.search.TimetableDirectionListViewModel", f = "TimetableDirectionListViewModel.kt", l = {297}, m = "handleAroundNodeExpansion")
public final class HandleAroundNodeExpansionContinuation extends ContinuationImpl {
    public TimetableDirectionListViewModel L$0;
    public AroundNodeAction.Expand L$1;
    public Object result;
    public int label;
    public final TimetableDirectionListViewModel this$0;

    public HandleAroundNodeExpansionContinuation(TimetableDirectionListViewModel timetableDirectionListViewModel, Continuation<? super HandleAroundNodeExpansionContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = timetableDirectionListViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the call as a resume, so handleAroundNodeExpansion
        // takes its state from this continuation rather than from the null argument.
        this.label |= Integer.MIN_VALUE;
        return TimetableDirectionListViewModel.handleAroundNodeExpansion(this.this$0, null, this);
    }
}
