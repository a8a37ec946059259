package commuter.pass;

import com.sysazo.local.sysazo.route.ui.galdebex.GaldeBexRegistrationFragment;

import coroutines.CoroutineLauncher;

import coroutines.d0_2;

import h20.s_2;

import s20.a_2;

import t20.k_2;

import java.util.Objects;

/**
 * OK handler of the registration confirmation dialog. It clears any old error and registers the
 * pass in the view-model scope.
 */
public final class RegisterPassAction extends k_2 implements a_2 {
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
        // The cast holds because RegistrationResultHandler only builds this action for
        // ShowConfirmRegistrationDialog.
        String str = ((GaldeBexRegistrationViewModel.Event.ShowConfirmRegistrationDialog) this.action).passNo;
        Objects.requireNonNull(viewModel);
        d0_2.S(str, "passNo");
        viewModel.errorHandler.update(null);
        CoroutineLauncher.launch(androidx.activity.l_2.u(viewModel), null, 0, new RegisterGaldeBexCoroutine(viewModel, str, null), 3);
        return s_2.a;
    }
}
