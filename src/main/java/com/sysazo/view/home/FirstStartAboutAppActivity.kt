/*
 * Shows the first-launch welcome screen and decides where the user goes when they tap its start
 * button. onCreate injects dependencies, reads the optional scheme URL extra and subscribes to the
 * dynamic-link loaded stream. It then binds the layout to a lazily created ViewModel and sets the
 * button's click listener. Once dynamic links report loaded, the progress bar is hidden and the
 * listener is replaced by one that also checks for a trial scheme URL. Each route goes to the
 * location-permission explanation, a web view, seamless login or home, and then finishes this
 * screen.
 */
package com.sysazo.view.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.common.domain.AccountUseCase
import app.common.domain.AnalyticsLogger
import app.common.domain.DynamicLinksUseCase
import app.common.domain.LocationPermissionHelper
import app.common.domain.LoginStatus
import app.common.util.tools.VersionUtil
import app.common.view.base.activity.BaseActivity
import app.common.viewmodel.home.FirstStartAboutAppViewModel
import com.google.android.material.button.MaterialButton
import com.sysazo.core.SysazoApplication
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.databinding.ActivityFirstStartAboutAppBinding
import com.sysazo.view.web.WebViewActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

/**
 * 初回起動時に表示されるアクティビティ
 */
class FirstStartAboutAppActivity : BaseActivity(), FirstStartAboutAppViewModel.Listener {

    /**
     * Extra key holding the scheme URL that opened the app; the location-permission screen uses
     * the same key string.
     */
    companion object {
        private const val EXTRA_SCHEME_URL = "extra_webview_scheme_url"

        /**
         * FirstStartAboutAppActivity を呼び出す Intent。
         */
        fun newIntent(context: Context, webviewSchemeUrl: String?): Intent {
            // A null URL is stored as a null extra, which getStringExtra later reads back as null.
            return Intent(context, FirstStartAboutAppActivity::class.java)
                .putExtra(EXTRA_SCHEME_URL, webviewSchemeUrl)
        }
    }

    /**
     * アプリとしてのアカウント情報に関するユースケース。
     */
    @Inject
    lateinit var accountUseCase: AccountUseCase

    /**
     * Sends the welcome-page "shown" and "start" analytics events.
     */
    @Inject
    lateinit var treasureDataUseCase: AnalyticsLogger

    /**
     * Only its observeLoaded stream is used here; the scheme URL itself is read through
     * DynamicLinksUseCase's static methods.
     */
    @Inject
    lateinit var dynamicLinksUseCase: DynamicLinksUseCase

    /**
     * ViewModelProvider keeps the instance across configuration changes, so the factory runs only
     * the first time the ViewModel is requested for this activity.
     */
    private val viewModel: FirstStartAboutAppViewModel by lazy {
        val factory = object : ViewModelProvider.Factory {
            override fun <VM: ViewModel> create(modelClass: Class<VM>): VM {
                // cast throws if any class other than FirstStartAboutAppViewModel is requested, so
                // this factory serves only that one type.
                return requireNotNull(modelClass.cast(FirstStartAboutAppViewModel()))
            }
        }
        ViewModelProvider(this, factory)[FirstStartAboutAppViewModel::class.java]
    }

    /** Rxの購読。 */
    private val disposables = CompositeDisposable()

    /**
     * ViewModel listener callback: each URL opens in a new WebViewActivity stacked above this
     * screen, which stays open.
     */
    override fun openUrl(url: String) {
        startActivity(WebViewActivity.createIntent(this, url))
    }

    /**
     * @see [BaseActivity.onCreate]
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs right after super.onCreate because the subscription just below uses
        // dynamicLinksUseCase and needs it already set.
        super.onCreate(savedInstanceState)

        // DaggerInjector の注入
        (application as SysazoApplication).appComponent.inject(this)
        // 別スキームからの呼び出しURLを取得
        val schemeUrl = intent.getStringExtra(EXTRA_SCHEME_URL)

        // Results are delivered by posting to the main thread, so onNext runs after onCreate has
        // set the layout and the first click listener, and its setOnClickListener replaces that
        // listener.
        dynamicLinksUseCase.observeLoaded()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    val progressBar = findViewById<ProgressBar>(R.id.first_start_about_app_progress)
                    progressBar.visibility = View.GONE
                    findViewById<MaterialButton>(R.id.first_start_about_app_button).setOnClickListener {
                        // The explanation screen gets the scheme URL and makes its own routing
                        // choice after the permission dialog.
                        if (LocationPermissionHelper.needsDescription(this)) {
                            startActivity(LocationPermissionDescriptionActivity.newIntent(this, schemeUrl))

                        } else {
                            // With a trial scheme URL, its "url" query parameter decides between
                            // opening that page in a web view and going home.
                            if (DynamicLinksUseCase.getSchemeType(DynamicLinksUseCase.getSchemeUrl()) ==
                                DynamicLinksUseCase.SchemeType.TRIAL
                            ) {
                                val uri = Uri.parse(DynamicLinksUseCase.getSchemeUrl())
                                val webViewUrl = uri.getQueryParameter("url")
                                if (webViewUrl != null) {
                                    // webviewの展開
                                    startActivity(WebViewActivity.createSchemeIntent(this, webViewUrl))
                                    // 制御用のURLをクリア
                                    DynamicLinksUseCase.setSchemeUrl("")
                                } else {
                                    // A trial link with no "url" parameter goes straight to home.
                                    HomeActivity.start(this)
                                }
                            // ログインしていたらシームレスログイン画面へ
                            } else if (LoginStatus(accountUseCase).isLoggedIn()) {
                                // A logged-in account must have a partner ID; a null one throws
                                // and ends this click with an exception.
                                val sumasaPartnerId = accountUseCase.getPartnerId()
                                    ?: throw IllegalArgumentException("Required value was null.")
                                startActivity(
                                    SeamlessLoginActivity.createIntent(
                                        this,
                                        sumasaPartnerId
                                    )
                                )
                            } else {
                                HomeActivity.start(this)
                            }
                        }
                        // Reached after every branch, so the welcome screen is never left on the
                        // back stack.
                        finish()
                    }
                }
            ).addTo(disposables)
        // Logged on every onCreate, so a recreated activity sends the "shown" event again.
        treasureDataUseCase.sendEvent("初回起動", "ウェルカムページ", "表示")

        // The binding is built before findViewById is used below, because the button and indicator
        // exist only once this layout is set.
        DataBindingUtil.setContentView<ActivityFirstStartAboutAppBinding>(this, R.layout.activity_first_start_about_app).also {
            // Gives the ViewModel its context and this activity as the Listener that receives
            // openUrl.
            viewModel.initialize(this@FirstStartAboutAppActivity, this@FirstStartAboutAppActivity)
            it.setViewModel(viewModel)
        }

        // Listener used until dynamic links finish loading; it has no trial-scheme branch, and it
        // is the only one that logs the "start" tap.
        findViewById<MaterialButton>(R.id.first_start_about_app_button).setOnClickListener {
            treasureDataUseCase.sendEvent(
                "初回起動",
                "ウェルカムページ",
                "はじめる"
            )
            if (LocationPermissionHelper.needsDescription(this)) {
                startActivity(LocationPermissionDescriptionActivity.newIntent(this, schemeUrl))

            } else {
                // ログインしていたらシームレスログイン画面へ
                if (LoginStatus(accountUseCase).isLoggedIn()) {
                    val sumasaPartnerId = accountUseCase.getPartnerId()
                        ?: throw IllegalArgumentException("Required value was null.")
                    startActivity(
                        SeamlessLoginActivity.createIntent(
                            this,
                            sumasaPartnerId
                        )
                    )
                } else {
                    HomeActivity.start(this)
                }
            }
            finish()
        }

        // On versions where VersionUtil reports no support for the welcome indicator, the whole
        // indicator group is hidden.
        if (!VersionUtil.supportsWelcomeIndicator()) {
            findViewById<Group>(R.id.first_start_about_app_indicator).visibility = View.GONE
        }
    }

    /**
     * @see [BaseActivity.onDestroy]
     */
    override fun onDestroy() {
        super.onDestroy()
        // clear disposes the subscription so the loaded stream can't call back into a destroyed
        // activity.
        disposables.clear()
    }
}
