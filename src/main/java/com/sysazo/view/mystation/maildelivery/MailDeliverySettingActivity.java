/*
 * Hosts MailDeliverySettingFragment inside the shared container layout, after the base class sets
 * up the drawer and action bar. createIntent builds the intent that opens this screen.
 */
package com.sysazo.view.mystation.maildelivery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sysazo.local.sysazo.R;

import app.shared.ui.base.activity.BaseActivity;

public class MailDeliverySettingActivity extends BaseActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, MailDeliverySettingActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);
        setUpActionBar();
        setUpNavDrawer();
        // The fragment is added only on first creation; after recreation the fragment manager
        // restores the existing one, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            final MailDeliverySettingFragment fragment = MailDeliverySettingFragment.newInstance();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, fragment).commit();
        }
    }

}
