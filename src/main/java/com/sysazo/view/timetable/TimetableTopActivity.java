/*
 * Shows the timetable top screen. onCreate records the match-height setting, sets up the common
 * layout and, on first creation only, adds a TimetableTopFragment under the tag "timetable_top"
 * and then passes the launch intent to FragmentHelper.handleIntent. onResume compares the recorded
 * setting with the current one and recreates the activity when they differ.
 */
package com.sysazo.view.timetable;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.sysazo.local.sysazo.R;
import com.sysazo.view.timetable.ui.fragment.TimetableTopFragment;

import core.app.settings.AppSettings;
import core.app.view.base.activity.BaseActivity;
import com.sysazo.app.util.FragmentHelper;

/**
 * 時刻表のTop画面を表示するActivity.
 */
public class TimetableTopActivity extends BaseActivity {

    /**
     * Holds the setting as read in onCreate; recreate() builds a fresh instance that reads it
     * again, so later comparisons start from the new value.
     */
    private boolean matchHeightEnabled;

    /**
     * urlParam may be null, and matchHeight travels as a boolean extra next to it.
     */
    public static Intent newIntentWithAppeal(final Context context, @Nullable final String urlParam, final boolean matchHeight) {
        return new Intent(context, TimetableTopActivity.class)
                .putExtra("key_appeal_url", urlParam)
                .putExtra("key_match_height", matchHeight);
    }

    public static Intent newIntent(final Context context) {
        return new Intent(context, TimetableTopActivity.class);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchHeightEnabled = AppSettings.isMatchHeightEnabled();
        setContentView(R.layout.activity_common);
        setUpNavDrawer();
        setUpActionBar();

        if (savedInstanceState == null) {
            final TimetableTopFragment fragment = TimetableTopFragment.newInstance();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, fragment, "timetable_top")
                    .commit();

            // This runs only without saved state, so a recreation triggered from onResume does not
            // handle the launch intent a second time.
            FragmentHelper.handleIntent(getSupportFragmentManager(), getIntent());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Rebuild the screen when the setting changed while this screen was in the background
        if (matchHeightEnabled != AppSettings.isMatchHeightEnabled()) {
            recreate();
        }
    }

}
