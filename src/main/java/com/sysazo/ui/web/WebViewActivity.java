/*
 * Shows a URL in an embedded WalkWebView. Callers build the launch intent with createIntent, and
 * onCreate reads the URL, title and close flag back from it, wires the loading and chrome clients,
 * and posts the load. The close flag turns the home button into a close icon that finishes the
 * activity. The back key walks the page history before falling back to normal handling.
 */
package com.sysazo.ui.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.ProgressBar;

import com.sysazo.local.sysazo.R;
import com.sysazo.ui.common.activity.BaseActivity;

/**
 * アプリ内Webブラウザを表示するActivity
 */
public class WebViewActivity extends BaseActivity {

    /**
     * These extra keys are shared by createIntent and onCreate, so both sides must use the same
     * names.
     */
    private static final String INTENT_KEY_URL = "intent_key_url";
    private static final String INTENT_KEY_IS_CLOSE = "intent_key_is_close";
    private static final String INTENT_KEY_TITLE = "intent_key_title";

    WalkWebView webView = null;
    private boolean mIsClose = false;

    public static Intent createIntent(Context context, String url, String title, boolean isClose) {
        Intent i = new Intent(context, WebViewActivity.class);
        i.putExtra(INTENT_KEY_URL, url);
        i.putExtra(INTENT_KEY_TITLE, title);
        i.putExtra(INTENT_KEY_IS_CLOSE, isClose);
        return i;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        // Without a URL the activity shows an empty layout and webView stays null, which is why
        // onKeyUp checks for null.
        if (getIntent() == null || TextUtils.isEmpty(getIntent().getStringExtra(INTENT_KEY_URL))) {
            return;
        }

        String title = getIntent().getStringExtra(INTENT_KEY_TITLE);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (!TextUtils.isEmpty(title)) {
            actionBar.setTitle(title);
        }

        mIsClose = getIntent().getBooleanExtra(INTENT_KEY_IS_CLOSE, false);
        if (mIsClose) {
            actionBar.setHomeAsUpIndicator(R.drawable.notification_icon_delete);
        }

        String url = getIntent().getStringExtra(INTENT_KEY_URL);
        webView = (WalkWebView) findViewById(R.id.webview);

        final ProgressBar progressBar = (ProgressBar)findViewById(R.id.loading_spinner);
        // The client is given the spinner so it can follow page loading.
        webView.setWebViewClient(new LoadingWebViewClient(this, progressBar));
        webView.setWebChromeClient(new WebViewActivityChromeClient(this));
        // Posted, so the load runs on a later pass of the view's message queue after onCreate
        // returns.
        webView.post(new LoadUrlRunnable(this, url));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the activity here only when the close flag was set; otherwise the base
        // class handles it.
        if (mIsClose) {
            switch (item.getItemId()) {
                case android.R.id.home:
                    finish();
                    return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * ブラウザのバックキーで履歴を戻る
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean handled;
        // Back steps one page back while history exists; at the first page it reaches the base
        // handler.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView.canGoBack()) {
            webView.goBack();
            handled = true;
        } else {
            handled = super.onKeyUp(keyCode, event);
        }
        return handled;
    }

    @Override
    protected boolean isFinishRouteNaviMap() {
        return false;
    }
}
