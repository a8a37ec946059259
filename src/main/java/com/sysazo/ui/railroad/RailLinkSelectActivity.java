/*
 * Hosts the rail link selection screen. On first creation, it reads a request parameter and a
 * choice-mode ordinal from the intent and passes both to RailLinkSelectFragment, which is added
 * over the content area under a fixed tag.
 */
package com.sysazo.ui.railroad;

import android.os.Bundle;

import com.sysazo.ui.common.base.BaseActivity;
import com.sysazo.ui.railroad.link.RailLinkRequestParam;
import com.sysazo.ui.railroad.link.RailLinkSelectFragment;

/**
 * 路線選択Activity。
 */
public class RailLinkSelectActivity extends BaseActivity {

    private final String fragmentTag = "rail_link_select";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {
            RailLinkRequestParam requestParam = (RailLinkRequestParam) getIntent().getSerializableExtra("key_bundle_fragment_reqparam");
            // The mode travels as an ordinal, and TRAFFIC_DETAIL is used when the extra is
            // missing. Because the value indexes values(), the sender must use the same enum
            // order.
            int ordinal = getIntent().getIntExtra("key_bundle_choice_mode", RailLinkSelectFragment.RailLinkChoiceMode.TRAFFIC_DETAIL.ordinal());
            RailLinkSelectFragment fragment = RailLinkSelectFragment.newInstance(requestParam, RailLinkSelectFragment.RailLinkChoiceMode.values()[ordinal]);
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment, fragmentTag).commit();
        }
    }

}
