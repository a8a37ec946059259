/*
 * Opens a rail traffic detail screen. createIntent packs a code and a name into a serializable
 * request parameter under a fixed extra key, and onCreate reads it back under the same key to
 * build the detail fragment.
 */
package com.sysazo.view.railtrafficinformation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sysazo.local.sysazo.R;

import app.core.ui.base.activity.BaseActivity;

public class RailTrafficInfoDetailActivity extends BaseActivity {
    /**
     * Launch through this factory so that the extra key matches the one read in onCreate.
     */
    public static Intent createIntent(Context context, String code, String name) {
        RailTrafficInfoDetailRequestParam requestParam = new RailTrafficInfoDetailRequestParam();
        requestParam.code = code;
        requestParam.name = name;

        return new Intent(context, RailTrafficInfoDetailActivity.class)
                .putExtra("intent_extra_traffic_info_detail_reqparam", requestParam);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);
        setUpNavDrawer();
        setUpActionBar();

        if (savedInstanceState == null) {
            final RailTrafficInfoDetailRequestParam param = (RailTrafficInfoDetailRequestParam) getIntent()
                    .getSerializableExtra("intent_extra_traffic_info_detail_reqparam");

            // When the parameter is missing, no fragment is added and the container stays empty.
            if (param != null) {
                RailTrafficInfoDetailFragment fragment = RailTrafficInfoDetailFragment.newInstance(param);
                getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
            }
        }
    }
}
