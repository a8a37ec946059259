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
        EvtaTecFragment fragment = EvtaTecFragment.newInstance();
        // replace rather than add, so a recreated activity does not stack a second fragment in the
        // container.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
