/*
 * Hosts the about-application screen. onCreate sets the shared activity_common layout, sets up the
 * nav drawer and action bar, and puts an AboutApplicationFragment into R.id.container on first
 * creation. The options menu can add a developer entry, and selecting it opens DevMenuActivity.
 * Every other item goes to the base class.
 */
package com.sysazo.view.home;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.sysazo.local.sysazo.DebugFlags;
import com.sysazo.local.sysazo.R;
import com.sysazo.view.debug.DevMenuActivity;

import shared.app.view.base.activity.BaseActivity;

/**
 * アプリについて画面のActivity.
 *
 */
public class AboutApplicationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is set first, so the R.id.container view exists before the fragment
        // transaction below targets it.
        setContentView(R.layout.activity_common);

        setUpNavDrawer();
        setUpActionBar();

        // Only on a fresh start: after recreation the fragment manager restores the existing
        // fragment, and replacing it again would throw away its state.
        if (savedInstanceState == null) {
            AboutApplicationFragment fragment = AboutApplicationFragment.newInstance();
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(@NonNull final Menu menu) {
        super.onCreateOptionsMenu(menu);
        // When DebugFlags.enabled is false, this returns before inflating. The dev menu item is
        // therefore added only while the flag is true.
        if (!DebugFlags.enabled) {
            return true;
        }

        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_dev, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final int id = item.getItemId();
        switch (id) {
            // debug_menu comes from menu_dev, so this case can only be reached when
            // onCreateOptionsMenu inflated that menu.
            case R.id.debug_menu:
                startActivity(DevMenuActivity.newIntent(this));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
