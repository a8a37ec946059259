/*
 * Hosts a SyviNexDemoFragment in the window's content area and adds it only on first creation.
 */
package com.sysazo.ui.sample.syvinex;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.sysazo.ui.common.base.BaseActivity;

public class SampleSyviNexDemoActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the existing fragment, so adding another one
        // here would stack a duplicate.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(android.R.id.content, SyviNexDemoFragment.newInstance());
            transaction.commit();
        }
    }
}
