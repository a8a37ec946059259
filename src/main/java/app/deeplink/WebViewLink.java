/*
 * Opens an in-app web view from a link, either for a direct url or for an opinion detail page
 * built from an opinion id. A non-empty url wins over the opinion id, and with neither present
 * handle returns false so the link counts as unhandled.
 */
package app.deeplink;

import android.net.Uri;

import com.sysazo.local.sysazo.MainActivity;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import app.navigation.page.Page;
import androidx.navigation.NavDirections;
import navigation2.NavigationDirections;

public final class WebViewLink extends DeepLinkHandler {

    public static final WebViewCompanion Companion = new WebViewCompanion();
    public final Uri uri;

    public WebViewLink(Uri uri) {
        super();
        this.uri = uri;
    }

    @Override
    public final boolean handle(LinkHost host) {
        String url = this.uri.getQueryParameter("url");
        String opinionId = this.uri.getQueryParameter("opinion_Id");
        if (url == null || url.length() == 0) {
            if (!(opinionId == null || opinionId.length() == 0)) {
                // The page gets post data naming the detail type and the id, so an opinion_Id of
                // 42 yields type=detail&opinionId=42; opinion_title is passed along and may be
                // null.
                Page page = new Page.PostDataOpinion("type=detail&opinionId=" + opinionId);
                WebViewInputArg.PageInputArg pageArg = new WebViewInputArg.PageInputArg(page, uri.getQueryParameter("opinion_title"), null, null, false, false, 250);
                NavDirections opinionDirection = NavigationDirections.Companion.createWebView(pageArg, true);
                ((MainActivity) host).navigateTo(opinionDirection);
                return true;
            }
        } else {
            NavDirections urlDirection = NavigationDirections.Companion.createWebView(WebViewInputArg.Companion.create(url), true);
            ((MainActivity) host).navigateTo(urlDirection);
            return true;
        }
        return false;
    }

    public static final class WebViewCompanion {
        public WebViewCompanion() {
        }
    }
}
