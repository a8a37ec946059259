/*
 * Full-screen translucent dialog holding a JavaScript-enabled WebView that loads the URL passed in
 * its arguments under URL_KEY.
 */
package widgets;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class WebDialogFragment extends DialogFragment {
    public static final String TAG = WebDialogFragment.class.getName();

    /**
     * The key is the class name with "bundle.key.url" appended directly, with no separator.
     */
    public final static String URL_KEY = TAG + "bundle.key.url";

    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        WebView webView = new WebView(getActivity());
        // A plain WebViewClient keeps link navigation inside this WebView.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setOnKeyListener(new WebViewKeyListener(webView));

        final Bundle args = getArguments();
        // Without arguments nothing is loaded and the dialog shows an empty WebView.
        if (args != null) {
            webView.loadUrl(args.getString(URL_KEY));
        }

        final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.setContentView(webView);
        return dialog;
    }
}
