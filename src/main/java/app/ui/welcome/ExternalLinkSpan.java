/*
 * Clickable text span that, when tapped, asks the welcome fragment's AppLaunchViewModel to build a
 * URI for a Page.About target. It then opens that URI with an ACTION_VIEW intent, but only if some
 * installed activity can handle it.
 */
package app.ui.welcome;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import app.di.AppLaunchViewModel;
import app.navigation.page.Page;

import com.sysazo.local.sysazo.view.splash.WelcomeAppFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class ExternalLinkSpan extends ClickableSpan {
    public final WelcomeAppFragment fragment;

    public ExternalLinkSpan(WelcomeAppFragment welcomeAppFragment) {
        this.fragment = welcomeAppFragment;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
        // requireContext throws IllegalStateException if the fragment is not attached when the
        // click arrives.
        Context requireContext = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        AppLaunchViewModel viewModel = (AppLaunchViewModel) this.fragment.viewModel.getValue();
        Page.About about = new Page.About(2);
        Objects.requireNonNull(viewModel);
        // The URI comes from the view model's pageUriBuilder, not from a fixed string, so the
        // target page decides the address.
        Uri uri = viewModel.pageUriBuilder.buildUriFromTarget(about);
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        // When no activity resolves the intent, the click does nothing, which avoids the
        // ActivityNotFoundException that startActivity would throw.
        if (intent.resolveActivity(requireContext.getPackageManager()) != null) {
            requireContext.startActivity(intent);
        }
    }
}
