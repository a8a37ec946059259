/*
 * Provides a clickable text span that, when tapped, asks the fragment's view model to build a URI
 * for an About page target and fires a VIEW intent for it, so the page opens in another app that
 * handles that URI. The fragment is held only so its context and view model can be fetched at
 * click time rather than at construction.
 */
package app.ui.welcome;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import app.di.AppLaunchViewModel;
import app.navigation.page.Page;

import com.sysazo.local.sysazo.view.splash.WelcomeAppSeamlessLoginFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SeamlessLoginExternalLinkSpan extends ClickableSpan {
    public final WelcomeAppSeamlessLoginFragment fragment;

    public SeamlessLoginExternalLinkSpan(WelcomeAppSeamlessLoginFragment welcomeAppSeamlessLoginFragment) {
        this.fragment = welcomeAppSeamlessLoginFragment;
    }

    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
        // requireContext throws if the fragment is no longer attached, so a tap after detachment
        // fails here before any intent is built.
        Context requireContext = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        AppLaunchViewModel viewModel = this.fragment.getViewModel();
        Page.About page = new Page.About(2);
        Uri uri = viewModel.pageUriBuilder.buildUriFromTarget(page);
        // Open the page in an external app only if one can handle it
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        // resolveActivity returns null when nothing can handle the URI; skipping startActivity
        // then avoids ActivityNotFoundException and the tap is silently ignored.
        if (intent.resolveActivity(requireContext.getPackageManager()) != null) {
            requireContext.startActivity(intent);
        }
    }
}
