/*
 * Shows the function list by putting a FunctionListFragment directly into android.R.id.content,
 * with no layout of its own, only on first creation so a restored fragment is kept.
 */
package com.sysazo.view.home;

import android.os.Bundle;

import shared.app.view.base.activity.BaseActivity;

/**
 * 機能一覧画面.
 */
public class FunctionListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            FunctionListFragment fragment = FunctionListFragment.newInstance();
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();

        }
    }
}
