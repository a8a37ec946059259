/*
 * Shows OneWalkIntroductionFragment inside the shared container layout, below the drawer and
 * action bar set up by the base class. createIntent builds the intent that opens it.
 */
package com.sysazo.view.onewalk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.sysazo.local.sysazo.R;

import app.shared.ui.base.activity.BaseActivity;

public class OneWalkIntroductionActivity extends BaseActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, OneWalkIntroductionActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);
        setUpNavDrawer();
        setUpActionBar();

        // Without saved state the container is empty; after recreation the restored fragment is
        // kept rather than replaced.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.container, OneWalkIntroductionFragment.newInstance());
            transaction.commit();
        }
    }

}
