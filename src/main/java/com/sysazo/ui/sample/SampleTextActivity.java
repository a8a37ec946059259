/*
 * Shows the text samples by inflating the sample_activity_text layout; the activity adds nothing
 * beyond what BaseActivity provides.
 */
package com.sysazo.ui.sample;

import android.os.Bundle;

import com.sysazo.local.sysazo.R;
import com.sysazo.ui.common.base.BaseActivity;

/**
 * 文字列のサンプル表示用Activity
 */
public class SampleTextActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 画面表示
        setContentView(R.layout.sample_activity_text);

    }

}
