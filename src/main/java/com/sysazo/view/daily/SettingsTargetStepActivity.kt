/*
 * Hosts the target step settings screen, a BaseActivity with action bar and navigation drawer that
 * places TargetStepSettingsConfirmFragment in R.id.container.
 */
package com.sysazo.view.daily

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.base.view.common.activity.BaseActivity
import app.base.view.common.fragment.FragmentUtils
import com.sysazo.local.sysazo.R

/**
 * 歩数設定
 */
class SettingsTargetStepActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_common)

        setUpActionBar()
        setUpNavDrawer()

        // Only on first creation; after recreation the fragment manager restores the fragment, so
        // adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            FragmentUtils.showFragment(supportFragmentManager, TargetStepSettingsConfirmFragment.create(), R.id.container)
        }
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, SettingsTargetStepActivity::class.java)
        }
    }

}
