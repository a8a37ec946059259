package widgets;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

/**
 * Back key goes back in the WebView's history while it has one; otherwise the key is left to the
 * dialog, which closes.
 */
public final class WebViewKeyListener implements View.OnKeyListener {
    public final WebView webView;

    public WebViewKeyListener(WebView webView) {
        this.webView = webView;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }
}
