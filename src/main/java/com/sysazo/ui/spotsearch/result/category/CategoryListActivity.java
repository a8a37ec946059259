/*
 * Opens a category list screen: on first creation it reads an optional route type and a position
 * from the intent, and falls back to the last known location when no position is given. It then
 * fills the content view with a CategoryResultFragment for a fixed top-level category. The route
 * type stays available through getRouteType.
 */
package com.sysazo.ui.spotsearch.result.category;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.sysazo.local.sysazo.R;
import com.sysazo.ui.common.activity.BaseActivity;
import com.sysazo.ui.common.model.CategoryModel;
import com.sysazo.ui.routesearch.RouteSearchBaseActivity.SpotType;

/**
 * カテゴリリスト表示を行うActivity。
 */
public class CategoryListActivity extends BaseActivity {

    private SpotType routeType = SpotType.NONE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The route type is read only inside this branch, so after the activity is recreated
        // routeType stays NONE.
        if (savedInstanceState == null) {
            SpotType routeTypeExtra = (SpotType) getIntent().getSerializableExtra("intent_route_type");
            if (routeTypeExtra != null) {
                this.routeType = routeTypeExtra;
            }

            // Integer.MIN_VALUE marks a missing extra. If either coordinate is missing, both come
            // from getLastLocation, so a lone latitude of 35000 with no longitude is discarded.
            int latitude = getIntent().getIntExtra("intent_key_latitude", Integer.MIN_VALUE);
            int longitude = getIntent().getIntExtra("intent_key_longitude", Integer.MIN_VALUE);
            if (latitude == Integer.MIN_VALUE || longitude == Integer.MIN_VALUE) {
                latitude = getLastLocation().getLatitudeMillSec();
                longitude = getLastLocation().getLongitudeMillSec();
            }

            CategoryModel category = new CategoryModel();
            // The category is built here rather than passed in, so this screen always starts from
            // the same top-level code with the localized title.
            category.code = "catecode_large";
            category.name = getString(R.string.category_title);

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(android.R.id.content, CategoryResultFragment.create(category, latitude, longitude));
            transaction.commit();
        }
    }

    /**
     * Holds the route type from the intent, or NONE when the intent had none or the activity was
     * recreated.
     */
    public SpotType getRouteType() {
        return routeType;
    }

}
