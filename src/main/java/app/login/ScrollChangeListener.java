/*
 * Scroll listener that calls run() on the captured LoginFragment on every scroll change, ignoring
 * the view and all four offsets.
 */
package app.login;

import android.view.View;

import com.sysazo.local.sysazo.uicommon.system.login.LoginFragment;

public final class ScrollChangeListener implements View.OnScrollChangeListener {
    public final LoginFragment fragment;

    public ScrollChangeListener(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        LoginFragment this$0 = this.fragment;
        this$0.run();
    }
}
