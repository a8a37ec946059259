/*
 * Adds welcome-flow behaviour to the shared login screen. It sets the toolbar title and
 * back-navigation handler, turns two fixed ranges of the terms-and-policy subtitle into spans, and
 * reacts to the base class's login callbacks. Both callbacks work through the activity-scoped
 * AppLaunchViewModel. A regular login also launches a coroutine that saves the new-install
 * tutorial flag before marking the widget launch, while a seamless login only marks it. Navigation
 * requests go through the FragmentValueSender helpers, with the web-view route companion as
 * directions.
 */
package com.sysazo.local.sysazo.view.splash;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavOptions;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.system.login.BaseLoginFragment;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import transportation.originalroute.ui.ClickDispatcher;

import app.fragment.result.FragmentValueSender;

import app.di.AppLaunchViewModel;
import app.di.SaveShouldNotShowNewInstallTutorial;

import app.ui.welcome.SeamlessLoginExternalLinkSpan;
import app.ui.welcome.WebViewNavigationSpan;
import app.ui.welcome.WelcomeAppWebViewNav;

import java.util.List;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class WelcomeAppSeamlessLoginFragment extends BaseLoginFragment implements FragmentValueSender {
    public final WelcomeAppWebViewNav.Companion company;
    public final ViewModelLazy viewModel$delegate;

    public WelcomeAppSeamlessLoginFragment() {
        this.company = WelcomeAppWebViewNav.Companion;
        // The ViewModel comes from the activity's ViewModelStore, so this screen shares its
        // AppLaunchViewModel with the other screens of the same activity. The suppliers run only
        // on first access, after the fragment is attached.
        this.viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AppLaunchViewModel.class), () -> {
            return requireActivity().getViewModelStore();
        }, () -> {
            return requireActivity().getDefaultViewModelCreationExtras();
        }, () -> {
            return requireActivity().getDefaultViewModelProviderFactory();
        });
    }

    public final AppLaunchViewModel getViewModel() {
        return (AppLaunchViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final void onLoginSuccess() {
        AppLaunchViewModel viewModel = this.getViewModel();
        // The save runs in viewModelScope, which belongs to the activity-scoped ViewModel, so
        // destroying this fragment does not cancel it. The following markWidgetLaunch call does
        // not wait for the save to finish.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, $completion) -> new SaveShouldNotShowNewInstallTutorial(viewModel).invoke($completion));
        AppLaunchViewModel.markWidgetLaunch(this.getViewModel());
    }

    @Override
    public final void onSeamlessLoginSuccess() {
        AppLaunchViewModel.markWidgetLaunch(this.getViewModel());
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = this.getBinding().mToolbar;
        toolbar.setTitle(R.string.login);
        toolbar.setNavigationOnClickListener(new ClickDispatcher(this, 15));
        TextView termsAndPolicy = this.getBinding().mSubtitleView;
        String termsContentText = this.getString(R.string.app_welcome_app_terms_and_policy);
        // Span offsets are fixed character positions in the resource text: the range [0, 4) opens
        // the in-app web view and [7, 17) the external-link span. A string shorter than 17
        // characters makes setSpan throw IndexOutOfBoundsException, and rewording or translating
        // the string shifts the tappable areas. Flag 18 is SPAN_INCLUSIVE_INCLUSIVE.
        SpannableString termsAndPolicyText = new SpannableString(termsContentText);
        termsAndPolicyText.setSpan(new WebViewNavigationSpan(this), 0, 4, 18);
        termsAndPolicyText.setSpan(new SeamlessLoginExternalLinkSpan(this), 7, 17, 18);
        termsAndPolicy.setText(termsAndPolicyText);
        // A TextView passes taps on to clickable spans in its text only when a movement method
        // such as LinkMovementMethod is set.
        termsAndPolicy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public final void sendToRequestCode(Fragment $this$sendToRequestCode, int requestCode, boolean juriTarget, Function1 args) {
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, $this$sendToRequestCode, requestCode, juriTarget, args);
    }

    @Override
    public final void sendWithOptions(Fragment $this$sendWithOptions, NavOptions op, Function1 args) {
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, $this$sendWithOptions, op, args);
    }

    @Override
    public final Object getDirections() {
        // The sender helpers take this screen's directions from the web-view route companion, not
        // from a login route.
        return this.company;
    }

    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
