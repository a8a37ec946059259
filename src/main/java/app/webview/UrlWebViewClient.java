/*
 * Forwards a WebView's page events to an optional PageListener and intercepts navigations it can
 * turn into app actions. shouldOverrideUrlLoading picks a UrlAction by URL scheme, and by host for
 * the "webviewcontrol" scheme. A matched action is handed to the listener and the load is
 * cancelled. Unmatched URLs on a host accepted by CommonUtils.hasKnownHost are sent out through
 * onOpenExternal unless they carry redirect=true, and everything else loads normally.
 * onPageFinished filters the page title before reporting it. While no listener is set, every event
 * is dropped, but actions and external URLs are still kept out of the WebView.
 */
package app.webview;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.URLUtil;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.parameter.billing.PlayBillingOperationType;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import kotlin.jvm.internal.Intrinsics;


import java.util.List;
import java.util.Objects;

import support.CommonUtils;

import kotlin.text.StringsKt;

public final class UrlWebViewClient extends WebViewClient {
    public static final Companion Companion = new Companion();

    /**
     * Set by the owner after construction; each callback reads it once into a local and skips the
     * call when it is null.
     */
    @Nullable
    public PageListener listener;

    @Override
    public final void onPageCommitVisible(@Nullable WebView view, @Nullable String url) {
        super.onPageCommitVisible(view, url);
        PageListener listener = this.listener;
        if (listener != null) {
            listener.onPageVisible();
        }

    }

    @Override
    public final void onPageFinished(@Nullable WebView view, @Nullable String url) {
        super.onPageFinished(view, url);
        // Whenever the view is null, the title is missing, or the title is filtered out, the
        // listener gets an empty string, so onTitleReceived never receives null.
        String title = null;
        if (view != null) {
            title = view.getTitle();
            // Titles that are URLs or have a segment matching one of the enum names are not reported
            if (title != null) {
                boolean showTitle;
                // A title that is itself an http or https URL is reported as empty.
                if (URLUtil.isHttpUrl(title) || URLUtil.isHttpsUrl(title)) {
                    showTitle = false;
                } else {
                    Objects.requireNonNull(Companion);
                    // Splits on every "/" and compares whole segments case-sensitively with each
                    // UntitledPageTitle text; with a text "X", the title "Top/X" is reported as
                    // empty, while "Top/Xy" and "Top/x" are kept.
                    List<String> segments = StringsKt.split(title, new String[]{"/"}, false, 0);
                    boolean matched = false;
                    for (String segment : segments) {
                        for (UntitledPageTitle value : UntitledPageTitle.values()) {
                            if (StringsKt.equals(segment, value.text, false)) {
                                matched = true;
                                break;
                            }
                        }

                        // Leaves the outer loop as soon as any segment has matched, since one
                        // match is enough to hide the title.
                        if (matched) {
                            break;
                        }
                    }
                    showTitle = !matched;
                }

                if (!showTitle) {
                    title = null;
                }
            }
        }

        if (title == null) {
            title = "";
        }

        PageListener listener = this.listener;
        if (listener != null) {
            listener.onTitleReceived(title);
        }

    }

    @Override
    public final void onPageStarted(@Nullable WebView view, @Nullable String url, @Nullable Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        PageListener listener = this.listener;
        if (listener != null) {
            listener.onLoadStarted();
        }

    }

    @Override
    public final void onReceivedError(@Nullable WebView view, @Nullable WebResourceRequest request, @Nullable WebResourceError error) {
        super.onReceivedError(view, request, error);
        PageListener listener = this.listener;
        if (listener != null) {
            listener.onLoadError();
        }

    }

    /**
     * Returning true stops the WebView from loading the request itself; false lets it load.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(@NonNull WebView view, @NonNull WebResourceRequest request) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        Uri url = request.getUrl();
        UrlAction.Companion companion = UrlAction.Companion;
        Intrinsics.checkNotNullExpressionValue(url, "url");
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        Objects.requireNonNull(companion);
        // Scheme comparisons are exact and case-sensitive; a URL with no scheme gives null and
        // falls through to the last branch.
        String scheme = url.getScheme();
        UrlAction urlAction;
        if (Intrinsics.areEqual(scheme, "tel")) {
            urlAction = new UrlAction.Tel(url);
        } else if (Intrinsics.areEqual(scheme, "mailto")) {
            urlAction = new UrlAction.MailTo(url);
        } else if (Intrinsics.areEqual(scheme, context.getString(R.string.app_scheme_sysazo))
                || Intrinsics.areEqual(scheme, context.getString(R.string.app_scheme_sysazo_official))) {
            String urlString = url.toString();
            Intrinsics.checkNotNullExpressionValue(urlString, "url.toString()");
            // A case-sensitive prefix test on the full URL string; any other URL in the app
            // schemes becomes MyAppScheme.
            if (!StringsKt.startsWith(urlString, "exampleapp://dress/voice", false)) {
                urlAction = new UrlAction.MyAppScheme(url);
            } else {
                String voiceId = url.getQueryParameter("voiceId");
                if (voiceId != null) {
                    // A missing voiceId gives no action, so the URL falls through to the host
                    // check below instead; "1.2" gives ["1", "2"] and an empty value gives [""].
                    List<String> voiceIdList = StringsKt.split(voiceId, new String[]{"."}, false, 0);
                    urlAction = new UrlAction.PlayDressVoice(voiceIdList);
                } else {
                    urlAction = null;
                }
            }
        } else if (Intrinsics.areEqual(scheme, "webviewcontrol")) {
            Objects.requireNonNull(UrlAction.WebViewControl.Companion);
            // A webviewcontrol URL without a host produces no action.
            String host = url.getHost();
            if (host != null) {
                switch (host) {
                    case "update_cookie":
                        urlAction = UrlAction.WebViewControl.UpdateCookie.instance;
                        break;
                    case "external-account-link": {
                        // Both externalurl and checkurl are required. getQueryParameter already
                        // decodes once and Uri.decode decodes again, so a query value "%2541" ends
                        // up as "A".
                        String externalUrl = url.getQueryParameter("externalurl");
                        if (externalUrl == null) {
                            urlAction = null;
                            break;
                        }
                        String checkUrl = url.getQueryParameter("checkurl");
                        if (checkUrl == null) {
                            urlAction = null;
                            break;
                        }
                        String decodedExternalUrl = Uri.decode(externalUrl);
                        Intrinsics.checkNotNullExpressionValue(decodedExternalUrl, "decode(externalUrl)");
                        Uri externalUri = Uri.parse(decodedExternalUrl);
                        Intrinsics.checkNotNullExpressionValue(externalUri, "parse(this)");
                        String decodedCheckUrl = Uri.decode(checkUrl);
                        Intrinsics.checkNotNullExpressionValue(decodedCheckUrl, "decode(checkUrl)");
                        urlAction = new UrlAction.WebViewControl.OpenBillingBrowser(externalUri, decodedCheckUrl);
                        break;
                    }
                    case "googlewallet": {
                        // Only purchaseId is required here; offerId and invite may be null and are
                        // passed on as they are.
                        String purchaseId = url.getQueryParameter("purchaseId");
                        if (purchaseId == null) {
                            urlAction = null;
                            break;
                        }
                        String offerId = url.getQueryParameter("offerId");
                        String invite = url.getQueryParameter("invite");
                        String currentSku = url.getQueryParameter("currentSku");
                        // For example, currentSku=abc without replaceSkusProrationMode, or with it
                        // empty, yields NewPurchase, not ChangeGrade.
                        String prorationMode = url.getQueryParameter("replaceSkusProrationMode");
                        // Replacing needs both the current SKU and the proration mode
                        PlayBillingOperationType type = currentSku != null && currentSku.length() != 0
                                && prorationMode != null && prorationMode.length() != 0
                                ? new PlayBillingOperationType.ChangeGrade(invite, purchaseId, offerId, currentSku, prorationMode)
                                : new PlayBillingOperationType.NewPurchase(invite, purchaseId, offerId);
                        urlAction = new UrlAction.WebViewControl.PlayBilling(type);
                        break;
                    }
                    case "logout":
                        urlAction = UrlAction.WebViewControl.Logout.instance;
                        break;
                    case "finish_activity": {
                        // Always produces the command; the message is null when toast_message is
                        // absent.
                        String toastMessage = url.getQueryParameter("toast_message");
                        urlAction = new UrlAction.WebViewControl.ShowMessageAndClose(toastMessage);
                        break;
                    }
                    case "login_screen":
                        urlAction = UrlAction.WebViewControl.LoginScreen.instance;
                        break;
                    case "forcecancel": {
                        String cancelType = url.getQueryParameter("cancelType");
                        if (cancelType == null) {
                            urlAction = null;
                            break;
                        }
                        urlAction = new UrlAction.WebViewControl.ForceCancel(cancelType);
                        break;
                    }
                    case "close":
                        urlAction = UrlAction.WebViewControl.Close.instance;
                        break;
                    case "newwindow": {
                        // The value is passed to WebViewInputArg.Companion.create as returned by
                        // getQueryParameter, with no further decoding.
                        String newWindowUrl = url.getQueryParameter("url");
                        if (newWindowUrl == null) {
                            urlAction = null;
                            break;
                        }
                        WebViewInputArg input = WebViewInputArg.Companion.create(newWindowUrl);
                        urlAction = new UrlAction.WebViewControl.OpenNewWindow(input);
                        break;
                    }
                    case "linkbrowser": {
                        String browserUrl = url.getQueryParameter("url");
                        if (browserUrl == null) {
                            urlAction = null;
                            break;
                        }
                        String campaign = url.getQueryParameter("nt_campaign_param");
                        // Unlike the external-account-link case, this value gets no extra
                        // Uri.decode before parsing.
                        Uri browserUri = Uri.parse(browserUrl);
                        Intrinsics.checkNotNullExpressionValue(browserUri, "parse(this)");
                        urlAction = new UrlAction.WebViewControl.OpenBrowser(browserUri, campaign);
                        break;
                    }
                    case "changepayment": {
                        String purchaseId = url.getQueryParameter("purchaseId");
                        if (purchaseId == null) {
                            urlAction = null;
                            break;
                        }
                        String offerId = url.getQueryParameter("offerId");
                        String invite = url.getQueryParameter("invite");
                        // changepayment needs both purchaseId and cancelType; if either is missing
                        // there is no action.
                        String cancelType = url.getQueryParameter("cancelType");
                        if (cancelType == null) {
                            urlAction = null;
                            break;
                        }
                        PlayBillingOperationType.ChangePayment changePayment = new PlayBillingOperationType.ChangePayment(invite,
                                purchaseId, offerId, cancelType);
                        urlAction = new UrlAction.WebViewControl.PlayBilling(changePayment);
                        break;
                    }
                    case "account_top":
                        urlAction = UrlAction.WebViewControl.AccountTop.instance;
                        break;
                    case "restore": {
                        // The restore host is sent as a billing command carrying the empty
                        // operation.
                        PlayBillingOperationType.EmptyOperation restore = PlayBillingOperationType.EmptyOperation.INSTANCE;
                        urlAction = new UrlAction.WebViewControl.PlayBilling(restore);
                        break;
                    }
                    // Unknown hosts give no action and continue to the external-link check below.
                    default:
                        urlAction = null;
                        break;
                }
            } else {
                urlAction = null;
            }
        } else {
            urlAction = null;
        }

        // The load is cancelled even when no listener is set, so these URLs never open in the
        // WebView.
        if (urlAction != null) {
            PageListener listener = this.listener;
            if (listener != null) {
                listener.onUrlAction(urlAction);
            }
            return true;
        }
        PageListener listener2 = this.listener;
        // getBooleanQueryParameter is false when "redirect" is absent or equals "false" or "0", so
        // only an explicit truthy redirect lets a known-host URL load inside the WebView.
        if (CommonUtils.hasKnownHost(url) && !url.getBooleanQueryParameter("redirect", false)) {
            if (listener2 != null) {
                listener2.onOpenExternal(url);
                return true;
            }
            // Without a listener a known-host URL is still blocked and goes nowhere.
            return true;
        }
        // The base WebViewClient returns false, so the WebView loads the URL itself.
        return super.shouldOverrideUrlLoading(view, request);
    }

    public static final class Companion {
    }

    /**
     * Receives the page events and the parsed actions; every method is called from the
     * WebViewClient callbacks above.
     */
    public interface PageListener {
        void onLoadError();

        void onOpenExternal(Uri uri);

        void onLoadStarted();

        void onPageVisible();
        void onTitleReceived(String title);

        /**
         * Receives every UrlAction kind the parser builds, including Tel, MailTo, MyAppScheme and
         * PlayDressVoice, not only WebViewControl commands.
         */
        void onUrlAction(UrlAction webViewControl);
    }

}
