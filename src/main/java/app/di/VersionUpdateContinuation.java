/*
 * Continuation for MainActivityViewModel.getVersionUpDialogFlagAndUpdateVersionInfo. It keeps the
 * view model, three saved ints and a label across suspensions so the function can continue where
 * it stopped. When resumed, invokeSuspend stores the result, marks the label and calls the static
 * function again, passing itself.
 */
package app.di;

import com.sysazo.local.sysazo.MainActivityViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   f = "MainActivityViewModel.kt",
   l = {347, 353, 354, 357},
   m = "getVersionUpDialogFlagAndUpdateVersionInfo",
   c = "com.sysazo.local.sysazo.MainActivityViewModel"
)
public final class VersionUpdateContinuation extends ContinuationImpl {
    public MainActivityViewModel savedViewModel;
    public int savedFirstInt;
    public int savedSecondInt;
    public int savedThirdInt;
    // Value the suspend function was last resumed with, read back once it is re-entered.
    public Object result;
    // Resume point within the suspend function; it is set by that function and read on re-entry.
    public int label;
    public final MainActivityViewModel viewModel;

    public VersionUpdateContinuation(MainActivityViewModel viewModel, Continuation<? super VersionUpdateContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit tells the suspend function that it is being resumed
        this.label |= 0x80000000;
        // Re-enters with this continuation; the call returns COROUTINE_SUSPENDED if the function
        // suspends again, or else its final result.
        return MainActivityViewModel.getVersionUpDialogFlagAndUpdateVersionInfo(viewModel, this);
    }
}
