/*
 * Hosts the spot search top screen: it reads the spot type from the launching intent and puts a
 * SpotSearchFragment into the layout's container on first creation. The type is kept in a field
 * that code holding this activity reads through getSpotType.
 */
package com.sysazo.ui.spotsearch;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.sysazo.local.sysazo.R;
import com.sysazo.ui.common.activity.BaseActivity;
import com.sysazo.ui.routesearch.RouteSearchBaseActivity.SpotType;

/**
 * スポット検索トップ画面のActivity。
 */
public class SpotSearchTopActivity extends BaseActivity {

    private SpotType spotType = SpotType.NONE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spot_search);

        if (getIntent() != null) {
            // If the intent carries no such extra, this assigns null and replaces the NONE
            // default. Unlike the fragment, the type is read on every creation, including
            // recreation.
            spotType = ((SpotType) getIntent().getSerializableExtra("intent_key_spot_type"));
        }

        if (savedInstanceState == null) {
            SpotSearchFragment fragment = SpotSearchFragment.create();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.spotsearch_container, fragment, "spotsearch");
            transaction.commit();
        }
    }

    /**
     * Returns the value read in onCreate, or NONE if onCreate has not run yet.
     */
    public SpotType getSpotType() {
        return spotType;
    }
}
