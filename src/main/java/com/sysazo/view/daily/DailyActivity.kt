/*
 * Hosts the daily screen. On creation it binds a loading overlay, sets up the nav drawer and
 * action bar, and places a DailyFragment in the container. If the stored daily settings need
 * migration, the overlay shows loading until the migration succeeds or fails, and the fragment is
 * placed in both cases. The launch intent reaches FragmentHelper only on a fresh start.
 */
package com.sysazo.view.daily

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.sysazo.app.ui.base.BaseActivity
import com.sysazo.app.util.FragmentHelper
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.databinding.DailyActivityBinding
import com.sysazo.view.daily.setting.DailySettingManager
import com.sysazo.view.widget.LoadingLayout
import com.sysazo.view.widget.LoadingViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class DailyActivity : BaseActivity() {
    /**
     * Starts in the Content state, so nothing shows as loading until a migration begins.
     */
    private val loadingViewModel = LoadingViewModel().apply {
        state().set(LoadingLayout.State.Content)
    }
    /**
     * Holds the migration subscription so that onDestroy can dispose of it and no callback runs on
     * a destroyed activity.
     */
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<DailyActivityBinding>(this, R.layout.activity_daily)
        binding?.loadingViewModel = loadingViewModel
        setUpNavDrawer()
        setUpActionBar()
        // A null savedInstanceState marks a fresh start, which is the only case in which the
        // launch intent is handed to FragmentHelper.
        loadDailyContent(savedInstanceState == null)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Each new intent swaps in a fresh DailyFragment through the same replace call.
        showDailyFragment()
    }

    private fun loadDailyContent(isFirstLaunch: Boolean) {
        val dailySettingManager = DailySettingManager(this)
        if (dailySettingManager.needsMigration()) {
            // The fragment is shown only after the stored settings have been migrated to WGS84
            loadingViewModel.state().set(LoadingLayout.State.Loading)
            dailySettingManager.migrateToWgs84()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                            {
                                // On failure the error is reported, and the fragment is still
                                // shown so the screen does not stay in the loading state.
                                FirebaseCrashlytics.getInstance().recordException(it)
                                showDailyFragment()
                                loadingViewModel.state().set(LoadingLayout.State.Content)
                                dailySettingManager.resetMigration()
                            },
                            {
                                showDailyFragment()
                                if (isFirstLaunch) {
                                    FragmentHelper.handleIntent(supportFragmentManager, intent)
                                }
                                loadingViewModel.state().set(LoadingLayout.State.Content)
                            }
                    ).addTo(disposables)
        } else {
            showDailyFragment()

            if (isFirstLaunch) {
                FragmentHelper.handleIntent(supportFragmentManager, intent)
            }

            loadingViewModel.state().set(LoadingLayout.State.Content)
        }
    }

    private fun showDailyFragment() {
        val isFromRelative = intent.getBooleanExtra(EXTRA_FROM_RELATIVE, false)
        val fm = supportFragmentManager
        val ft = fm.beginTransaction()
        val fragment = DailyFragment.newInstance(isFromRelative)
        // A replace with a fixed tag keeps at most one fragment in the container however often
        // this runs. commit only schedules the change.
        ft.replace(R.id.container, fragment, "fragment_daily")
        ft.commit()
    }

    companion object {
        private const val EXTRA_APPEAL_URL = "key_appeal_url"
        private const val EXTRA_FROM_RELATIVE = "is_from_relative"
        private const val EXTRA_MATCH_HEIGHT = "key_match_height"

        @JvmStatic
        @JvmOverloads
        fun createRelativeIntent(context: Context?, isFromRelative: Boolean = false): Intent {
            return Intent(context, DailyActivity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .putExtra(EXTRA_FROM_RELATIVE, isFromRelative)
        }

        @JvmStatic
        fun createAppealIntent(
            context: Context?,
            appealUrl: String?,
            matchHeight: Boolean
        ) =
            Intent(context, DailyActivity::class.java).apply {
                putExtra(EXTRA_APPEAL_URL, appealUrl)
                putExtra(EXTRA_FROM_RELATIVE, true)
                putExtra(EXTRA_MATCH_HEIGHT, matchHeight)
            }
    }
}
