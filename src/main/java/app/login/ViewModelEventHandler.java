/*
 * Maps each AuthViewModel.AuthUiEvent to a BaseLoginFragment callback: close calls onLoginSuccess,
 * an error shows a dialog, and navigate-back calls onSeamlessLoginSuccess. Other events do
 * nothing, and invoke wraps invoke2 to satisfy Function1.
 */
package app.login;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.system.login.BaseLoginFragment;

import app.combine.FragmentDialogs;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.text.UiText;

public final class ViewModelEventHandler extends Lambda<Unit> implements Function1<AuthViewModel.AuthUiEvent, Unit> {
    public final BaseLoginFragment $this_bindViewModelCommon;

    public ViewModelEventHandler(BaseLoginFragment baseLoginFragment) {
        super(1);
        this.$this_bindViewModelCommon = baseLoginFragment;
    }

    public final void invoke2(AuthViewModel.AuthUiEvent event) {
        BaseLoginFragment fragment = this.$this_bindViewModelCommon;
        // Singleton events are matched by equality; the error dialog shows the event's UiText
        // message as given, under a fixed error title with an OK button.
        if (Intrinsics.areEqual(event, AuthViewModel.AuthUiEvent.CloseEvent.INSTANCE)) {
            fragment.onLoginSuccess();
        } else if (event instanceof AuthViewModel.AuthUiEvent.ShowErrorDialog) {
            // 2040 marks the trailing arguments as defaults
            FragmentDialogs.showSysazoDialog$default(fragment, new UiText.Resource(R.string.error), ((AuthViewModel.AuthUiEvent.ShowErrorDialog) event).message, new UiText.Resource(R.string.ok), null, null, null, null, null, null, 2040);
        } else if (Intrinsics.areEqual(event, AuthViewModel.AuthUiEvent.NavigateBackEvent.INSTANCE)) {
            fragment.onSeamlessLoginSuccess();
        }
    }

    @Override
    public Unit invoke(AuthViewModel.AuthUiEvent authUiEvent) {
        // Returns Unit.INSTANCE so Kotlin callers get a Unit result.
        invoke2(authUiEvent);
        return Unit.INSTANCE;
    }
}
