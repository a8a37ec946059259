package app.ui.welcome;

import android.text.style.ClickableSpan;
import android.view.View;

import app.fragment.result.FragmentValueSender;

import com.sysazo.local.sysazo.view.splash.WelcomeAppFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Clickable text span on the welcome screen that navigates to the in-app web view for the about
 * page.
 */
public final class WelcomeAppFragmentLinkSpan extends ClickableSpan {

    public final WelcomeAppFragment fragment;

    public WelcomeAppFragmentLinkSpan(WelcomeAppFragment welcomeAppFragment) {
        this.fragment = welcomeAppFragment;
    }

    @Override
    public final void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        WelcomeAppFragment fragment = this.fragment;
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(fragment, fragment, null, OpenWebViewNavigationAction.instance);
    }
}
