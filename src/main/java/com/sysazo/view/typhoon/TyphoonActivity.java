/*
 * Opens the typhoon screen: createIntent builds an explicit intent for it, and onCreate sets up
 * the shared layout, drawer and action bar, then puts a TyphoonFragment in the container.
 */
package com.sysazo.view.typhoon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sysazo.local.sysazo.R;

import common.core.ui.base.activity.BaseActivity;

public class TyphoonActivity extends BaseActivity {

    public static Intent createIntent(final Context context) {
        return new Intent(context, TyphoonActivity.class);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);
        setUpNavDrawer();
        setUpActionBar();

        // On a restore the fragment manager brings the fragment back itself, so replacing only on
        // first creation avoids a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, new TyphoonFragment())
                .commit();
        }
    }

}
