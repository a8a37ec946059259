package app.webview;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import app.ui.listitem.StatusViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the loading state of a web content item while its page loads, and hides it once the page
 * has finished.
 */
public final class StatusWebViewClient extends WebViewClient {
    public final StatusViewModel status;

    public StatusWebViewClient(StatusViewModel status) {
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
    }

    @Override
    public final void onPageStarted(@Nullable WebView view, @Nullable String url, @Nullable Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        this.status.showLoading(null);
    }

    @Override
    public final void onPageFinished(@Nullable WebView view, @Nullable String url) {
        super.onPageFinished(view, url);
        this.status.hide();
    }
}
