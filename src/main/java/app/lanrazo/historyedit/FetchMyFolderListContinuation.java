/*
 * Holds the suspended state of the view model's fetchMyFolderList call between suspensions: the
 * saved input in L$0, the resume step in label and the latest result.
 */
package app.lanrazo.historyedit;

import com.sysazo.local.sysazo.uicommon.parameter.poi.LanraZoHistoryEditInputArg;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.sysazo.local.sysazo.poi.ui.userdata.LanraZoHistoryEditViewModel", f = "LanraZoHistoryEditViewModel.kt", l = 77, m = "fetchMyFolderList")
/* compiled from: LanraZoHistoryEditViewModel.kt */
public final class FetchMyFolderListContinuation extends ContinuationImpl {
    public LanraZoHistoryEditInputArg.LanraZo L$0;
    public int label;
    public Object result;
    public final LanraZoHistoryEditViewModel this$0;

    public FetchMyFolderListContinuation(LanraZoHistoryEditViewModel viewModel, Continuation<? super FetchMyFolderListContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label marks the continuation as being resumed, per the Kotlin
        // suspend-function convention, so the callee can tell re-entry from a fresh call.
        this.label |= 0x80000000;
        return LanraZoHistoryEditViewModel.access$fetchMyFolderList(this.this$0, null, this);
    }
}
