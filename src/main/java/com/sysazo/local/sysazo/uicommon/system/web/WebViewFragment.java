/*
 * Concrete web view fragment that supplies the navigation targets and purchase-result handling
 * BaseWebViewFragment leaves abstract. Every navigation goes through the FragmentValueSender
 * helper, with TotalnaviTopDirections.Companion as the receiver that each navigation lambda in
 * this package casts to. Subclasses can override getInputArg to supply their own input, which
 * onAttach writes into the arguments before they are read. createWithArg builds an instance from
 * an input directly.
 */
package com.sysazo.local.sysazo.uicommon.system.web;

import androidx.lifecycle.ViewModelKt;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.billing2.PurchaseResultParcelable;

import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import kotlin.coroutines.EmptyCoroutineContext;



import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;

import java.util.List;

import app.snackbar.SnackbarMessage;

import androidx.navigation.NavOptions;

import app.fragment.result.FragmentValueSender;

import app.text.UiText;

import app.combine.SnackbarHelper;

import app.webview.ClearAccountStatusCacheCoroutine;
import app.webview.TotalnaviTopDirections;
import app.webview.WebViewFragmentArgs;
import app.webview.WebViewViewModel;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

public class WebViewFragment extends BaseWebViewFragment implements FragmentValueSender {
    public static final WebViewFragment.Companion Companion = new WebViewFragment.Companion();
    /**
     * Returned by getDirections. It matches the type every navigation lambda here casts its
     * argument to.
     */
    public final TotalnaviTopDirections.Companion navBuilder = TotalnaviTopDirections.Companion;

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The base onAttach runs first, so the back-press handler is registered before the
        // arguments are replaced.
        super.onAttach(context);
        WebViewInputArg input = getInputArg();
        // The base getInputArg returns null, so the existing arguments stay unless a subclass
        // overrides it.
        if (input != null) {
            // Overwrites any bundle set earlier, for example by createWithArg, and sets the flag
            // to true. This must happen before onViewCreated and the view model factory read the
            // args.
            setArguments(new WebViewFragmentArgs(input, true).toBundle());
        }
    }

    @Override
    public final void handleResult(PurchaseResultParcelable result, boolean popOnComplete) {
        Intrinsics.checkNotNullParameter(result, "result");
        // Three result types are handled; any other PurchaseResultParcelable is ignored.
        if (result instanceof PurchaseResultParcelable.ParcelablePurchaseSuccess) {
            getViewModel().resetSeamlessLoginDisplayFlag();
            // With a backUrl, the helper navigates to a new web view at that URL using request
            // code 0, and popOnComplete decides whether the current screen is popped.
            if (((PurchaseResultParcelable.ParcelablePurchaseSuccess) result).backUrl != null) {
                FragmentValueSender.FragmentValueSendHelper.sendToRequestCode$default(
                        this, this, 0, popOnComplete, new ShowLoginResultNavigation(result), 1, null);
            } else if (popOnComplete) {
                app.util.UtilsKt.hasBackStackEntries(this);
            }
        } else if (result instanceof PurchaseResultParcelable.ParcelableRestoreSuccess) {
            // A restore resets the seamless-login flag, clears the account status cache in the
            // view model scope, and shows the restore message.
            getViewModel().resetSeamlessLoginDisplayFlag();
            WebViewViewModel viewModel = getViewModel();
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ClearAccountStatusCacheCoroutine(viewModel).run(continuation));
            // This snackbar is anchored to the activity's content view rather than the fragment's
            // binding root.
            SnackbarHelper.showSnackbarSimple(this, requireActivity().findViewById(android.R.id.content), new SnackbarMessage(
                    UiText.Companion.raw(((PurchaseResultParcelable.ParcelableRestoreSuccess) result).message),
                    null, 0, 6, null));
            if (popOnComplete) {
                app.util.UtilsKt.hasBackStackEntries(this);
            }
        } else if (result instanceof PurchaseResultParcelable.ParcelablePurchaseError) {
            // A purchase error only shows its message on the binding root; the seamless-login flag
            // is not reset in this case.
            View viewRoot = getBinding().getRoot();
            Intrinsics.checkNotNullExpressionValue(viewRoot, "binding.root");
            SnackbarHelper.showSnackbarSimple(this, viewRoot, new SnackbarMessage(
                    UiText.Companion.raw(((PurchaseResultParcelable.ParcelablePurchaseError) result).message),
                    null, 0, 6, null));
        }
    }

    @Override
    public final void sendToRequestCode(Fragment targetFragment, int requestCode, boolean popCurrent,
                                        Function1 navActionBuilder) {
        // Delegates to the helper, passing this fragment as the sender.
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, targetFragment, requestCode, popCurrent,
                navActionBuilder);
    }

    @Override
    public final void sendWithOptions(Fragment popUpTo, NavOptions options, Function1 navActionBuilder) {
        // Delegates to the helper, which receives the popUpTo fragment, the options and the lambda
        // unchanged.
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, popUpTo, options, navActionBuilder);
    }

    @Override
    public final Object getDirections() {
        return navBuilder;
    }

    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }

    @Override
    public final void popBack() {
        app.util.UtilsKt.hasBackStackEntries(this);
    }

    @Override
    public final void navigateToLogin() {
        // The navigate methods all follow this pattern: this fragment is both sender and popUpTo,
        // options are null, and only the lambda differs.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(this, this, null, NavigateToLoginAction.INSTANCE, 1, null);
    }

    @Override
    public final void navigateToLogout() {
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(this, this, null, NavigateToLogoutAction.INSTANCE, 1, null);
    }

    @Override
    public final void navigateToMain() {
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(this, this, null, NavigateToMainAction.INSTANCE, 1, null);
    }

    @Override
    public final void navigateToWebView(WebViewInputArg input) {
        Intrinsics.checkNotNullParameter(input, "input");
        // A new NavigateToWebViewAction captures the input so the directions are built when the
        // helper invokes it.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(this, this, null, new NavigateToWebViewAction(input), 1,
                null);
    }

    /**
     * Hook for subclasses. Returning null keeps the arguments the fragment was given.
     */
    public WebViewInputArg getInputArg() {
        return null;
    }

    public static final class Companion {
        /**
         * WebViewInputArgを指定してWebViewFragmentを生成
         *
         * @param input WebViewInputArg
         * @return WebViewFragment
         */
        public final WebViewFragment createWithArg(WebViewInputArg input) {
            Intrinsics.checkNotNullParameter(input, "input");
            WebViewFragment fragment = new WebViewFragment();
            // Sets the flag to false, unlike the true that onAttach writes. A plain
            // WebViewFragment keeps this bundle because its getInputArg returns null.
            fragment.setArguments(new WebViewFragmentArgs(input, false).toBundle());
            return fragment;
        }
    }
}
