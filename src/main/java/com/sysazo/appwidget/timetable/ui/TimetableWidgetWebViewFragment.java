/*
 * Web view screen for the timetable widget that reacts to purchase results and builds its
 * navigation targets from small action objects. handleResult branches on the result subtype. A
 * purchase success resets the seamless-login flag and opens the back URL if there is one. A
 * restore success resets the same flag, launches a coroutine that clears cached account status and
 * shows its message. A purchase error only shows its message on the binding root. Logout and main
 * navigation do nothing here.
 */
package com.sysazo.appwidget.timetable.ui;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.fragment.app.Fragment;

import text.search.BindingAdapters;

import app.billing2.PurchaseResultParcelable;

import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;
import com.sysazo.local.sysazo.uicommon.system.web.BaseWebViewFragment;

import androidx.lifecycle.ViewModelKt;

import androidx.navigation.NavOptions;

import app.snackbar.SnackbarMessage;

import app.fragment.result.FragmentValueSender;

import kotlin.jvm.functions.Function1;

import app.combine.SnackbarHelper;

import app.text.UiText;

import app.util.UtilsKt;

import app.webview.ClearAccountStatusCacheCoroutine;
import app.webview.WebViewViewModel;

import app.webview2.TimetableWidgetNavDirections;

import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Web view screen for the timetable widget. Navigation calls go to the FragmentValueSender
 * defaults, which use this widget's nav directions.
 */
public class TimetableWidgetWebViewFragment extends BaseWebViewFragment implements FragmentValueSender {
    public final TimetableWidgetNavDirections.Companion navigationGraph = TimetableWidgetNavDirections.Companion;

    @Override
    public final void sendToRequestCode(final Fragment fragment, final int requestCode, final boolean condition, final Function1 action) {
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, fragment, requestCode, condition, action);
    }

    @Override
    public final void handleResult(final PurchaseResultParcelable result, final boolean condition) {
        Intrinsics.checkNotNullParameter(result, "result");
        // Both the success and the restore branches reset the seamless-login display flag before
        // doing anything else.
        if (result instanceof PurchaseResultParcelable.ParcelablePurchaseSuccess) {
            getViewModel().resetSeamlessLoginDisplayFlag();
            if (((PurchaseResultParcelable.ParcelablePurchaseSuccess) result).backUrl != null) {
                // backUrl is known to be non-null at this point, which NavigateToWebViewAction
                // depends on because it throws on null.
                FragmentValueSender.FragmentValueSendHelper.sendToRequestCode$default(this, this, 0, condition, new NavigateToWebViewAction(result), 1, null);
                return;
            } else {
                // With no back URL, condition decides whether hasBackStackEntries is called; its
                // return value is not used.
                if (condition) {
                    UtilsKt.hasBackStackEntries(this);
                    return;
                }
                return;
            }
        }
        if (result instanceof PurchaseResultParcelable.ParcelableRestoreSuccess) {
            getViewModel().resetSeamlessLoginDisplayFlag();
            final WebViewViewModel viewModel = getViewModel();
            // Cache clearing runs as a coroutine in the view model's scope, so the snackbar below
            // is shown without waiting for it to finish.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ClearAccountStatusCacheCoroutine(viewModel).run(continuation));
            BindingAdapters.showSnackbar(getActivity(), new SnackbarMessage(UiText.Companion.raw(((PurchaseResultParcelable.ParcelableRestoreSuccess) result).message), null, 0, 6, null));
            if (condition) {
                UtilsKt.hasBackStackEntries(this);
                return;
            }
            return;
        }
        // An error only shows its message; unlike the other two cases it does not reset the flag
        // or touch the back stack. A result of any other subtype does nothing.
        if (result instanceof PurchaseResultParcelable.ParcelablePurchaseError) {
            View root = getBinding().getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            SnackbarHelper.showSnackbarSimple(this, root, new SnackbarMessage(UiText.Companion.raw(((PurchaseResultParcelable.ParcelablePurchaseError) result).message), null, 0, 6, null));
        }
    }

    @Override
    public final void sendWithOptions(Fragment fragment, NavOptions navOptions, Function1 action) {
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, navOptions, action);
    }

    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }

    @Override
    public final void navigateToLogin() {
        // The login direction comes from the shared NavigateToLoginAction instance, and no
        // NavOptions are passed.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(this, this, null, NavigateToLoginAction.INSTANCE, 1, null);
    }

    @Override
    public final void navigateToLogout() {
    }

    @Override
    public final void navigateToMain() {
    }

    @Override
    public final void navigateToWebView(final WebViewInputArg input) {
        Intrinsics.checkNotNullParameter(input, "input");
        // The input is checked here and checked again inside NavigateToWebViewInputAction when
        // that action runs.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(this, this, null, new NavigateToWebViewInputAction(input), 1, null);
    }

    @Override
    public final Object getDirections() {
        // Returns the companion that each navigation action casts its argument to.
        return this.navigationGraph;
    }

    @Override
    public final void popBack() {
        // Calls hasBackStackEntries and ignores its boolean result.
        UtilsKt.hasBackStackEntries(this);
    }
}
