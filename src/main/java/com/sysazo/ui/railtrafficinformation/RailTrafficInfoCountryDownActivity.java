/*
 * Hosts a TrafficInfoCountryFragment as the whole content view of the activity, with no layout of
 * its own.
 */
package com.sysazo.ui.railtrafficinformation;

import android.os.Bundle;

import com.sysazo.ui.common.activity.BaseActivity;

public class RailTrafficInfoCountryDownActivity extends BaseActivity {

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );

        // The fragment is added only on first creation; after recreation the fragment manager
        // restores the existing one itself.
        if ( savedInstanceState == null ) {
            TrafficInfoCountryFragment result = TrafficInfoCountryFragment.newInstance();
            getSupportFragmentManager().beginTransaction().replace( android.R.id.content, result ).commit();
        }
    }

}
