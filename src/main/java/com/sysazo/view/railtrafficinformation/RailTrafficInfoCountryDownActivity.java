/*
 * Hosts RailTrafficInfoCountryDownFragment in the common layout, with the navigation drawer and
 * action bar set up first.
 */
package com.sysazo.view.railtrafficinformation;

import android.os.Bundle;

import com.sysazo.local.sysazo.R;

import app.core.ui.base.activity.BaseActivity;

public class RailTrafficInfoCountryDownActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);
        setUpNavDrawer();
        setUpActionBar();

        // The fragment is added only on first creation, so no second copy is stacked over the one
        // restored after recreation.
        if (savedInstanceState == null) {
            RailTrafficInfoCountryDownFragment fragment = RailTrafficInfoCountryDownFragment.newInstance();
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        }
    }
}
