/*
 * Shows the transfer alarm confirmation screen by setting up the common layout, drawer and action
 * bar, then placing an EvtaTecFragment in the container only on a fresh start, because recreation
 * restores the earlier fragment.
 */
package com.sysazo.view.routesearch.result;

import android.os.Bundle;

import com.sysazo.local.sysazo.R;

import core.app.view.base.activity.BaseActivity;

/**
 * 乗換アラームの確認画面.<br>
 */
public class EvtaTecConfirmActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);
        setUpNavDrawer();
        setUpActionBar();
        if (savedInstanceState == null) {
            EvtaTecFragment fragment = EvtaTecFragment.newInstance();
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        }
    }
}
