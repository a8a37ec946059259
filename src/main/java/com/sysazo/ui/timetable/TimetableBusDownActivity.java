/*
 * Shows the bus list by placing a new BusDownFragment in the content area on first creation only,
 * so a recreated instance keeps the fragment the system restored.
 */
package com.sysazo.ui.timetable;

import android.os.Bundle;

import com.sysazo.ui.common.activity.BaseActivity;
import com.sysazo.ui.timetable.view.fragment.BusDownFragment;

/**
 * 時刻表：バス一覧のメイン画面<br>
 */
public class TimetableBusDownActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            BusDownFragment content = BusDownFragment.newInstance();
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, content)
                    .commit();
        }
    }
}
