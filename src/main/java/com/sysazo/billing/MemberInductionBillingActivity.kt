/*
 * Hosts a web page that can start an in-app purchase: the WebView client intercepts links matching
 * the scheme, host and skip-terms flag below and hands the purchase id and other query values to
 * billingUseCase. billingUseCase then calls back into successPurchase, restore or failurePurchase.
 * backAfterBilling, read from the launching intent, decides whether a completed purchase just
 * closes this screen or restarts the task at the home screen. A progress spinner is shown while a
 * page loads or a purchase runs, and hidden when a page finishes or the activity pauses. The
 * companion factories build the intents that carry the start URL and flags.
 */
package com.sysazo.billing

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import androidx.core.os.bundleOf
import com.sysazo.core.SysazoApplication
import com.sysazo.domain.analytics.AnalyticsEvents
import com.sysazo.domain.analytics.AnalyticsSessionTracker
import com.sysazo.domain.analytics.WebAnalyticsBinder
import com.sysazo.domain.ext.ToastUtils
import com.sysazo.local.sysazo.R
import com.sysazo.view.home.HomeActivity
import com.sysazo.view.web.WalkWebView
import com.sysazo.view.web.WalkWebViewClient
import kotlinx.android.synthetic.main.activity_first_member_induction.*
import lib.core.data.web.url.MemberUrlBuilder
import lib.core.data.web.url.ProductHtmlUrlBuilder
import lib.core.data.web.url.WalletUrlBuilder
import lib.core.ui.common.base.BaseActivity
import lib.core.usecase.AccountUseCase
import lib.core.usecase.AnalyticsLogger
import lib.core.usecase.AppSettings
import lib.core.usecase.BillingUseCase
import lib.core.util.helper.DateFormatter
import lib.core.util.helper.EventTracker
import lib.core.util.helper.HmsChecker
import lib.core.web.client.BaseWebChromeClient
import java.util.Date
import javax.inject.Inject

class MemberInductionBillingActivity : BaseActivity() {

    // Page links of the form webviewcontrol://googlewallet?isSkipTerms=true&purchaseId=... start a purchase
    private val scheme = "webviewcontrol"
    private val host = "googlewallet"
    private val skipTermsKey = "isSkipTerms"

    /**
     * Set only when a purchase link is intercepted, so successPurchase can log which purchase
     * completed; it stays null until then.
     */
    private var purchaseId: String? = null
    /**
     * Read lazily from the launching intent and false when the extra is absent; it is passed to
     * the WebView client and checked again after a successful purchase.
     */
    private val backAfterBilling by lazy {
        intent.getBooleanExtra("INTENT_KEY_IS_BACK_AFTER_BILLING", false)
    }

    /**
     * All three injected fields are filled by the appComponent.inject call in onCreate and must
     * not be touched before it.
     */
    @Inject
    lateinit var billingUseCase: BillingUseCase

    @Inject
    lateinit var accountUseCase: AccountUseCase

    @Inject
    lateinit var treasureDataUseCase: AnalyticsLogger

    /**
     * Assigned in onCreate; lateinit, so any access before that throws.
     */
    private lateinit var webView: WalkWebView

    override fun isFinishRouteNaviMap() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_first_member_induction)

        // The result starts as canceled, and nothing in this activity sets another result, so a
        // caller expecting a result always receives RESULT_CANCELED.
        setResult(Activity.RESULT_CANCELED)
        (application as SysazoApplication).appComponent.inject(this)

        // Without an action bar the toolbar is hidden, but the drawer is still set up and then
        // locked closed.
        intent.getBooleanExtra("INTENT_KEY_HAS_ACTION_BAR", true).let {
            if (it) {
                setUpActionBar()
                setUpNavDrawer()
            } else {
                toolbar_common.visibility = View.GONE
                setUpNavDrawer()
                lockDrawerClosed()
            }
        }

        // The client is kept in a local so that the same instance is given to the WebView and to
        // WebAnalyticsBinder.
        val client = createWebViewClient()
        webView = findViewById<WalkWebView>(R.id.webview).apply {
            webViewClient = client
            webChromeClient = object : BaseWebChromeClient() {
                override fun fragmentManager() = supportFragmentManager
            }
            // The load is posted to the view's queue so it runs after onCreate returns; if the URL
            // extra is missing, nothing is loaded.
            post { intent.getStringExtra("INTENT_KEY_URL")?.let { url -> loadUrl(url) } }
        }
        WebAnalyticsBinder.bind(webView, client)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases billingUseCase together with the activity that passed itself into purchase.
        billingUseCase.release()
    }

    override fun onPause() {
        super.onPause()
        // Hides the spinner on pause so it does not stay visible when the user comes back, for
        // example after requestPurchase showed it.
        first_member_induction_progress.visibility = View.GONE
    }

    private fun createWebViewClient() = object : WalkWebViewClient(backAfterBilling) {
        override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
            val uri = Uri.parse(url)
            val purchaseId = uri.getQueryParameter("purchaseId")
            val invite = uri.getQueryParameter("invite")
            val currentSku = uri.getQueryParameter("currentSku")
            val prorationMode = uri.getQueryParameter("replaceSkusProrationMode")
            return if (TextUtils.equals(uri.scheme, scheme) &&
                TextUtils.equals(uri.host, host) &&
                uri.getBooleanQueryParameter(skipTermsKey, false) &&
                purchaseId != null
            ) {
                // On HMS devices only a dialog appears; returning true still consumes the link, so
                // the WebView neither navigates nor starts a purchase.
                if (HmsChecker.isHmsDevice()) {
                    val builder = AlertDialog.Builder(this@MemberInductionBillingActivity)
                    builder.setMessage(R.string.wallet_purchase_hms_error_message)
                        .setPositiveButton(android.R.string.ok, null).create().show()
                    return true
                }
                // Kept on the activity because the callbacks from billingUseCase do not receive
                // the id.
                this@MemberInductionBillingActivity.purchaseId = purchaseId
                requestPurchase(purchaseId, invite, currentSku, prorationMode)
                true
            } else {
                super.shouldOverrideUrlLoading(webView, url)
            }
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            first_member_induction_progress.visibility = View.VISIBLE
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // The action bar title changes only when the page has a non-empty title; otherwise the
            // previous title stays.
            if (!TextUtils.isEmpty(view?.title)) {
                supportActionBar?.title = view?.title
            }
            // The screen event is sent only when the encoded path contains the COMMUTER_PASS html
            // type value; for a null URL the parsed path is null and nothing is sent.
            Uri.parse(url).encodedPath?.takeIf {
                it.contains(ProductHtmlUrlBuilder.HtmlType.COMMUTER_PASS.mValue)
            }?.let {
                AnalyticsEvents.sendScreen("\u3010\u753b\u9762\u3011\u5b9a\u671f\u5238\u533a\u9593\u767b\u9332")
            }
            first_member_induction_progress.visibility = View.GONE
        }
    }

    private fun requestPurchase(
        productId: String?,
        invite: String?,
        currentSku: String?,
        prorationMode: String?
    ) {
        // The spinner is hidden again by onPause or by the next onPageFinished.
        first_member_induction_progress.visibility = View.VISIBLE

        // Arguments go in the order product, current SKU, proration mode, invite. The second
        // function reference is positional, the restore callback, and only onFailure is named.
        billingUseCase.purchase(
            this,
            productId,
            currentSku,
            prorationMode,
            invite,
            ::successPurchase,
            ::restore,
            onFailure = ::failurePurchase
        )
    }

    /**
     * If purchases are not blocked, the method logs completion with the stored purchaseId,
     * refreshes membership, then either closes this screen or relaunches home. When a back URL is
     * given, it also opens PurchasedBackUrlActivity and sends registration events. If purchases
     * are blocked, it shows only an error toast. In every case the activity finishes at the end.
     */
    private fun successPurchase(backUrl: String?) {
        if (!AppSettings.isPurchaseBlocked()) {
            AnalyticsEvents.sendEvent(
                "\u4f1a\u54e1\u767b\u9332\u65e5",
                DateFormatter.format(Date(), DateFormatter.yyyy_MM_dd_hyphen)
            )
            EventTracker.trackEvent(
                this, "google_wallet_purchase_complete", bundleOf(
                    "google_wallet_purchase_complete_from" to packageName,
                    "google_wallet_purchase_complete_id" to purchaseId
                )
            )
            treasureDataUseCase.logEvent("GoogleWallet\u8cfc\u5165\u5b8c\u4e86\uff08\u9077\u79fb\u5143\u5225\uff09", packageName)
            treasureDataUseCase.logEvent("GoogleWallet\u8cfc\u5165\u5b8c\u4e86\uff08\u8ab2\u91d1ID\u5225\uff09", purchaseId)
            accountUseCase.updateMembership()
            // With backAfterBilling false, home opens with NEW_TASK and CLEAR_TASK, which clears
            // the existing task so that home becomes its root.
            if (backAfterBilling) finish() else {
                startActivity(
                    HomeActivity.createIntent(this).setFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    )
                )
            }
            // The back URL page is started after the home intent, so it appears on top of home, or
            // on top of the caller when backAfterBilling is true.
            if (!backUrl.isNullOrEmpty()) {
                startActivity(
                    PurchasedBackUrlActivity.createIntent(
                        this,
                        backUrl,
                        backAfterBilling
                    )
                )
                // Paid membership is checked first; when the account is neither paid nor free, no
                // registration event is sent.
                when {
                    AppSettings.isPaidMember() -> {
                        AnalyticsSessionTracker.track(this)
                        EventTracker.trackEvent(
                            this,
                            "complete_paid_member_register"
                        )
                        AnalyticsEvents.sendScreen("\u3010\u5b8c\u4e86\u3011\u4f1a\u54e1\u767b\u9332\uff08\u6709\u6599\uff09")
                    }
                    AppSettings.isFreeAccount() -> {
                        EventTracker.trackEvent(
                            this,
                            "complete_free_account_register"
                        )
                        AnalyticsEvents.sendScreen("\u3010\u5b8c\u4e86\u3011\u4f1a\u54e1\u767b\u9332\uff08\u7121\u6599\u30a2\u30ab\u30a6\u30f3\u30c8\uff09")
                    }
                }
            }
        } else {
            ToastUtils.showToast(this, R.string.wallet_purchase_error)
        }
        // Reached on both branches, so this screen never stays open after a success callback.
        finish()
    }

    /**
     * The restore callback refreshes membership, tells the user they are already a member and
     * closes the screen.
     */
    private fun restore() {
        accountUseCase.updateMembership()
        ToastUtils.showToast(this, R.string.wallet_already_member_toast)
        finish()
    }

    /**
     * A failure keeps the screen open so the page is still usable. The server message is shown
     * when it is non-empty; otherwise the generic purchase error is shown.
     */
    private fun failurePurchase(message: String?) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showToast(this, requireNotNull(message))
        } else {
            ToastUtils.showToast(this, R.string.wallet_purchase_error)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1000 with RESULT_OK closes the screen; any other result is ignored.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    companion object {
        /**
         * Page intents hide the action bar and leave backAfterBilling unset, so it reads as false.
         */
        @JvmStatic
        fun createPageIntent(
            context: Context,
            pageType: MemberUrlBuilder.PageType
        ): Intent =
            Intent(context, MemberInductionBillingActivity::class.java)
                .putExtra(
                    "INTENT_KEY_URL",
                    MemberUrlBuilder(pageType)
                        .build()
                        .toString()
                )
                .putExtra("INTENT_KEY_HAS_ACTION_BAR", false)

        /**
         * Wallet intents keep the default action bar and carry the caller's backAfterBilling
         * choice.
         */
        @JvmStatic
        fun createWalletIntent(
            context: Context,
            pageType: WalletUrlBuilder.PageType,
            screenType: WalletUrlBuilder.ScreenType,
            backAfterBilling: Boolean
        ): Intent =
            Intent(context, MemberInductionBillingActivity::class.java)
                .putExtra(
                    "INTENT_KEY_URL",
                    WalletUrlBuilder(pageType, screenType)
                        .build()
                        .toString()
                )
                .putExtra("INTENT_KEY_IS_BACK_AFTER_BILLING", backAfterBilling)

        /**
         * Loads an arbitrary URL with the action bar shown by default.
         */
        @JvmStatic
        fun createUrlIntent(
            context: Context,
            url: String,
            backAfterBilling: Boolean
        ): Intent =
            Intent(context, MemberInductionBillingActivity::class.java)
                .putExtra("INTENT_KEY_URL", url)
                .putExtra("INTENT_KEY_IS_BACK_AFTER_BILLING", backAfterBilling)
    }
}
