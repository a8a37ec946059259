/*
 * Hosts a ShortcutFragment in the shared activity_common layout after setting up the navigation
 * drawer and action bar, and newIntent builds the plain intent that opens this screen.
 */
package com.sysazo.view.shortcut;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sysazo.local.sysazo.R;

import core.app.view.base.activity.BaseActivity;

/**
 * ショートカットのトップ画面Activity
 */
public class ShortcutTopActivity extends BaseActivity {

    public static Intent newIntent(Context context) {
        return new Intent(context, ShortcutTopActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);
        setUpNavDrawer();
        setUpActionBar();

        // With saved state the fragment manager has already restored the fragment, so replacing it
        // here would throw away the restored one and its state.
        if (savedInstanceState == null) {
            ShortcutFragment fragment = ShortcutFragment.newInstance();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, fragment)
                    .commit();
        }
    }
}
