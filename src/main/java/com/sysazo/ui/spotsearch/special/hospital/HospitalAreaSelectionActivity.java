/*
 * Hosts the hospital-area chooser and returns the picked area to its caller. On a fresh start it
 * fills the content area with the fragment that SpecialSearchFragmentFactory builds for
 * "tag_hospital_area". When that fragment reports a choice through onAreaSelected, the area goes
 * back under "key_spot" with RESULT_OK and the activity closes. HospitalSearchTopActivity starts
 * it with request code 1 and reads "key_spot" from the result.
 */
package com.sysazo.ui.spotsearch.special.hospital;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.sysazo.local.sysazo.R;
import com.sysazo.ui.common.activity.BaseActivity;
import com.sysazo.ui.common.model.SpecialSearchAreaModel;
import com.sysazo.ui.spotsearch.special.SpecialSearchFragmentFactory;
import com.sysazo.ui.spotsearch.special.listener.SpecialSearchAreaListener;

/**
 * 【スポット検索】病院選択エリアを選択するActivity
 */
public class HospitalAreaSelectionActivity extends BaseActivity implements SpecialSearchAreaListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_search_top);
        // On recreation the fragment manager restores the fragment it already holds, so returning
        // here avoids stacking a second copy.
        if (savedInstanceState != null) {
            return;
        }

        final FragmentManager fm = getSupportFragmentManager();
        final FragmentTransaction transaction = fm.beginTransaction();
        final Fragment fragment = SpecialSearchFragmentFactory.createFragment("tag_hospital_area");
        transaction.replace(android.R.id.content, fragment);
        transaction.commit();
    }

    @Override
    public void onAreaSelected(SpecialSearchAreaModel areaModel) {
        Intent intent = new Intent();
        intent.putExtra("key_spot", areaModel);
        setResult(RESULT_OK, intent);
        finish();
    }

}
