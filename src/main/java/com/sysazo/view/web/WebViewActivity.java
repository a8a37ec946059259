/*
 * Shows a web page from a URL passed in the intent. The static factories put the URL, an optional
 * title, a close flag and, in one variant, a no-action-bar flag into extras. onCreate reads these
 * back and sets up the toolbar and drawer to match. It then wires a page client, a chrome client
 * and analytics to the WalkWebView, and posts the load. The page client toggles a spinner, fills
 * in the title from the page, records a screen view for the commuter-pass page, and answers HTTP
 * auth. Back first closes the drawer, then steps through web history.
 */
package com.sysazo.view.web;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentManager;

import com.sysazo.domain.analytics.AnalyticsEvents;
import com.sysazo.domain.analytics.WebViewAnalytics;
import com.sysazo.local.sysazo.R;

import common.core.data.api.url.WebPageUrl;
import common.core.ui.base.activity.BaseActivity;
import common.core.web.view.BaseWebChromeClient;

/**
 * WebView表示の強化を行うActivity<br>
 * URLからデータを読み込む場合はこちらを使用する。
 */
public class WebViewActivity extends BaseActivity {

    /** 外部から渡されたURL */
    private static final String INTENT_KEY_URL = "intent_key_url";
    /** 外部から渡されたタイトル */
    private static final String INTENT_KEY_TITLE = "intent_key_title";
    /** 外部から渡された完了フラグ */
    private static final String INTENT_KEY_IS_CLOSE = "intent_key_is_close";
    /** 会員誘導からの遷移フラグ */
    private static final String INTENT_KEY_IS_MEMBER_INDUCTION = "intent_key_is_member_induction";
    /** アクションバーの存在フラグ（デフォルトを存在） */
    private static final String INTENT_KEY_HAS_ACTION_BAR = "intent_key_has_action_bar";

    /** カスタムWebView */
    private WalkWebView webView = null;
    /** ホームボタンで画面を閉じるか */
    private boolean closeOnFinish = false;

    /**
     * Same as createIntentWithOptions with no title and isClose false, so the drawer is set up and
     * the home button keeps its base behaviour.
     */
    public static Intent createIntent(Context context, String url) {
        return createIntentWithOptions(context, url, null, false);
    }

    public static Intent createIntentWithOptions(Context context, String url, String title, boolean isClose) {
        final Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(INTENT_KEY_URL, url);
        intent.putExtra(INTENT_KEY_TITLE, title);
        intent.putExtra(INTENT_KEY_IS_CLOSE, isClose);
        return intent;
    }

    /**
     * onCreate reads this flag with a default of true, so only this factory hides the toolbar and
     * locks the drawer closed.
     */
    public static Intent createIntentWithoutActionBar(Context context, String url) {
        return createIntent(context, url).putExtra(INTENT_KEY_HAS_ACTION_BAR, false);
    }

    /**
     * ページ読み込みを制御するWebViewClientを生成する。
     */
    private WebViewClient createPageClient() {
        //webviewのEvent制御用Clientを設定
        ProgressBar loading = (ProgressBar) findViewById(R.id.loading_spinner);
        // The spinner is looked up once, here, so this must run after setContentView; onCreate
        // calls it only after inflating activity_webview.
        return new CustomWebViewClient() {

            @Override
            public void onPageStarted(final android.webkit.WebView view, final String url, final Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                loading.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(final android.webkit.WebView view, final String url) {
                super.onPageFinished(view, url);
                // A title passed in the intent wins. The page title is used only when the extra is
                // null or empty and the page reports a non-empty title.
                final String urlTitle = getIntent().getStringExtra(INTENT_KEY_TITLE);
                if (TextUtils.isEmpty(urlTitle) && !TextUtils.isEmpty(view.getTitle())) {
                    getSupportActionBar().setTitle(view.getTitle());
                }
                //定期券区間登録画面の表示を計測
                Uri uri = Uri.parse(url);
                // The check uses contains, so any encoded path that includes the commuter-pass
                // path counts, even with a prefix before it; a URL with no path gives null and is
                // skipped.
                String path = uri.getEncodedPath();
                if (path != null && path.contains(WebPageUrl.Page.COMMUTER_PASS.path)) {
                    // Sends a fixed screen name to analytics.
                    AnalyticsEvents.sendScreenName("\u3010\u753b\u9762\u3011\u5b9a\u671f\u5238\u533a\u9593\u767b\u9332");
                }
                loading.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Delegates unchanged to CustomWebViewClient.
                return super.shouldOverrideUrlLoading(webView, url);
            }

            @Override
            public void onReceivedHttpAuthRequest(final WebView webView, final HttpAuthHandler handler, final String host, final String realm) {
                // Stored credentials are used only when the handler allows it, the WebView is
                // present, and the lookup for this host and realm returns exactly two entries with
                // neither null. In every other case the dialog asks the user.
                String id = null;
                String pass = null;
                if (handler.useHttpAuthUsernamePassword() && webView != null) {
                    String[] info = webView.getHttpAuthUsernamePassword(host, realm);
                    if (info != null && info.length == 2) {
                        id = info[0];
                        pass = info[1];
                    }
                }
                if (id != null && pass != null) {
                    handler.proceed(id, pass);
                } else {
                    showAuthDialog(webView, handler, host, realm);
                }
            }
        };
    }

    /**
     * Non-cancelable, so the request ends only through OK or cancel. OK stores the entered pair on
     * the WebView for this host and realm, then proceeds. A later challenge for the same pair can
     * then be answered in onReceivedHttpAuthRequest without a dialog. Cancel cancels the request.
     */
    private void showAuthDialog(WebView webView, HttpAuthHandler handler, String host, String realm) {
        View authView = LayoutInflater.from(this).inflate(R.layout.iput_id_pass_view, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.basic_authentication_title)
            .setView(authView)
            .setCancelable(false);
        builder.setPositiveButton(R.string.ok, (dialog, which) -> {
            EditText inputId = (EditText) authView.findViewById(R.id.input_id_view);
            String id = inputId.getText().toString();

            EditText inputPass = (EditText) authView.findViewById(R.id.input_pass_view);
            String pass = inputPass.getText().toString();

            // Empty fields are stored and sent as empty strings; storing comes before proceed, so
            // the pair is saved even if the retry fails.
            webView.setHttpAuthUsernamePassword(host, realm, id, pass);
            handler.proceed(id, pass);
            dialog.dismiss();
        });
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
            handler.cancel();
            dialog.dismiss();
        });

        builder.create().show();
    }

    @Override
    public void onBackPressed() {
        // When closeDrawer reports that it handled the press, nothing else happens.
        if (closeDrawer()) {
            return;
        }
        //WebViewの履歴があればまず戻る
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    /**
     * @return false
     */
    @Override
    protected boolean isFinishRouteNaviMap() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before any findViewById below, including the one in
        // createPageClient.
        setContentView(R.layout.activity_webview);

        // インテントが取れなければ終了
        if (getIntent() == null) {
            // With no intent, the screen stays as the bare layout, with no toolbar, drawer or
            // page.
            return;
        }

        //インテントからアクションバーの有無をチェック
        if (getIntent().getBooleanExtra(INTENT_KEY_HAS_ACTION_BAR, true)) {
            setUpActionBar();
        } else {
            findViewById(R.id.toolbar_common).setVisibility(View.GONE);
            lockDrawerClosed();
        }

        //URLが取れなければ終了
        if (TextUtils.isEmpty(getIntent().getStringExtra(INTENT_KEY_URL))) {
            // With an empty URL the method stops after the toolbar setup, so webView stays null
            // and onBackPressed skips history.
            return;
        }
        //タイトルが存在すれば設定
        String title = getIntent().getStringExtra(INTENT_KEY_TITLE);
        ActionBar actionBar = getSupportActionBar();
        if (!TextUtils.isEmpty(title)) {
            actionBar.setTitle(title);
        }
        //スタック消去フラグ
        closeOnFinish = getIntent().getBooleanExtra(INTENT_KEY_IS_CLOSE, false);
        // When true, home shows a close icon and onOptionsItemSelected finishes the activity;
        // otherwise the navigation drawer is set up.
        if (closeOnFinish) {
            actionBar.setHomeAsUpIndicator(R.drawable.notification_icon_delete);
            // スタック消去時には DrawerLayout は DISABLE
            lockDrawerClosed();
        } else {
            setUpNavDrawer();
        }
        //会員登録からの遷移フラグ
        boolean isMemberInduction = getIntent().getBooleanExtra(INTENT_KEY_IS_MEMBER_INDUCTION, false);
        //登録戻り処理の為にResultをCancelに設定
        if (isMemberInduction) {
            // The caller sees RESULT_CANCELED unless a result is set again before the activity
            // finishes.
            setResult(Activity.RESULT_CANCELED);
        }

        //urlの取得
        final String url = getIntent().getStringExtra(INTENT_KEY_URL);

        // The cast requires the webview ID in activity_webview to be a WalkWebView.
        webView = (WalkWebView) findViewById(R.id.webview);
        // The same client instance goes to the WebView and to WebViewAnalytics.setUp below, so
        // both work on one client.
        WebViewClient webViewClient = createPageClient();
        webView.setWebViewClient(webViewClient);
        //WebViewに対する基本設定
        webView.setWebChromeClient(new BaseWebChromeClient() {
                                       @Override
                                       protected FragmentManager getFragmentManager() {
                                           // Gives the chrome client this activity's support
                                           // fragment manager.
                                           return getSupportFragmentManager();
                                       }

                                       @Override
                                       public void onGeolocationPermissionsShowPrompt(final String origin,
                                                                                      final GeolocationPermissions.Callback callback) {
                                           // The user is asked for this request only; retain false
                                           // keeps the answer from being remembered.
                                           final boolean retain = false;
                                           // Non-cancelable and titled with the origin, so the
                                           // callback is answered only through one of the two
                                           // buttons.
                                           new AlertDialog.Builder(WebViewActivity.this)
                                               .setTitle(origin)
                                               .setMessage("Allow this page to use your location?")
                                               .setCancelable(false)
                                               .setPositiveButton(R.string.ok, (dialog, which) -> callback.invoke(origin, true, retain))
                                               .setNegativeButton(R.string.cancel, (dialog, which) -> callback.invoke(origin, false, retain))
                                               .show();
                                       }
                                   }
        );

        WebViewAnalytics.setUp(webView, webViewClient);

        // Posting puts the load on the view's queue, behind the settings task that WalkWebView
        // posted when it was built.
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(url);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the activity only when closeOnFinish is set; otherwise, and for every
        // other item, the base class handles it.
        if (closeOnFinish && item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
