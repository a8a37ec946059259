/*
 * Hosts a SyviNexIanFragment under the Ian theme, setting up the action bar before it adds the
 * fragment on first creation.
 */
package com.sysazo.ui.sample.syvinex;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;

import com.sysazo.local.sysazo.R;
import com.sysazo.ui.common.base.BaseActivity;

public class SampleSyviNexIanActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate so that it is in place before any view or
        // action bar is created.
        setTheme(R.style.Theme_Ian);
        super.onCreate(savedInstanceState);

        ActionBar actionBar = getSupportActionBar();
        actionBar.a(getResources().getDrawable(R.drawable.home_logo));
        actionBar.a(true);
        actionBar.d(false);
        actionBar.c(false);

        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(android.R.id.content, SyviNexIanFragment.newInstance());
            transaction.commit();
        }
    }
}
