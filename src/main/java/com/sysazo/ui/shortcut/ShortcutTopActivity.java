/*
 * Shows the shortcut screen by placing a ShortcutFragment as the whole content view on first
 * creation only, and holds no state of its own.
 */
package com.sysazo.ui.shortcut;

import android.os.Bundle;

import com.sysazo.ui.common.activity.BaseActivity;

/**
 * ショートカット画面のアクティビティ。
 */
public class ShortcutTopActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null bundle means the activity is being recreated and the fragment manager
        // restores the earlier fragment, so adding one here again would stack a duplicate.
        if (savedInstanceState == null) {
            ShortcutFragment shortcutFragment = ShortcutFragment.create();
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, shortcutFragment).commit();
        }
    }

}
