/*
 * Hosts MyStationSettingFragment in the shared container layout with drawer and action bar. The
 * fragment is added only when there is no saved state, because the fragment manager restores it on
 * recreation.
 */
package com.sysazo.view.mystation.setting;

import android.os.Bundle;

import com.sysazo.local.sysazo.R;

import app.shared.ui.base.activity.BaseActivity;

public class MyStationSettingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);
        setUpNavDrawer();
        setUpActionBar();
        if (savedInstanceState == null) {
            final MyStationSettingFragment fragment = MyStationSettingFragment.newInstance();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, fragment).commit();
        }
    }

}
