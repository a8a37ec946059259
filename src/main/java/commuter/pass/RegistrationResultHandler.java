/*
 * Observer for registration view model events. ShowConfirmRegistrationDialog opens a confirmation
 * dialog that shows the event's own message. Its OK button runs RegisterPassAction with that same
 * event. PopBackAndShowSuccessSnackbar shows the event's message as a snackbar on the hosting
 * activity, then calls the back stack helper. Other events have no effect, and every call returns
 * Unit.
 */
package commuter.pass;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.route.ui.galdebex.GaldeBexRegistrationFragment;


import app.combine.FragmentDialogs;

import app.text.UiText;

import app.util.UtilsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import text.search.BindingAdapters;

import java.util.Objects;

public final class RegistrationResultHandler extends Lambda implements Function1 {
    public final GaldeBexRegistrationFragment fragment;

    public RegistrationResultHandler(GaldeBexRegistrationFragment galdeBexRegistrationFragment) {
        super(1);
        this.fragment = galdeBexRegistrationFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        GaldeBexRegistrationViewModel.Event event = (GaldeBexRegistrationViewModel.Event) obj;
        Intrinsics.checkNotNullParameter(event, "it");
        GaldeBexRegistrationFragment fragment = this.fragment;
        GaldeBexRegistrationFragment.Companion companion = GaldeBexRegistrationFragment.Companion;
        Objects.requireNonNull(fragment);
        if (event instanceof GaldeBexRegistrationViewModel.Event.ShowConfirmRegistrationDialog) {
            // The event itself is handed to RegisterPassAction, which reads the pass number from
            // it only when the user confirms.
            FragmentDialogs.showCommonDialog$default(fragment, null, new UiText.Resource(R.string.route_commuter_pass_list_confirm_registration_dialog_title), null, ((GaldeBexRegistrationViewModel.Event.ShowConfirmRegistrationDialog) event).getMessage(), new UiText.Resource(R.string.ok), new RegisterPassAction(fragment, event), new UiText.Resource(R.string.cancel), null, null, null, null, 32645);
        } else if (event instanceof GaldeBexRegistrationViewModel.Event.PopBackAndShowSuccessSnackbar) {
            // The snackbar is shown through the activity, before the back stack helper runs.
            BindingAdapters.showSnackbar(fragment.getActivity(), ((GaldeBexRegistrationViewModel.Event.PopBackAndShowSuccessSnackbar) event).getMessage());
            UtilsKt.hasBackStackEntries(fragment);
        }
        return Unit.INSTANCE;
    }
}
