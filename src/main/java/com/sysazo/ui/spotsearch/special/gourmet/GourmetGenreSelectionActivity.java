/*
 * Lets the user pick a gourmet genre. On first creation it shows a CategoryResultFragment for the
 * gourmet category code near the last known location. The choice comes back through
 * SpecialSearchCategoryListener, is returned as an OK result and closes the activity.
 */
package com.sysazo.ui.spotsearch.special.gourmet;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.sysazo.local.sysazo.R;
import com.sysazo.ui.common.activity.BaseActivity;
import com.sysazo.ui.common.model.CategoryModel;
import com.sysazo.ui.spotsearch.result.category.CategoryResultFragment;
import com.sysazo.ui.spotsearch.special.listener.SpecialSearchCategoryListener;

/**
 * グルメ検索のジャンル選択画面のアクティビティ。
 */
public class GourmetGenreSelectionActivity extends BaseActivity
        implements SpecialSearchCategoryListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gourmet_search_top);

        if (getIntent() != null) {
        }

        if (savedInstanceState == null) {
            // -1 is passed for both coordinates when no last location exists. Unlike
            // CategoryListActivity, no position is read from the intent.
            int latitude = -1;
            int longitude = -1;
            if (getLastLocation() != null) {
                latitude = getLastLocation().getLatitudeMillSec();
                longitude = getLastLocation().getLongitudeMillSec();
            }

            CategoryModel category = new CategoryModel();
            // Both the category code and the title come from string resources, so the fragment
            // starts at the gourmet genre level.
            category.code = getString(R.string.spot_search_gourmet_category_code);
            category.name = getString(R.string.spot_search_gourmet_genre);

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(android.R.id.content, CategoryResultFragment.create(category, latitude, longitude));
            transaction.commit();
        }
    }

    /**
     * The extra key "key_category" must match the key GourmetSearchTopActivity reads for request
     * code 2.
     */
    @Override
    public void onCategorySelected(CategoryModel category) {
        Intent intent = new Intent();
        intent.putExtra("key_category", category);
        this.setResult(RESULT_OK, intent);
        finish();
    }

}
