/*
 * Shows the timetable top screen by adding TimetableTopFragment under the tag "timetable_top" on
 * first creation only; on recreation the fragment manager restores it, so no duplicate is added.
 */
package com.sysazo.ui.timetable;

import android.os.Bundle;

import com.sysazo.ui.common.activity.BaseActivity;
import com.sysazo.ui.timetable.view.fragment.TimetableTopFragment;

/**
 * 時刻表のメイン画面Activity<br>
 */
public class TimetableTopActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(savedInstanceState == null) {
            TimetableTopFragment content = TimetableTopFragment.newInstance();
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, content, "timetable_top")
                    .commit();
        }
    }
}
