/*
 * Provides a clickable text span that, on tap, hands a navigation action to FragmentValueSender
 * for the held fragment instead of opening an external app. The action builds a destination that
 * shows an About page inside the in-app web view, using About(1) where the external link span uses
 * About(2).
 */
package app.ui.welcome;

import android.text.style.ClickableSpan;
import android.view.View;

import app.fragment.result.FragmentValueSender;
import app.navigation.page.Page;

import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;
import com.sysazo.local.sysazo.view.splash.WelcomeAppSeamlessLoginFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WebViewNavigationSpan extends ClickableSpan {
    public final WelcomeAppSeamlessLoginFragment fragment;

    /**
     * A stateless singleton function of one argument, so the same INSTANCE is reused for every
     * click rather than a new lambda per tap.
     */
    public static final class NavigateToWebViewAction extends Lambda implements Function1 {
        public static final NavigateToWebViewAction INSTANCE = new NavigateToWebViewAction();

        public NavigateToWebViewAction() {
            super(1);
        }

        public final Object invoke(Object o) {
            // The argument is cast unchecked, so passing anything other than a
            // WelcomeAppWebViewNav.Companion fails with ClassCastException.
            WelcomeAppWebViewNav.Companion welcomeAppWebViewNavCompanion = (WelcomeAppWebViewNav.Companion) o;
            Intrinsics.checkNotNullParameter(welcomeAppWebViewNavCompanion, "$this$navigate");
            // The About page is wrapped as web view input with its remaining options passed
            // literally, and the trailing false is the destination's second constructor argument.
            return new WelcomeAppWebViewNav.ToWelcomeAppWebView(new WebViewInputArg.PageInputArg(new Page.About(1), null, null, null, false, false, 254), false);
        }
    }

    public WebViewNavigationSpan(WelcomeAppSeamlessLoginFragment welcomeAppSeamlessLoginFragment) {
        this.fragment = welcomeAppSeamlessLoginFragment;
    }

    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
        WelcomeAppSeamlessLoginFragment welcomeAppSeamlessLoginFragment = this.fragment;
        // The fragment is passed in both leading positions, with null between it and the action.
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(welcomeAppSeamlessLoginFragment, welcomeAppSeamlessLoginFragment, null, NavigateToWebViewAction.INSTANCE);
    }
}
