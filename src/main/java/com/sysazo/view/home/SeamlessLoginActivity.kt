/*
 * Runs the seamless login screen. Callers build its intent with a token and two flags. onCreate
 * reads them back and passes them, with the application's component, to a lazily created
 * SeamlessLoginViewModel, which then drives the screen through the Navigator callbacks at the end
 * of the class: going home, showing a toast, opening a web page, closing, or returning RESULT_OK.
 * The view model is set up before it is bound to the layout and is released in onDestroy. The back
 * key is swallowed while the screen is shown, so a back press cannot dismiss it.
 */
package com.sysazo.view.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sysazo.core.SysazoApplication
import com.sysazo.domain.ext.toastShort
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.databinding.ActivitySeamlessLoginBinding
import com.sysazo.view.web.WebViewActivity
import lib.app.analytics.AnalyticsLogger
import lib.app.analytics.LoginFlowState
import lib.app.ktx.android.activity.extra.getExtra
import lib.app.ui.base.activity.BaseActivity
import lib.app.viewmodel.login.SeamlessLoginViewModel

/**
 * シームレスログイン専用Activity.
 */
class SeamlessLoginActivity : BaseActivity(), SeamlessLoginViewModel.Navigator {

    companion object {
        /**
         * The extra keys here must match the ones read in onCreate. Both flags default to false,
         * the same default onCreate uses when an extra is absent.
         */
        fun createIntent(
                context: Context,
                token: String,
                isSkipAccountCheck: Boolean = false,
                isBackLoginComplete: Boolean = false
        ): Intent {
            return Intent(context, SeamlessLoginActivity::class.java).apply {
                putExtra("INTENT_KEY_TOKEN", token)
                        .putExtra("INTENT_KEY_IS_SKIP_ACCOUNT_CHECK", isSkipAccountCheck)
                        .putExtra("INTENT_KEY_IS_BACK_LOGIN_COMPLETE", isBackLoginComplete)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AnalyticsLogger(this).sendEvent("初回起動", "シームレスログイン", "表示")

        // The nullable cast lets a missing token through, and it is passed to setup as null.
        val token = getExtra("INTENT_KEY_TOKEN") as String?
        val isSkipAccountCheck = intent.getBooleanExtra("INTENT_KEY_IS_SKIP_ACCOUNT_CHECK", false)
        val isBackLoginComplete = intent.getBooleanExtra("INTENT_KEY_IS_BACK_LOGIN_COMPLETE", false)

        val binding: ActivitySeamlessLoginBinding = DataBindingUtil.setContentView(this, R.layout.activity_seamless_login)
        // Setup runs before binding so the layout always sees a configured view model. The
        // activity is passed twice to setup.
        viewModel.let {
            val appComponent = (application as SysazoApplication).appComponent
            it.setup(this, this, token, appComponent,
                    isSkipAccountCheck, isBackLoginComplete)
            binding.setViewModel(it)
        }
        // The login flow is marked active once the screen is set up, and nothing in this class
        // resets it.
        LoginFlowState.setActive(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs on every destroy, including recreation. ViewModelProvider keeps the same
        // instance across recreation, and onCreate then calls setup on it again.
        viewModel.release()
    }

    override fun isFinishRouteNaviMap(): Boolean {
        return false
    }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        // 戻るキーを無効にする
        if (event != null && event.action == KeyEvent.ACTION_DOWN) {
            if (event.keyCode == KeyEvent.KEYCODE_BACK) {
                return true
            }
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * The factory ignores modelClass and always builds a SeamlessLoginViewModel cast to the
     * requested type. Lazy creation defers the provider lookup until the first use in onCreate.
     */
    private val viewModel: SeamlessLoginViewModel by lazy {
        ViewModelProvider(this@SeamlessLoginActivity, object : ViewModelProvider.Factory {
            override fun <VM : ViewModel?> create(modelClass: Class<VM>): VM =
                    requireNotNull(modelClass.cast(SeamlessLoginViewModel()))
        }).get(SeamlessLoginViewModel::class.java)
    }

    override fun startHome() {
        startActivity(HomeActivity.createIntent(this).apply {
            // CLEAR_TASK together with NEW_TASK starts home in a fresh task, so this activity and
            // everything beneath it leave the back stack.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        })
    }

    override fun showToast(messageResId: Int) {
        toastShort(messageResId)
    }

    override fun close() {
        finish()
    }

    override fun openWebPage(url: String) {
        startActivity(WebViewActivity.createIntentWithoutActionBar(this, url))
    }

    /**
     * Unlike close, this reports RESULT_OK to a caller that started the activity for a result.
     */
    override fun onLoginComplete() {
        setResult(Activity.RESULT_OK)
        finish()
    }
}
