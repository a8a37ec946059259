/*
 * Web view that turns off caching so each load goes to the network, defers further setup to a
 * runnable posted on the view's queue, and supplies request headers from the shared header
 * provider.
 */
package com.sysazo.ui.web;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;

import com.sysazo.core.web.CustomWebView;
import com.sysazo.net.HttpHeaderProvider;

import java.util.Map;

public class WalkWebView extends CustomWebView {

    public WalkWebView(Context context) {
        super(context);
        initWebView();
    }

    public WalkWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWebView();
    }

    public WalkWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initWebView();
    }

    private void initWebView() {
        getSettings().setAppCacheEnabled(false);
        getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Posted rather than run inline, so it executes after construction has returned.
        post(new WalkWebViewInitRunnable(this));
    }

    /**
     * The base web view calls this for headers; the map comes from the singleton provider for the
     * given context.
     */
    @Override
    protected Map<String, String> getRequestHeaders(Context context) {
        return HttpHeaderProvider.getInstance().getHeaders(context);
    }
}
