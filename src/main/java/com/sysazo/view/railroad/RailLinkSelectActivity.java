/*
 * Shows a route-selection screen by hosting one RailroadFragment inside the common activity
 * layout. On first creation it reads a request parameter and a choice mode from the launching
 * intent and places the fragment built from them in the container; after recreation the fragment
 * manager restores the existing fragment instead.
 */
package com.sysazo.view.railroad;

import android.os.Bundle;

import com.sysazo.local.sysazo.R;
import com.sysazo.view.railroad.fragment.RailroadFragment;
import com.sysazo.view.railroad.fragment.RailroadStationArgs;

import app.core.ui.base.activity.BaseActivity;

/**
 * 路線選択画面表示のActivity.
 *
 */
public class RailLinkSelectActivity extends BaseActivity {

    private final String fragmentTag = "rail_link_select";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);
        setUpNavDrawer();
        setUpActionBar();

        if (savedInstanceState == null) {
            RailroadStationArgs param = (RailroadStationArgs) getIntent().getSerializableExtra("key_bundle_fragment_reqparam");
            // The mode arrives as an ordinal into RailroadMode.values() and defaults to
            // TRAFFIC_DETAIL when the extra is absent.
            int choiceMode = getIntent().getIntExtra("key_bundle_choice_mode", RailroadFragment.RailroadMode.TRAFFIC_DETAIL.ordinal());
            RailroadFragment fragment = RailroadFragment.newInstance(param, RailroadFragment.RailroadMode.values()[choiceMode]);

            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, fragment, fragmentTag)
                    .commit();
        }
    }
}
