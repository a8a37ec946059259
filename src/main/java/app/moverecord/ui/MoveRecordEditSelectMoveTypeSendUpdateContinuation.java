/*
 * Suspension state for the view model's record-saving coroutine. It keeps the view model, two
 * lists and the label across suspension points. On resume it stores the result and re-enters
 * saveRecords with itself, so execution continues from the saved label.
 */
package app.moverecord.ui;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.sysazo.local.sysazo.route.ui.record.MoveRecordEditSelectMoveTypeViewModel", f = "MoveRecordEditSelectMoveTypeViewModel.kt", l = {649, 651}, m = "sendUpdateRecord")
public final class MoveRecordEditSelectMoveTypeSendUpdateContinuation extends ContinuationImpl {
    public MoveRecordEditSelectMoveTypeViewModel L$0;
    public List L$1;
    public List L$2;
    public Object result;
    public final MoveRecordEditSelectMoveTypeViewModel this$0;
    public int label;

    public MoveRecordEditSelectMoveTypeSendUpdateContinuation(MoveRecordEditSelectMoveTypeViewModel moveRecordEditSelectMoveTypeViewModel, Continuation<? super MoveRecordEditSelectMoveTypeSendUpdateContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = moveRecordEditSelectMoveTypeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this continuation as resumed, so the re-entered
        // function continues from it instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return MoveRecordEditSelectMoveTypeViewModel.saveRecords(this.this$0, null, null, this);
    }
}
