/*
 * Zero-argument Kotlin function that calls showLoginSuccess on the captured LoginFragment each
 * time it is invoked; invoke returns Unit.INSTANCE so it fits Function0.
 */
package app.login;

import com.sysazo.local.sysazo.uicommon.system.login.LoginFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoginRetryAction extends Lambda<Unit> implements Function0<Unit> {
    public final LoginFragment $this_bindViewModelCommon;

    public LoginRetryAction(LoginFragment loginFragment) {
        // Arity 0 matches Function0.
        super(0);
        this.$this_bindViewModelCommon = loginFragment;
    }

    public final void invoke2() {
        LoginFragment loginFragment = this.$this_bindViewModelCommon;
        loginFragment.showLoginSuccess();
    }

    @Override
    public Unit invoke() {
        invoke2();
        return Unit.INSTANCE;
    }
}
