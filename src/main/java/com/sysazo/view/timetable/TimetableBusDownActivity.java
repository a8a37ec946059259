/*
 * Hosts a BusDownFragment in the common layout with the drawer and action bar, adding it only on
 * first creation so that a recreated activity keeps the restored fragment and its state.
 */
package com.sysazo.view.timetable;

import android.os.Bundle;

import com.sysazo.local.sysazo.R;
import com.sysazo.view.timetable.ui.fragment.BusDownFragment;

import core.app.view.base.activity.BaseActivity;

/**
 * バスの時刻表を辿る画面を表示するActivity.
 */
public class TimetableBusDownActivity extends BaseActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);
        setUpNavDrawer();
        setUpActionBar();

        if (savedInstanceState == null) {
            BusDownFragment fragment = BusDownFragment.newInstance();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, fragment)
                    .commit();
        }
    }
}
