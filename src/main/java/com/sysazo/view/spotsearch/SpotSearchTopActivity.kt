/*
 * Hosts the spot search fragment in the common container and passes it the receive info and
 * bus-only flag from the intent, falling back to a default ReceiveInfo and false. It records the
 * mode setting at creation and recreates itself on resume if that setting has changed since. Back
 * presses go first to the fragment when it implements BackPressListener.
 */
package com.sysazo.view.spotsearch

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.sysazo.local.sysazo.R
import com.sysazo.view.spotsearch.SpotSearchFragment.ReceiveInfo
import lib.app.settings.AppSettings
import lib.app.ui.base.activity.BaseActivity

/**
 * スポット検索TOP画面
 */
class SpotSearchTopActivity : BaseActivity() {

    interface BackPressListener {
        fun handleBackPressed()
    }

    /**
     * Set in onCreate; after recreate it holds the new value, so onResume does not recreate again.
     */
    private var initialSetting: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initialSetting = AppSettings.isModeEnabled()
        setContentView(R.layout.activity_common)
        setUpActionBar()
        setUpNavDrawer()

        // On restore, the fragment manager brings back the existing fragment, so adding one here
        // would stack a second.
        if (savedInstanceState == null) {
            // A missing extra, or one of another type, gives a default ReceiveInfo.
            val receiveInfo = intent?.getSerializableExtra(INTENT_KEY_RECEIVE_INFO) as? ReceiveInfo ?: ReceiveInfo()
            val isOnlyBus = intent?.getBooleanExtra(INTENT_KEY_IS_ONLY_BUS, false) ?: false
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.container, SpotSearchFragment.newInstance(receiveInfo, isOnlyBus), "spotsearch")
            transaction.commit()
        }
    }

    override fun onResume() {
        super.onResume()
        // 設定が変更されている場合のみ再生成する
        if (initialSetting != AppSettings.isModeEnabled()) {
            recreate()
        }
    }

    override fun onBackPressed() {
        val topFrag = supportFragmentManager.findFragmentById(R.id.container)
        if (topFrag is BackPressListener) {
            topFrag.handleBackPressed()
        }
        // Runs after the listener in every case, so the fragment can react to back but cannot
        // cancel it.
        super.onBackPressed()
    }

    companion object {
        private const val INTENT_KEY_RECEIVE_INFO: String = "intent_key_receive_info"

        private const val INTENT_KEY_IS_ONLY_BUS: String = "intent_key_is_only_bus"

        @JvmStatic
        @JvmOverloads
        fun createIntent(context: Context, receiveInfo: ReceiveInfo = ReceiveInfo(), isOnlyBus: Boolean = false): Intent {
            return Intent(context, SpotSearchTopActivity::class.java)
                    .putExtra(INTENT_KEY_RECEIVE_INFO, receiveInfo)
                    .putExtra(INTENT_KEY_IS_ONLY_BUS, isOnlyBus)
        }
    }
}
