/*
 * Shows the introduction screen of the one-walk navigation. createIntent builds a plain explicit
 * intent with no extras, and onCreate puts a new OneWalkIntroductionFragment over the whole
 * content area.
 */
package com.sysazo.ui.onewalk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.sysazo.ui.common.base.BaseActivity;

/**
 * 1歩からナビトップのActivity。
 */
public class OneWalkIntroductionActivity extends BaseActivity {

    /**
     * No extras are needed, because the fragment takes no arguments from the intent.
     */
    public static Intent createIntent(final Context context) {
        return new Intent(context, OneWalkIntroductionActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is added only on first creation; on recreation the restored fragment
        // is kept.
        if (savedInstanceState == null) {
            final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            final Fragment fragment = OneWalkIntroductionFragment.newInstance();
            transaction.replace(android.R.id.content, fragment);
            transaction.commit();
        }
    }

}
