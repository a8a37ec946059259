/*
 * Turns each LoginViewModel.Event into a UI action on the bound LoginFragment: finishing on
 * success, an error dialog, opening a uri for forgotten credentials, navigating to seamless login,
 * or a snackbar on the activity. Events matching no branch are ignored. invoke wraps invoke2 so
 * the handler fits a Kotlin Function1.
 */
package app.login;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import text.search.BindingAdapters;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.system.login.LoginFragment;
import com.sysazo.local.sysazo.uicommon.system.login.LoginViewModel;

import app.combine.FragmentDialogs;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.text.UiText;
import app.util.UtilsKt;

public final class LoginEventHandler extends Lambda<Unit> implements Function1<LoginViewModel.Event, Unit> {
    public final LoginFragment $this_bindViewModelCommon;

    public LoginEventHandler(LoginFragment loginFragment) {
        super(1);
        this.$this_bindViewModelCommon = loginFragment;
    }

    public final void invoke2(LoginViewModel.Event event) {
        LoginFragment loginFragment = this.$this_bindViewModelCommon;
        // Singleton events are matched by equality, and events that carry data are matched with
        // instanceof.
        if (Intrinsics.areEqual(event, LoginViewModel.Event.Dismiss.INSTANCE)) {
            loginFragment.showLoginSuccess();
        } else if (event instanceof LoginViewModel.Event.ShowErrorDialog) {
            // 2040 marks the trailing arguments as defaults
            FragmentDialogs.showSysazoDialog$default(loginFragment, new UiText.Resource(R.string.error), new UiText.Resource(((LoginViewModel.Event.ShowErrorDialog) event).getMessageRes()), new UiText.Resource(R.string.ok), null, null, null, null, null, null, 2040);
        } else if (event instanceof LoginViewModel.Event.ShowForgotIdPass) {
            loginFragment.run();
            Context requireContext = loginFragment.requireContext();
            Uri uri = ((LoginViewModel.Event.ShowForgotIdPass) event).getUri();
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            // The intent starts only if some activity can handle it; otherwise nothing opens and
            // no ActivityNotFoundException is raised.
            if (intent.resolveActivity(requireContext.getPackageManager()) != null) {
                requireContext.startActivity(intent);
            }
        } else if (Intrinsics.areEqual(event, LoginViewModel.Event.Cancel.INSTANCE)) {
            loginFragment.run();
        } else if (event instanceof LoginViewModel.Event.ShowSeamlessLogin) {
            // Navigation options are null; the lambda builds the seamless-login action from this
            // event's token.
            loginFragment.sendWithOptions(loginFragment, null, new NavigateToTokenLambda(event));
        } else if (event instanceof LoginViewModel.Event.ShowActivitySnackbarAndPopBack) {
            FragmentActivity activity = loginFragment.getActivity();
            // Without an attached activity the snackbar is skipped, but hasBackStackEntries below
            // is still called.
            if (activity != null) {
                BindingAdapters.showSnackbar(activity, ((LoginViewModel.Event.ShowActivitySnackbarAndPopBack) event).getMessage());
            }
            UtilsKt.hasBackStackEntries(loginFragment);
        }
    }

    @Override
    public Unit invoke(LoginViewModel.Event event) {
        // Returns Unit.INSTANCE so Kotlin callers see a Unit result.
        invoke2(event);
        return Unit.INSTANCE;
    }
}
