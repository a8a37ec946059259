/*
 * Shows the category list for a search position. onCreate takes the ReceiveInfo extra and the
 * latitude and longitude extras from the intent. When both coordinates are present it shows the
 * list at once; otherwise it asks LocationHelper for the current position and shows the list from
 * whichever callback fires. The receiveInfo field starts as a default-constructed instance, is
 * replaced only by a non-null extra, and is exposed through getReceiveInfo.
 */
package com.sysazo.view.spotsearch.result.category;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.sysazo.domain.model.CategoryModel;
import com.sysazo.local.sysazo.R;
import com.sysazo.view.spotsearch.SpotSearchContract;

import core.app.domain.location.LocationHelper;

import core.app.view.base.activity.BaseActivity;

import kotlin.Unit;

/**
 * カテゴリリストを表示するActivity.
 */
public class CategoryListActivity extends BaseActivity {

    private SpotSearchContract.ReceiveInfo receiveInfo = new SpotSearchContract.ReceiveInfo();

    /**
     * Builds a root CategoryModel from a fixed code and the localized title, then replaces the
     * container with a CategoryListFragment for it at the given integer coordinates.
     */
    private void showCategoryList(final int latitude, final int longitude) {
        CategoryModel categoryModel = new CategoryModel();
        categoryModel.code = "catecode_large";
        categoryModel.name = getString(R.string.category_title);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.container, CategoryListFragment.Companion.newInstance(categoryModel, latitude, longitude));
        fragmentTransaction.commit();
    }

    public SpotSearchContract.ReceiveInfo getReceiveInfo() {
        return receiveInfo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);
        setUpNavDrawer();
        setUpActionBar();

        if (savedInstanceState == null) {
            final SpotSearchContract.ReceiveInfo receiveInfo = (SpotSearchContract.ReceiveInfo) getIntent().getSerializableExtra("intent_receive_info");
            if (receiveInfo != null) {
                this.receiveInfo = receiveInfo;
            }

            // Integer.MIN_VALUE marks a missing extra, and a position counts only when both extras
            // are present, so a lone latitude still falls through to the location lookup.
            final int defaultLatitude = getIntent().getIntExtra("intent_key_latitude", Integer.MIN_VALUE);
            final int defaultLongitude = getIntent().getIntExtra("intent_key_longitude", Integer.MIN_VALUE);

            if (defaultLatitude != Integer.MIN_VALUE && defaultLongitude != Integer.MIN_VALUE) {
                showCategoryList(defaultLatitude, defaultLongitude);
            } else {
                LocationHelper locationHelper = new LocationHelper(this);
                locationHelper.requestLocation(location -> {
                    // The coordinates come from getLatitudeMillSec and getLongitudeMillSec, so
                    // they use the same integer form as the extras.
                    showCategoryList(location.getLatitudeMillSec(), location.getLongitudeMillSec());
                    return Unit.INSTANCE;
                }, () -> {
                    showCategoryList(defaultLatitude, defaultLongitude);
                    return Unit.INSTANCE;
                });
            }
        }
    }
}
