/*
 * Opens the URL given in the "url" query parameter through an ACTION_VIEW intent started from the
 * host, which is cast to MainActivity. A missing parameter returns false. Any present value, even
 * an empty one, is parsed and launched, after which handle returns true.
 */
package app.deeplink;

import android.content.Intent;
import android.net.Uri;

import com.sysazo.local.sysazo.MainActivity;

import text.search.BindingAdapters;

/**
 * Deep link to specified URL.
 */
public final class UrlDeepLink extends DeepLinkHandler {

    public static final Companion Companion = new Companion();

    public final Uri uri;

    public UrlDeepLink(Uri uri) {
        this.uri = uri;
    }

    @Override
    public final boolean handle(LinkHost linkHost) {
        String urlString = uri.getQueryParameter("url");
        if (urlString == null) {
            return false;
        }

        // Uri.parse does not validate its input, so malformed text still produces an intent.
        Uri url = Uri.parse(urlString);
        Intent intent = new Intent(Intent.ACTION_VIEW, url);
        BindingAdapters.startActivity((MainActivity) linkHost, intent);
        return true;
    }

    public static final class Companion {}
}
