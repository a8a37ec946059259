/*
 * Explains why location access is needed, asks for it, and then routes the user onward during
 * first launch. If fine location is already granted, onCreate never shows the layout and sends the
 * user straight on. A trial scheme link first opens its page in a web view. Otherwise the button
 * opens the system permission dialog, and onRequestPermissionsResult picks the next screen. That
 * choice depends on the scheme URL stored in DynamicLinksUseCase, the scheme extra from the
 * intent, login state and two saved preferences. The back key is blocked, so the user can only
 * leave through these routes, and the member-induction route comes back through onActivityResult
 * to home.
 */
package com.sysazo.view.home

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import app.common.data.model.billing.InductionParams
import app.common.domain.AccountUseCase
import app.common.domain.AnalyticsLogger
import app.common.domain.DynamicLinksUseCase
import app.common.domain.LoginStatus
import app.common.util.tools.EventTracker
import app.common.util.tools.PrefUtil
import app.common.util.tools.VersionUtil
import app.common.view.base.activity.BaseActivity
import com.google.android.material.button.MaterialButton
import com.sysazo.billing.MemberInductionBillingActivity
import com.sysazo.core.SysazoApplication
import com.sysazo.local.sysazo.R
import com.sysazo.view.web.WebViewActivity
import javax.inject.Inject
import permissions.dispatcher.PermissionUtils

/**
 * ロケーションパーミッション説明画面。
 */
class LocationPermissionDescriptionActivity : BaseActivity() {
    /**
     * Request codes and preference keys are private; the pref keys must match whatever code writes
     * those preferences.
     */
    companion object {
        /**
         * Same string as the welcome screen's key, so newIntent callers on both screens store the
         * URL under one extra.
         */
        private const val EXTRA_SCHEME_URL = "extra_webview_scheme_url"
        /**
         * Member-induction result code; any result coming back with it leads to home.
         */
        private const val REQUEST_CODE_MEMBER_INDUCTION = 20
        private const val REQUEST_PERMISSION_LOCATION = 30
        /**
         * Read with a default value when missing; the default holds no "firstInduction=skip"
         * marker, so that check then passes.
         */
        private const val PREF_KEY_TOTALNAVI_SCHEME_URI = "pref_key_totalnavi_scheme_uri"
        private const val PREF_KEY_FIRST_OPENED_FROM_LOGIN_SCHEME = "pref_key_first_opened_from_login_scheme"

        /**
         * LocationPermissionDescriptionActivity を呼び出す Intent。
         */
        fun newIntent(context: Context, webviewSchemeUrl: String?): Intent {
            return Intent(context, LocationPermissionDescriptionActivity::class.java)
                .putExtra(EXTRA_SCHEME_URL, webviewSchemeUrl)
        }
    }

    /**
     * アプリとしてのアカウント情報に関するユースケース。
     */
    @Inject
    lateinit var accountUseCase: AccountUseCase

    @Inject
    lateinit var treasureDataUseCase: AnalyticsLogger

    /**
     * Only the back key's ACTION_DOWN is swallowed; the key-up and every other key still reach the
     * normal dispatch.
     */
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean =
        if (event?.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_BACK) {
            // バックキーを無効化する
            true
        } else {
            super.dispatchKeyEvent(event)
        }

    /**
     * resultCode and data are ignored, so both finishing and cancelling member induction lead to
     * the same home screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_MEMBER_INDUCTION) {
            // NEW_TASK with CLEAR_TASK clears the whole task, this screen included, so home
            // becomes the only activity.
            startActivity(
                HomeActivity.createIntent(this)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        }
    }

    /**
     * @see [BaseActivity.onCreate]
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before the event below because treasureDataUseCase is a lateinit that is
        // unset until then.
        super.onCreate(savedInstanceState)
        // DaggerInjector の注入
        (application as SysazoApplication).appComponent.inject(this)

        treasureDataUseCase.sendEvent("初回起動", "位置情報許諾", "表示")
        // With fine location already granted the screen is skipped: no layout is set, and any
        // trial link is handled before home.
        if (PermissionUtils.hasSelfPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            when (DynamicLinksUseCase.getSchemeType(DynamicLinksUseCase.getSchemeUrl())) {
                DynamicLinksUseCase.SchemeType.TRIAL -> {
                    val uri = Uri.parse(DynamicLinksUseCase.getSchemeUrl())
                    // A trial link with no "url" parameter gives null here and falls straight
                    // through to home.
                    val webViewUrl = uri.getQueryParameter("url") // スキーマから展開するwebviewのurl取得
                    if (webViewUrl != null) {
                        // webviewの展開
                        startActivity(WebViewActivity.createSchemeIntent(this, webViewUrl))
                        // 制御用のURLをクリア
                        DynamicLinksUseCase.setSchemeUrl("")
                    }
                }
                else -> {
                }
            }
            // Reached for every scheme type, so home is started even after a trial web view has
            // been opened.
            HomeActivity.start(this)
            finish()
            // Returning here keeps setContentView and the button setup from running for a screen
            // that has already finished.
            return
        }

        setContentView(R.layout.activity_location_permission_description)
        (application as SysazoApplication).appComponent.inject(this)
        // Each tap asks again for the location permission and sends the same analytics events.
        findViewById<MaterialButton>(R.id.location_permission_next_button)
            .setOnClickListener {
                // パーミッション要求実行
                ActivityCompat.requestPermissions(
                    this,
                    if (VersionUtil.requestsBackgroundLocationSeparately()) {
                        // When VersionUtil says background location is asked for separately, only
                        // fine location is requested here.
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
                    } else {
                        // Fine location is first in both arrays, so grantResults[0] in the result
                        // callback always refers to it.
                        arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_BACKGROUND_LOCATION
                        )
                    },
                    REQUEST_PERMISSION_LOCATION
                )
                // アクセス解析
                EventTracker.logEvent(this@LocationPermissionDescriptionActivity, "location_permission_next")
                // These four events go out on every tap, before the user has answered the dialog.
                treasureDataUseCase.sendEvent("位置情報説明ページ", "次へ", "説明あり")
                treasureDataUseCase.sendEvent("位置情報許諾ダイアログ", "表示", "説明あり")
                treasureDataUseCase.sendEvent("初回起動", "位置情報許諾", "次へ")
                treasureDataUseCase.sendEvent("初回起動", "位置情報許諾", "ダイアログ表示")
                // アクセス解析
                EventTracker.logEventWithParams(
                    this@LocationPermissionDescriptionActivity,
                    "location_permission_show",
                    bundleOf(
                        "location_permission_description" to "true"
                    )
                )
            }
        // アクセス解析
        EventTracker.logEvent(this, "location_permission_description_open")
        // Sent after the layout and button are set, on every onCreate that reaches here.
        treasureDataUseCase.sendEvent("位置情報説明ページ", "表示")
    }

    /**
     * @see [BaseActivity.onRequestPermissionsResult]
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Routing runs whatever the grant result was; the answer only changes which analytics
        // events are sent in the logged-out path.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 位置情報パーミッション
        if (requestCode == REQUEST_PERMISSION_LOCATION) {
            // totalnaviスキーマURL(あれば取得)
            val totalnaviSchemeUrl = PrefUtil.getString(this, PREF_KEY_TOTALNAVI_SCHEME_URI, "")
            // The stored scheme URL is parsed here; "url" is the page to open and "inflow_source"
            // the inflow source used by the WEBVIEW check.
            val uri = Uri.parse(DynamicLinksUseCase.getSchemeUrl())
            val webViewUrl = uri.getQueryParameter("url") // スキーマから展開するwebviewのurl取得
            val uri2 = Uri.parse(DynamicLinksUseCase.getSchemeUrl())
            val inflowValue = uri2.getQueryParameter("inflow_source") // 流入元を取得
            // Trial links take priority over the intent's scheme extra and over login state.
            if (DynamicLinksUseCase.getSchemeType(DynamicLinksUseCase.getSchemeUrl()) ==
                DynamicLinksUseCase.SchemeType.TRIAL
            ) {
                // webviewの展開
                if (webViewUrl != null) {
                    startActivity(WebViewActivity.createSchemeIntent(this, webViewUrl))
                    // 制御用のURLをクリア
                    DynamicLinksUseCase.setSchemeUrl("")
                    // After a web view is opened only this screen finishes, so the screens below
                    // it stay on the back stack.
                    finish()
                } else {
                    startActivity(
                        HomeActivity.createIntent(this)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    )
                    finish()
                }
            } else if (DynamicLinksUseCase.getSchemeType(DynamicLinksUseCase.getSchemeUrl()) ==
                DynamicLinksUseCase.SchemeType.WEBVIEW && webViewUrl != null && inflowValue != null
            ) {
                startActivity(
                    HomeActivity.createIntent(this)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                )
                finish()
            } else {
                // The general route uses the intent's extra rather than the stored scheme URL, and
                // a null or empty extra counts as no scheme.
                val schemeUrl = intent.getStringExtra(EXTRA_SCHEME_URL)
                if (schemeUrl.isNullOrEmpty()) {
                    // ログインしていたらシームレスログイン画面へ
                    if (LoginStatus(accountUseCase).isLoggedIn()) {
                        // Seamless login is shown only if the login-scheme flag is false and the
                        // saved URL lacks "firstInduction=skip"; either one sends the user home
                        // instead.
                        if (!PrefUtil.getBoolean(
                                this,
                                PREF_KEY_FIRST_OPENED_FROM_LOGIN_SCHEME,
                                false
                            ) &&
                            !totalnaviSchemeUrl.contains("firstInduction=skip")
                        ) {
                            // A logged-in account without a partner ID throws here instead of
                            // starting login.
                            val sumasaPartnerId = accountUseCase.getPartnerId()
                                ?: throw IllegalArgumentException("Required value was null.")
                            startActivity(
                                SeamlessLoginActivity.createIntent(
                                    this,
                                    sumasaPartnerId
                                )
                            )
                            finish()
                            // Only this branch returns early; the home branch next to it simply
                            // reaches the end of the method without calling finish.
                            return
                        } else {
                            // それ以外はそのままホーム画面へ
                            startActivity(
                                HomeActivity.createIntent(this)
                                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            )
                        }
                    } else {
                        // 未ログインの場合
                        if (!PrefUtil.getBoolean(this, PREF_KEY_FIRST_OPENED_FROM_LOGIN_SCHEME, false) &&
                            !totalnaviSchemeUrl.contains("firstInduction=skip")
                        ) {
                            // 会員誘導画面
                            startActivityForResult(
                                MemberInductionBillingActivity.createIntent(
                                    this@LocationPermissionDescriptionActivity,
                                    InductionParams.Type.FIRST_PROMOTION
                                ),
                                REQUEST_CODE_MEMBER_INDUCTION
                            )
                            // The member-induction screen is started for a result, so home follows
                            // only once onActivityResult receives it.
                            treasureDataUseCase.sendEvent("初回起動", "会員誘導画面", "表示")
                        } else {
                            // それ以外はそのままホーム画面へ
                            startActivity(
                                HomeActivity.createIntent(this)
                                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            )
                        }

                        // An empty grantResults array counts as a denial here, so it logs the deny
                        // events.
                        if (grantResults.isNotEmpty() &&
                            grantResults[0] == PackageManager.PERMISSION_GRANTED
                        ) {
                            // アクセス解析
                            EventTracker.logEvent(
                                this@LocationPermissionDescriptionActivity,
                                "location_permission_accept"
                            )
                            treasureDataUseCase.sendEvent(
                                "位置情報許諾ダイアログ",
                                "許可",
                                "説明あり"
                            )
                            treasureDataUseCase.sendEvent("初回起動", "位置情報許諾", "許可")
                            // 許可
                        } else {
                            // アクセス解析
                            EventTracker.logEvent(
                                this@LocationPermissionDescriptionActivity,
                                "location_permission_deny"
                            )
                            // Accept and deny analytics are sent only for logged-out users; the
                            // logged-in path sends none.
                            treasureDataUseCase.sendEvent("位置情報許諾ダイアログ", "拒否", "説明あり")
                            treasureDataUseCase.sendEvent("初回起動", "位置情報許諾", "許可しない")
                            // 拒否
                        }
                    }
                } else {
                    // スキームURLからの起動
                    HomeActivity.startWithSchemeUrl(
                        this,
                        intent.getStringExtra(EXTRA_SCHEME_URL)
                    )
                }
            }
        }
    }
}
