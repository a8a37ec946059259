package app.ui.welcome;

import android.text.style.ClickableSpan;
import android.view.View;

import app.fragment.result.FragmentValueSender;
import app.navigation.page.Page;

import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;
import com.sysazo.local.sysazo.view.splash.WelcomeAppSeamlessLoginFragment;

import coroutines.d0_2;

/**
 * Clickable text span that asks its fragment to open the welcome web view on an About page.
 */
public final class WebViewNavigationSpan extends ClickableSpan {
    public final WelcomeAppSeamlessLoginFragment fragment;

    /**
     * Holds no state, so one shared INSTANCE serves every click.
     */
    public static final class NavigateToWebViewAction extends t20.k_2 implements s20.l_2 {
        public static final NavigateToWebViewAction INSTANCE = new NavigateToWebViewAction();

        public NavigateToWebViewAction() {
            super(1);
        }

        public final Object invoke(Object o) {
            WelcomeAppWebViewNav.WelcomeAppWebViewNavCompanion welcomeAppWebViewNavCompanion = (WelcomeAppWebViewNav.WelcomeAppWebViewNavCompanion) o;
            d0_2.S(welcomeAppWebViewNavCompanion, "$this$navigate");
            return new WelcomeAppWebViewNav.ToWelcomeAppWebViewNav(new WebViewInputArg.PageInputArg(new Page.About(1), null, null, null, false, false, 254));
        }
    }

    public WebViewNavigationSpan(WelcomeAppSeamlessLoginFragment welcomeAppSeamlessLoginFragment) {
        this.fragment = welcomeAppSeamlessLoginFragment;
    }

    public void onClick(View view) {
        d0_2.S(view, "widget");
        WelcomeAppSeamlessLoginFragment welcomeAppSeamlessLoginFragment = this.fragment;
        // Navigation goes through sendIfAllowed, so a click may send nothing.
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed$default(welcomeAppSeamlessLoginFragment, welcomeAppSeamlessLoginFragment, null, NavigateToWebViewAction.INSTANCE, 1, null);
    }
}
