/*
 * Shows, in a WebView with an action bar and drawer, the back URL that a successful purchase hands
 * over. onCreate returns right after setting the layout when the URL extra is null or empty, so no
 * client is installed and nothing loads. The extra key is lowercase, unlike the launcher's keys,
 * and createIntent writes that same key.
 */
package com.sysazo.billing

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.fragment.app.FragmentManager
import com.sysazo.domain.analytics.WebAnalyticsBinder
import com.sysazo.local.sysazo.R
import com.sysazo.view.web.WalkWebView
import com.sysazo.view.web.WalkWebViewClient
import lib.core.ui.common.base.BaseActivity
import lib.core.web.client.BaseWebChromeClient

class PurchasedBackUrlActivity : BaseActivity() {
    override fun isFinishRouteNaviMap() = false

    /**
     * Nullable lazy lookup, so every use goes through safe calls and does nothing if the layout
     * has no such view.
     */
    private val webView: WalkWebView? by lazy { findViewById<WalkWebView>(R.id.webview) }
    private val backAfterBilling by lazy {
        intent.getBooleanExtra("INTENT_KEY_IS_BACK_AFTER_BILLING", false)
    }

    /**
     * Back first closes an open drawer, then steps back through web history, and only then leaves
     * the activity.
     */
    override fun onBackPressed() {
        if (!closeDrawer()) {
            if (webView?.canGoBack() == true) {
                webView?.goBack()
            } else {
                super.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_purchased_back_url)
        val backUrl = intent?.getStringExtra("intent_key_url")
        if (backUrl.isNullOrEmpty()) {
            return
        }
        setUpNavDrawer()
        setUpActionBar()

        val client = createWebViewClient()
        webView?.webViewClient = client
        webView?.webChromeClient = object : BaseWebChromeClient() {
            override fun fragmentManager(): FragmentManager = supportFragmentManager
        }
        WebAnalyticsBinder.bind(webView, client)
        // Posted so the load runs after onCreate has finished setting up the view.
        webView?.post {
            webView?.loadUrl(backUrl)
        }
    }

    private fun createWebViewClient(): WebViewClient {
        // The spinner is found once, when the client is built, which happens after setContentView.
        val progress = findViewById<ProgressBar>(R.id.loading_spinner)
        return object : WalkWebViewClient(backAfterBilling) {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                if (!view?.title.isNullOrEmpty()) {
                    supportActionBar?.title = view?.title
                }
                progress.visibility = View.GONE
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                progress.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        fun createIntent(
            context: Context,
            backUrl: String?,
            backAfterBilling: Boolean
        ): Intent =
            Intent(context, PurchasedBackUrlActivity::class.java)
                .putExtra("intent_key_url", backUrl)
                .putExtra("INTENT_KEY_IS_BACK_AFTER_BILLING", backAfterBilling)
    }
}
