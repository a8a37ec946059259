/*
 * Intercepts navigation in the ad's web view, turning the click, close and choice macro URLs into
 * calls on the page's action handler, and lets other URLs load normally.
 */
package ad.controller;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import ads.model.AdError;
import ads.model.ErrorCode;

public final class AdWebViewClient extends WebViewClient {
    public final HtmlClickListener page;

    public AdWebViewClient(HtmlClickListener page) {
        super();
        this.page = page;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        try {
            // A matched macro returns true so the web view does not navigate to it.
            if (url.equals("https://macro.adserver.example/click")) {
                ((AdActionHandler) page).click();
                return true;
            }

            if (url.equals("https://macro.adserver.example/closeDeprecated")) {
                AdActionHandler handler = (AdActionHandler) page;
                AdContainerView2 adView = handler.adViewRef.get();
                // If the ad view has been collected, the close uses state 0.
                handler.close(adView != null ? adView.getAdState() : 0);
                return true;
            }

            if (url.startsWith("https://macro.adserver.example/choice")) {
                int choice = -1;
                try {
                    // The choice number is whatever follows the prefix; if it does not parse, an
                    // HTML content error is reported and selectChoice still runs with -1.
                    choice = Integer.parseInt(url.replace("https://macro.adserver.example/choice", ""));
                } catch (Throwable err) {
                    AdActionHandler handler = (AdActionHandler) page;
                    AdContainerView2 adView = handler.adViewRef.get();
                    int adState = adView != null ? adView.getAdState() : 0;
                    handler.handleErrorAt(new AdError(ErrorCode.HTML_CONTENT_ERROR, null, err, null), adState);
                }
                ((AdActionHandler) page).selectChoice(choice);
                return true;
            }

            return false;
        } catch (Throwable err) {
            ErrorReporter.reportError(err);
        }

        return true;
    }
}
