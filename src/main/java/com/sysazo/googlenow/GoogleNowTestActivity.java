/*
 * Test screen that inflates activity_google_now_test and wires its force_check_credentials_button
 * to a ForceCheckCredentialsClickListener built with this activity.
 */
package com.sysazo.googlenow;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

import com.sysazo.local.sysazo.R;

/**
 * GoogleNowに関するテスト用Activity.
 */
public class GoogleNowTestActivity extends Activity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_google_now_test);

        // 資格情報を強制的にチェックする
        ((Button) findViewById(R.id.force_check_credentials_button))
                .setOnClickListener(new ForceCheckCredentialsClickListener(this));
    }
}
