/*
 * Clears three tutorial flags on the top screen's view model and saves each one's done state in
 * the view model's coroutine scope. Each flag is handled on its own, so one call may save any
 * subset of them. The three launches run with no order between them.
 */
package route.top;

import androidx.lifecycle.ViewModelKt;

import com.sysazo.local.sysazo.route.ui.top.TotalNaviTopFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

public final class ResetDialogStatesAction extends Lambda implements Function0 {

    public final TotalNaviTopFragment fragment;

    public ResetDialogStatesAction(TotalNaviTopFragment totalNaviTopFragment) {
        super(0);
        this.fragment = totalNaviTopFragment;
    }

    @Override
    public final Object invoke() {
        TotalNaviTopFragment totalNaviTopFragment = this.fragment;
        TotalNaviTopFragment.Companion companion = TotalNaviTopFragment.Companion;
        TotalNaviTopViewModel viewModel = totalNaviTopFragment.getViewModel();
        Boolean bool = Boolean.FALSE;
        // Only an exact FALSE skips this branch; TRUE and null both clear the flag and start a
        // save.
        if (!Intrinsics.areEqual(viewModel.tutorialRenewalFlag.getValue(), bool)) {
            // The flag is cleared before the save is launched, so observers see the change at once
            // while the save runs later.
            viewModel.tutorialRenewalFlag.setValue(null);
            // The launch is tied to viewModelScope, so it is cancelled if the view model is
            // cleared before the save finishes.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new TutorialDoneRenewalSaver(viewModel).save(continuation));
        }
        if (!Intrinsics.areEqual(viewModel.tutorialNewInstallFlag.getValue(), bool)) {
            viewModel.tutorialNewInstallFlag.setValue(null);
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new TutorialDoneNewInstallSaver(viewModel).save(continuation));
        }
        if (!Intrinsics.areEqual(viewModel.tutorialDoneFlag.getValue(), bool)) {
            viewModel.tutorialDoneFlag.setValue(null);
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SaveTutorialDoneContinuation(viewModel).invoke(continuation));
        }
        return Unit.INSTANCE;
    }
}
