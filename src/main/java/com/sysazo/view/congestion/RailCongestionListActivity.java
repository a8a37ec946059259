/*
 * Hosts a StationCongestionListFragment for one railway in the common container layout, building
 * it from the railway id and name string extras of the launching Intent.
 */
package com.sysazo.view.congestion;

import android.os.Bundle;

import com.sysazo.local.sysazo.R;

import app.lib.view.base.activity.BaseActivity;

public class RailCongestionListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);
        setUpNavDrawer();
        setUpActionBar();

        // A new fragment is built on every creation, but it is only added when savedInstanceState
        // is null, so after recreation this instance is simply discarded.
        StationCongestionListFragment fragment = StationCongestionListFragment.newInstance(
                getIntent().getStringExtra("intent_extra_key_railway_id"),
                getIntent().getStringExtra("intent_extra_key_railway_name")
        );
        // This runs only on first creation, so after recreation the restored fragment is kept.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, fragment, "station_congestion_list")
                    .commit();
        }
    }
}
