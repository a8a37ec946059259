/*
 * Shows a TrafficInfoDetailFragment built from the TrafficInfoDetailRequest that the launching
 * Intent carries as a Serializable extra.
 */
package com.sysazo.ui.railtrafficinformation;

import android.os.Bundle;

import com.sysazo.ui.common.activity.BaseActivity;

public class RailTrafficInfoDetailActivity extends BaseActivity {

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );

        if ( savedInstanceState == null ) {
            TrafficInfoDetailRequest request = ( TrafficInfoDetailRequest ) getIntent().getSerializableExtra( "intent_extra_traffic_info_detail_reqparam" );
            // Without the extra, no fragment is added and the screen stays empty. The cast above
            // throws ClassCastException if the extra holds another Serializable type.
            if ( request != null ) {
                TrafficInfoDetailFragment result = TrafficInfoDetailFragment.newInstance( request );
                getSupportFragmentManager().beginTransaction().replace( android.R.id.content, result ).commit();
            }
        }
    }

}
