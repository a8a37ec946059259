/*
 * Login screen that hosts a LoginFragment in the common layout, together with the navigation
 * drawer and the action bar. A boolean extra says whether the fragment should go back once login
 * completes. That extra is read only when the fragment is first created.
 */
package com.sysazo.view.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.sysazo.local.sysazo.R;

import lib.core.ui.activity.base.BaseActivity;

public class LoginActivity extends BaseActivity {

    private static String intentKeyIsBackLoginComplete = "INTENT_KEY_IS_BACK_LOGIN_COMPLETE";

    /**
     * The flag travels as an extra under the private key; onCreate reads it back with false as the
     * default.
     */
    public static Intent createIntent(Context context, boolean isBackLoginComplete) {
        return new Intent(context, LoginActivity.class)
                .putExtra(intentKeyIsBackLoginComplete, isBackLoginComplete);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_common);

        // ナビドロ設定.
        setUpNavDrawer();

        // アクションバー設定.
        setUpActionBar();

        // Runs only on first creation: after a restore, the fragment manager brings back the
        // earlier fragment with its state, and a new replace would discard it.
        if (savedInstanceState == null) {
            final LoginFragment loginFragment = LoginFragment.newInstance(getIntent().getBooleanExtra(intentKeyIsBackLoginComplete, false));
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, loginFragment)
                    .commit();
        }
    }

    @Override
    protected boolean isFinishRouteNaviMap() {
        return false;
    }
}
