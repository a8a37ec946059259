/*
 * Runs when the user confirms registration of a pass. It takes the pass number from the
 * ShowConfirmRegistrationDialog event it was built with. It then shows loading through the
 * registration view model's message manager and launches RegisterGaldeBexCoroutine in the view
 * model scope. RegistrationResultHandler creates it as the OK action of the confirmation dialog.
 */
package commuter.pass;

import kotlin.jvm.internal.Intrinsics;

import com.sysazo.local.sysazo.route.ui.galdebex.GaldeBexRegistrationFragment;

import kotlin.coroutines.EmptyCoroutineContext;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

import java.util.Objects;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineStart;

public final class RegisterPassAction extends Lambda implements Function0 {
    public final GaldeBexRegistrationViewModel.Event action;
    public final GaldeBexRegistrationFragment fragment;

    public RegisterPassAction(GaldeBexRegistrationFragment galdeBexRegistrationFragment, GaldeBexRegistrationViewModel.Event event) {
        super(0);
        this.fragment = galdeBexRegistrationFragment;
        this.action = event;
    }

    @Override
    public final Object invoke() {
        GaldeBexRegistrationFragment fragment = this.fragment;
        GaldeBexRegistrationFragment.Companion companion = GaldeBexRegistrationFragment.Companion;
        GaldeBexRegistrationViewModel viewModel = fragment.getViewModel();
        // The stored event is cast here, when the action runs, not when it is built. An action
        // built with any other event type throws ClassCastException once OK is pressed.
        String str = ((GaldeBexRegistrationViewModel.Event.ShowConfirmRegistrationDialog) this.action).getPassNo();
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(str, "passNo");
        viewModel.getMessageManager().showLoading(null);
        // Launched in viewModelScope, so the work is cancelled when the view model is cleared.
        // invoke returns immediately, while registration is still running.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new RegisterGaldeBexCoroutine(viewModel, str).invoke(continuation));
        return Unit.INSTANCE;
    }
}
