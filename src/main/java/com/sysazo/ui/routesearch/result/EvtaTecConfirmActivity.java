package com.sysazo.ui.routesearch.result;

import android.os.Bundle;

import com.sysazo.ui.common.activity.BaseActivity;

/**
 * 乗換案内アラーム確認画面.
 */
public class EvtaTecConfirmActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // No layout is set, and the fragment fills the content root. Every onCreate, including
        // after recreation, replaces whatever fragment is there with a new one.
        final EvtaTecConfirmFragment fragment = EvtaTecConfirmFragment.newInstance();
        getSupportFragmentManager()
                .beginTransaction()
                .replace(android.R.id.content, fragment)
                .commit();
    }
}
