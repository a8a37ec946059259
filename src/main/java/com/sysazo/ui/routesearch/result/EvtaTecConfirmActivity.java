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

        // No layout is set, and the fragment fills the content root. A new fragment is added
        // only on first creation; after recreation the restored fragment is kept.
        if (savedInstanceState == null) {
            final EvtaTecConfirmFragment fragment = EvtaTecConfirmFragment.newInstance();
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(android.R.id.content, fragment)
                    .commit();
        }
    }
}
