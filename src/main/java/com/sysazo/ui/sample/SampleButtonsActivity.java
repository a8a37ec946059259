/*
 * Shows the button samples by inflating the sample_activity_buttons layout after the base activity
 * is created; it holds no other logic.
 */
package com.sysazo.ui.sample;

import android.os.Bundle;

import com.sysazo.local.sysazo.R;
import com.sysazo.ui.common.base.BaseActivity;

/**
 * ボタンのサンプル表示用Activity<br>
 *
 */
public class SampleButtonsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 画面表示
        setContentView(R.layout.sample_activity_buttons);

    }
}
