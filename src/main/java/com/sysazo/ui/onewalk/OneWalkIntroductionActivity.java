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

    public static Intent createIntent(final Context context) {
        return new Intent(context, OneWalkIntroductionActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // There is no savedInstanceState check, so each recreation replaces any restored fragment
        // with a fresh instance.
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        final Fragment fragment = OneWalkIntroductionFragment.newInstance();
        transaction.replace(android.R.id.content, fragment);
        transaction.commit();
    }

}
