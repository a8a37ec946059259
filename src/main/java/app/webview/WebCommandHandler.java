/*
 * Turns each action emitted by the web view's view model into work on the fragment. Title actions
 * set the subtitle, and input actions load a URI or an HTML string into the web view, first
 * creating and attaching one if the fragment has none. Scheme actions start intents, navigate,
 * launch view model coroutines or close the screen. The remaining actions show a snackbar and then
 * pop back, go to the main screen or stay put. The handler keeps no state of its own; every read
 * and change goes through the fragment and its view model.
 */
package app.webview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;
import com.sysazo.local.sysazo.uicommon.system.billing.PlayBillingActivity;
import com.sysazo.local.sysazo.uicommon.system.web.BaseWebViewFragment;
import com.sysazo.local.sysazo.uicommon.system.web.SafeWebView;

import text.search.BindingAdapters;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import app.navigation.page.Page;
import app.snackbar.SnackbarMessage;
import app.ui.listitem.StatusViewModel;
import support.CommonUtils;
import app.text.UiText;
import app.combine.FragmentDialogs;
import app.util.UtilsKt;

import java.util.List;
import java.util.Map;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

/**
 * One-argument function that takes a WebViewAction and always returns Unit; actions of any
 * unmatched type are ignored.
 */
public final class WebCommandHandler extends Lambda implements Function1 {

    public final BaseWebViewFragment fragment;

    public WebCommandHandler(BaseWebViewFragment baseWebViewFragment) {
        super(1);
        this.fragment = baseWebViewFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // A value of any other type throws ClassCastException here, and null fails the check
        // below.
        WebViewViewModel.WebViewAction webViewAction = (WebViewViewModel.WebViewAction) obj;
        Intrinsics.checkNotNullParameter(webViewAction, "it");
        BaseWebViewFragment baseWebViewFragment = fragment;
        KProperty[] kPropertyArr = BaseWebViewFragment.delegatedProperties;
        baseWebViewFragment.getClass();
        if (webViewAction instanceof WebViewViewModel.WebViewAction.SetToolbarTitleUnlessSpecified) {
            // A title passed in the fragment's arguments wins, so the page title is used only when
            // none was given.
            if (baseWebViewFragment.getArgs().getInput().getTitle() == null) {
                WebViewViewModel.WebViewAction.SetToolbarTitleUnlessSpecified title = (WebViewViewModel.WebViewAction.SetToolbarTitleUnlessSpecified) webViewAction;
                FragmentDialogs.setActionBarSubtitle(baseWebViewFragment, title.title);
            }
        } else if (webViewAction instanceof WebViewViewModel.WebViewAction.InputAction) {
            WebLoadRequest loadRequest = ((WebViewViewModel.WebViewAction.InputAction) webViewAction).action;
            WebView nullableWebView = baseWebViewFragment.getWebView();
            // A missing web view is built on demand with the view model's client and a chrome
            // client for JavaScript dialogs and file picking. It is added at index 0, so it sits
            // beneath the container's other children.
            if (nullableWebView == null) {
                Context requireContext = baseWebViewFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                nullableWebView = new SafeWebView(requireContext, null, 6);
                nullableWebView.setWebViewClient(baseWebViewFragment.getViewModel().webViewController);
                nullableWebView.setWebChromeClient(new WebViewChromeClient(baseWebViewFragment));
                baseWebViewFragment.getBinding().container.addView(nullableWebView, 0);
            }
            if (loadRequest instanceof WebLoadRequest.LoadUri) {
                WebLoadRequest.LoadUri loadUri = (WebLoadRequest.LoadUri) loadRequest;
                Uri uri = loadUri.uri;
                Map<String, String> map = loadUri.headers;
                Intrinsics.checkNotNullParameter(uri, "uri");
                Intrinsics.checkNotNullParameter(map, "headerMap");
                // Settings change before loadUrl so they already apply when the page starts
                // loading; the headers map is sent with the request.
                WebSettings settings = nullableWebView.getSettings();
                // scripts and DOM storage follow the host check of the loaded uri
                settings.setJavaScriptEnabled(CommonUtils.hasKnownHost(uri));
                settings.setDomStorageEnabled(CommonUtils.hasKnownHost(uri));
                nullableWebView.loadUrl(uri.toString(), map);
            } else if (loadRequest instanceof WebLoadRequest.LoadHtml) {
                WebLoadRequest.LoadHtml loadHtml = (WebLoadRequest.LoadHtml) loadRequest;
                String html = loadHtml.html;
                Uri baseUri = loadHtml.uri;
                Intrinsics.checkNotNullParameter(html, "html");
                // JavaScript is on only when a base URI is given and its host is known; DOM
                // storage is left unchanged on the reused web view.
                nullableWebView.getSettings().setJavaScriptEnabled(baseUri != null && CommonUtils.hasKnownHost(baseUri));
                // The base URL given to the web view is null, so the base URI decides only the
                // JavaScript setting, not how relative links resolve.
                nullableWebView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
            }
        } else if (webViewAction instanceof WebViewViewModel.WebViewAction.SchemeAction) {
            UrlAction action = ((WebViewViewModel.WebViewAction.SchemeAction) webViewAction).action;
            Context context = baseWebViewFragment.getContext();
            // With no context, for example after the fragment is detached, every scheme action is
            // dropped without effect.
            if (context != null) {
                if (action instanceof UrlAction.MailTo) {
                    Uri uri = ((UrlAction.MailTo) action).uri;
                    // The mailto URI goes into a SENDTO intent wrapped in a chooser titled with
                    // the select-app string, so the user picks the mail app.
                    Intent intent = Intent.createChooser(new Intent("android.intent.action.SENDTO", uri),
                            baseWebViewFragment.getString(R.string.select_app_dialog_title));
                    Intrinsics.checkNotNullExpressionValue(intent, "intent");
                    BindingAdapters.startActivitySafely(context, intent);
                } else if (action instanceof UrlAction.WebViewControl.ForceCancel) {
                    WebViewViewModel viewModel = baseWebViewFragment.getViewModel();
                    String cancelType = ((UrlAction.WebViewControl.ForceCancel) action).cancelType;
                    viewModel.getClass();
                    Intrinsics.checkNotNullParameter(cancelType, "cancelType");
                    StatusViewModel loadingJob = viewModel.loadingJob;
                    // The loading indicator is shown before the cancel coroutine starts. The
                    // coroutine runs in the view model's scope, so it is cancelled if the view
                    // model is cleared.
                    loadingJob.showLoading(new UiText.Resource(R.string.loading_updating_not_interrupt_text));
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ForceCancelCoroutine(viewModel, cancelType).run(continuation));
                } else if (action instanceof UrlAction.MyAppScheme) {
                    Uri uri = ((UrlAction.MyAppScheme) action).uri;
                    Intrinsics.checkNotNullParameter(uri, "uri");
                    // NEW_TASK lets the intent start from any context, not only from an activity.
                    Intent intent = new Intent("android.intent.action.VIEW", uri).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Intrinsics.checkNotNullExpressionValue(intent, "Intent(Intent.ACTION_VIE\u2026t.FLAG_ACTIVITY_NEW_TASK)");
                    BindingAdapters.startActivitySafely(context, intent);
                    if (baseWebViewFragment.getArgs().getInput().getPopBackWhenActionView()) {
                        UtilsKt.hasBackStackEntries(baseWebViewFragment);
                    }
                } else if (action instanceof UrlAction.Tel) {
                    Uri uri = ((UrlAction.Tel) action).uri;
                    // DIAL only opens the dialer with the number filled in; it places no call.
                    BindingAdapters.startActivitySafely(context, new Intent("android.intent.action.DIAL", uri));
                } else if (action instanceof UrlAction.PlayDressVoice) {
                    WebViewViewModel viewModel = baseWebViewFragment.getViewModel();
                    List<String> voiceIdList = ((UrlAction.PlayDressVoice) action).voiceIdList;
                    viewModel.getClass();
                    Intrinsics.checkNotNullParameter(voiceIdList, "voiceIdList");
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> WebViewPlayDressVoiceCoroutineKt.playDressVoice(viewModel, voiceIdList, continuation));
                } else if (Intrinsics.areEqual(action, UrlAction.WebViewControl.LoginScreen.instance)) {
                    baseWebViewFragment.navigateToLogin();
                } else if (Intrinsics.areEqual(action, UrlAction.WebViewControl.Logout.instance)) {
                    baseWebViewFragment.navigateToLogout();
                } else if (action instanceof UrlAction.WebViewControl.PlayBilling) {
                    // The billing screen is started through the fragment's result launcher, so its
                    // outcome comes back to the fragment's registered callback.
                    ActivityResultLauncher<Intent> resultLauncher = baseWebViewFragment.resultLauncher;
                    PlayBillingActivity.PlayBillingIntents playBillingIntents = PlayBillingActivity.Companion;
                    Context requireContext = baseWebViewFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    resultLauncher.launch(playBillingIntents.createIntent(requireContext, ((UrlAction.WebViewControl.PlayBilling) action).operationType));
                } else if (action instanceof UrlAction.WebViewControl.OpenBillingBrowser) {
                    WebViewViewModel viewModel = baseWebViewFragment.getViewModel();
                    UrlAction.WebViewControl.OpenBillingBrowser openBillingBrowser = (UrlAction.WebViewControl.OpenBillingBrowser) action;
                    String checkUrl = openBillingBrowser.checkUrl;
                    viewModel.getClass();
                    Intrinsics.checkNotNullParameter(checkUrl, "url");
                    // Saving the check URL runs in the background and is not awaited before the
                    // browser is opened.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> WebViewSaveAccountCheckUrlCoroutineKt.saveAccountCheckUrl(viewModel, checkUrl, continuation));
                    Context requireContext = baseWebViewFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    Uri externalUrl = openBillingBrowser.externalUrl;
                    Intrinsics.checkNotNullParameter(externalUrl, "uri");
                    Intent intent = new Intent("android.intent.action.VIEW", externalUrl);
                    // When no app can handle the URL, nothing opens and no message is shown.
                    if (intent.resolveActivity(requireContext.getPackageManager()) != null) {
                        requireContext.startActivity(intent);
                    }
                } else if (Intrinsics.areEqual(action, UrlAction.WebViewControl.Close.instance)) {
                    baseWebViewFragment.popBack();
                } else if (action instanceof UrlAction.WebViewControl.OpenBrowser) {
                    Context requireContext = baseWebViewFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    Uri uri = ((UrlAction.WebViewControl.OpenBrowser) action).uri;
                    Intrinsics.checkNotNullParameter(uri, "uri");
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    if (intent.resolveActivity(requireContext.getPackageManager()) != null) {
                        requireContext.startActivity(intent);
                    }
                    if (baseWebViewFragment.getArgs().getInput().getPopBackWhenActionView()) {
                        UtilsKt.hasBackStackEntries(baseWebViewFragment);
                    }
                } else if (action instanceof UrlAction.WebViewControl.OpenNewWindow) {
                    // Opens another web view screen with the input carried by the action.
                    baseWebViewFragment.navigateToWebView(((UrlAction.WebViewControl.OpenNewWindow) action).input);
                } else if (Intrinsics.areEqual(action, UrlAction.WebViewControl.AccountTop.instance)) {
                    Page.AccountTop accountTop = Page.AccountTop.INSTANCE;
                    // Navigates to a fresh web view screen for the account top page.
                    baseWebViewFragment.navigateToWebView(new WebViewInputArg.PageInputArg(accountTop, null, null, null, false, false, 254));
                } else if (action instanceof UrlAction.WebViewControl.ShowMessageAndClose) {
                    UrlAction.WebViewControl.ShowMessageAndClose showMessageAndClose = (UrlAction.WebViewControl.ShowMessageAndClose) action;
                    String message = showMessageAndClose.message;
                    // A null or empty message shows no snackbar, but the screen pops back either
                    // way.
                    if ((message == null || message.length() == 0 ? 1 : 0) == 0) {
                        FragmentActivity activity = baseWebViewFragment.getActivity();
                        UiText ofText = UiText.Companion.raw(showMessageAndClose.message);
                        BindingAdapters.showSnackbar(activity, new SnackbarMessage(ofText, null, 0, 6, null));
                    }
                    baseWebViewFragment.popBack();
                } else {
                    // restore needs no handling here
                    Intrinsics.areEqual(action, UrlAction.WebViewControl.Restore.instance);
                }
            }
        } else if (Intrinsics.areEqual(webViewAction, WebViewViewModel.WebViewAction.PopBackAction.INSTANCE)) {
            // Shows the generic error text only when an activity is present, then pops back in
            // either case.
            FragmentActivity activity = baseWebViewFragment.getActivity();
            if (activity != null) {
                UiText.Resource errorText = new UiText.Resource(R.string.error_text_text);
                BindingAdapters.showSnackbar(activity, new SnackbarMessage(errorText, null, 0, 6, null));
            }
            baseWebViewFragment.popBack();
        } else if (webViewAction instanceof WebViewViewModel.WebViewAction.ShowTotalNaviTopAndMessage) {
            // Shows the action's message, then navigates to the main screen.
            FragmentActivity activity = baseWebViewFragment.getActivity();
            if (activity != null) {
                UiText message = ((WebViewViewModel.WebViewAction.ShowTotalNaviTopAndMessage) webViewAction).message;
                BindingAdapters.showSnackbar(activity, new SnackbarMessage(message, null, 0, 6, null));
            }
            baseWebViewFragment.navigateToMain();
        } else if (webViewAction instanceof WebViewViewModel.WebViewAction.ShowMessage) {
            // Shows the message only; the web view stays open.
            FragmentActivity activity = baseWebViewFragment.getActivity();
            if (activity != null) {
                UiText message = ((WebViewViewModel.WebViewAction.ShowMessage) webViewAction).message;
                BindingAdapters.showSnackbar(activity, new SnackbarMessage(message, null, 0, 6, null));
            }
        }
        return Unit.INSTANCE;
    }

}
