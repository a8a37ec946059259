/*
 * Hosts the help screen. It uses the shared activity_common layout with nav drawer and action bar,
 * and adds a HelpFragment to R.id.container only on first creation, leaving a restored fragment in
 * place.
 */
package com.sysazo.view.home;

import android.os.Bundle;

import com.sysazo.local.sysazo.R;

import shared.app.view.base.activity.BaseActivity;

/**
 * ヘルプ画面を持つアクティビティクラス.
 */
public class HelpActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);

        setUpNavDrawer();
        setUpActionBar();

        if (savedInstanceState == null) {
            HelpFragment fragment = HelpFragment.newInstance();
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        }
    }
}
