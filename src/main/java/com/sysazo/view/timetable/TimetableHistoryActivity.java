/*
 * Hosts a HistoryFragment in the shared activity_common layout after the base class sets up the
 * navigation drawer and action bar. The transaction targets R.id.container, which that layout must
 * provide, and adds the fragment without a tag.
 */
package com.sysazo.view.timetable;

import android.os.Bundle;

import com.sysazo.local.sysazo.R;
import com.sysazo.view.timetable.ui.fragment.HistoryFragment;

import core.app.view.base.activity.BaseActivity;

/**
 * 時刻表の検索履歴を表示するActivity.
 */
public class TimetableHistoryActivity extends BaseActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);
        setUpNavDrawer();
        setUpActionBar();

        // This runs only on first creation, so after recreation the restored fragment is kept.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, HistoryFragment.newInstance())
                    .commit();
        }
    }
}
