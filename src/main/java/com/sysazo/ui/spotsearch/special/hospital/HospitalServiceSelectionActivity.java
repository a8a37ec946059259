/*
 * Lets the user pick a hospital service category and returns it to the caller. On a fresh start it
 * builds a category from string resources and shows CategoryResultFragment for it together with
 * the last known position. When a category is chosen, onCategorySelected returns it under
 * "key_category" with RESULT_OK and closes. HospitalSearchTopActivity reads that result for
 * request code 2.
 */
package com.sysazo.ui.spotsearch.special.hospital;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.sysazo.local.sysazo.R;
import com.sysazo.ui.common.activity.BaseActivity;
import com.sysazo.ui.common.model.CategoryModel;
import com.sysazo.ui.spotsearch.result.category.CategoryResultFragment;
import com.sysazo.ui.spotsearch.special.listener.SpecialSearchCategoryListener;

/**
 * 【スポット検索】病院提供サービス選択Activity
 */
public class HospitalServiceSelectionActivity extends BaseActivity implements SpecialSearchCategoryListener{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_search_top);

        if(getIntent() != null) {

        }

        if (savedInstanceState == null) {
            // Both coordinates stay -1 when no last location is known. Otherwise they come from
            // getLatitudeMillSec and getLongitudeMillSec of that location.
            int latitude = -1;
            int longitude = -1;

            if(getLastLocation() != null) {
                latitude = getLastLocation().getLatitudeMillSec();
                longitude = getLastLocation().getLongitudeMillSec();
            }

            CategoryModel categoryModel = new CategoryModel();
            categoryModel. code = getString(R.string.spot_search_hospital_category_code);
            categoryModel.name = getString(R.string.spot_search_hospital_service);
            final FragmentManager fm = getSupportFragmentManager();
            final FragmentTransaction transaction = fm.beginTransaction();
            CategoryResultFragment fragment = CategoryResultFragment.newInstance(categoryModel, latitude, longitude);
            transaction.replace(android.R.id.content, fragment);
            transaction.commit();
        }
    }

    @Override
    public void onCategorySelected(CategoryModel categoryModel) {
        Intent intent = new Intent();
        intent.putExtra("key_category", categoryModel);
        setResult(RESULT_OK, intent);
        finish();
    }
}
