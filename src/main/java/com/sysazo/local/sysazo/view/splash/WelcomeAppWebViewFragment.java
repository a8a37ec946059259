/*
 * Hosts the welcome flow's web view and handles its purchase results and navigation requests. The
 * arguments decide whether the system back button is intercepted. Back, popBack and a successful
 * purchase or restore all end the flow the same way: by marking the widget launch on the
 * activity-scoped AppLaunchViewModel. Purchase and restore results first launch save coroutines in
 * that ViewModel's scope, while purchase errors are shown in a snackbar instead. Navigation to
 * login and to another web view goes through the FragmentValueSender helpers, with this screen's
 * route companion as the directions source.
 */
package com.sysazo.local.sysazo.view.splash;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavOptions;

import app.billing2.PurchaseResultParcelable;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;
import com.sysazo.local.sysazo.uicommon.system.web.BaseWebViewFragment;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import app.snackbar.SnackbarMessage;

import app.fragment.result.FragmentValueSender;

import app.combine.SnackbarHelper;

import app.text.UiText;

import app.di.AppLaunchViewModel;
import app.di.SaveInitialSettingsCoroutine;
import app.di.SaveWalkProTrialNotificationCoroutine;

import app.ui.welcome.WelcomeAppWebViewFragmentArgs;
import app.ui.welcome.WelcomeAppWebViewRoute;

import java.util.List;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class WelcomeAppWebViewFragment extends BaseWebViewFragment implements FragmentValueSender {
    public final WelcomeAppWebViewRoute.Companion company = WelcomeAppWebViewRoute.Companion;
    /**
     * This ViewModel comes from the activity's ViewModelStore, so it is the same
     * AppLaunchViewModel instance the other welcome screens of that activity use. The suppliers
     * run only on first access.
     */
    public final ViewModelLazy viewModel5$delegate;
    public final NavArgsLazy navArgs$delegate;

    public WelcomeAppWebViewFragment() {
        this.viewModel5$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AppLaunchViewModel.class), () -> {
            return requireActivity().getViewModelStore();
        }, () -> {
            return requireActivity().getDefaultViewModelCreationExtras();
        }, () -> {
            return requireActivity().getDefaultViewModelProviderFactory();
        });
        // Arguments are parsed into WelcomeAppWebViewFragmentArgs on first read. If there is no
        // arguments bundle, that read throws IllegalStateException.
        this.navArgs$delegate = new NavArgsLazy(Reflection.getOrCreateKotlinClass(WelcomeAppWebViewFragmentArgs.class), () -> {
            Bundle arguments = this.getArguments();
            if (arguments == null) {
                throw new IllegalStateException("Fragment " + this + " has null arguments");
            } else {
                return arguments;
            }
        });
    }

    public final AppLaunchViewModel getAppLaunchViewModel() {
        return (AppLaunchViewModel) this.viewModel5$delegate.getValue();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Arguments are read here in onAttach, so a fragment created without arguments fails as
        // soon as it is attached.
        OnBackPressedDispatcher onBackPressedDispatcher = this.requireActivity().getOnBackPressedDispatcher();
        // The back callback is only enabled when the arguments ask for it.
        boolean handleBackPress = ((WelcomeAppWebViewFragmentArgs) this.navArgs$delegate.getValue()).handleBackPress;
        // Passing this fragment as the LifecycleOwner ties the callback to its lifecycle. The
        // dispatcher adds the callback only while the fragment is at least STARTED and removes it
        // when the fragment is destroyed.
        onBackPressedDispatcher.addCallback(this, new OnBackPressedCallback(handleBackPress) {
            @Override
            public final void handleOnBackPressed() {
                // While enabled, the callback consumes the back press: default back navigation
                // does not run, and the flow is finished instead.
                WelcomeAppWebViewFragment.this.finishFlow();
            }
        });
    }

    @Override
    public final void handleResult(PurchaseResultParcelable result, boolean isDefaultPurchaseFlow) {
        // A purchase saves both the trial-notification flag and the initial settings, while a
        // restore saves only the initial settings. Both then finish the flow without waiting for
        // the saves, which keep running in viewModelScope. Results of any other type fall through
        // all branches and are ignored.
        if (result instanceof PurchaseResultParcelable.ParcelablePurchaseSuccess) {
            AppLaunchViewModel $this$launch$iv = this.getAppLaunchViewModel();
            BuildersKt.launch(ViewModelKt.getViewModelScope($this$launch$iv), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, $completion) -> new SaveWalkProTrialNotificationCoroutine($this$launch$iv).run($completion));
            AppLaunchViewModel $this$launch$iv1 = this.getAppLaunchViewModel();
            BuildersKt.launch(ViewModelKt.getViewModelScope($this$launch$iv1), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, $completion) -> new SaveInitialSettingsCoroutine($this$launch$iv1).run($completion));
            this.finishFlow();
        } else if (result instanceof PurchaseResultParcelable.ParcelableRestoreSuccess) {
            AppLaunchViewModel $this$launch$iv = this.getAppLaunchViewModel();
            BuildersKt.launch(ViewModelKt.getViewModelScope($this$launch$iv), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, $completion) -> new SaveInitialSettingsCoroutine($this$launch$iv).run($completion));
            this.finishFlow();
        } else if (result instanceof PurchaseResultParcelable.ParcelablePurchaseError) {
            // An error leaves the user on this screen and shows the raw error message in a
            // snackbar anchored to the binding's root view.
            View root = this.getBinding().getRoot();
            UiText text = UiText.Companion.raw(((PurchaseResultParcelable.ParcelablePurchaseError) result).message);
            SnackbarHelper.showSnackbarSimple(this, root, new SnackbarMessage(text, null, 0, 6, null));
        }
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
        return this.company;
    }

    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }

    /**
     * Backing out of the web view ends the whole flow instead of popping the back stack.
     */
    @Override
    public final void popBack() {
        this.finishFlow();
    }

    @Override
    public final void navigateToLogin() {
        // Navigates through the to_login action; null is passed for the NavOptions argument.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(this, this, null, $this$navigate -> {
            return new ActionOnlyNavDirections(R.id.to_login);
        }, 1, null);
    }

    @Override
    public final void navigateToLogout() {
    }

    @Override
    public final void navigateToMain() {
    }

    @Override
    public final void navigateToWebView(WebViewInputArg input) {
        // Opens another instance of this web-view screen through the ToWelcomeAppWebView route,
        // carrying the given input.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(this, this, null, $this$navigate -> {
            return new WelcomeAppWebViewRoute.ToWelcomeAppWebView(input, false);
        }, 1, null);
    }

    /**
     * This is the one exit path for this screen: back, popBack and a successful purchase or
     * restore all call it, and its only step is marking the widget launch on the shared ViewModel.
     */
    public final void finishFlow() {
        AppLaunchViewModel.markWidgetLaunch(this.getAppLaunchViewModel());
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
