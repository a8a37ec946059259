/*
 * Hosts the hospital search screen and relays the results of two chooser screens into it.
 * createIntent packs the spot type, and onCreate reads it back and adds HospitalFragment under the
 * tag "tag_hospital". startSelectionActivity launches a chooser with a request code picked from
 * the chooser's class. When a chooser returns, onActivityResult finds the fragment by that tag and
 * passes it either the area ("key_spot") or the service category ("key_category").
 */
package com.sysazo.ui.spotsearch.special.hospital;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.sysazo.local.sysazo.R;
import com.sysazo.ui.common.activity.BaseActivity;
import com.sysazo.ui.common.model.CategoryModel;
import com.sysazo.ui.common.model.SpecialSearchAreaModel;
import com.sysazo.ui.routesearch.RouteSearchBaseActivity.SpotType;

/**
 * Activity for hospital search.
 */
public class HospitalSearchTopActivity extends BaseActivity {

    private static final String INTENT_KEY_SPOT_TYPE = "intent_key_spot_type";

    /**
     * Starts as NONE and is replaced by the intent's extra in onCreate, which leaves null if the
     * extra was never put.
     */
    private SpotType mSpotType = SpotType.NONE;

    /**
     * IntentのExtraにスポットのタイプを保持して返す
     *
     * @param type スポットのタイプ
     * @return Intent 病院検索Activity向けIntent
     */
    public static Intent createIntent(Context context, SpotType type) {
        Intent intent = new Intent(context, HospitalSearchTopActivity.class);
        intent.putExtra(INTENT_KEY_SPOT_TYPE, type);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gourmet_search_top);

        if(getIntent() != null) {
            mSpotType = (SpotType) getIntent().getSerializableExtra(INTENT_KEY_SPOT_TYPE);
        }

        // Only the first creation adds the fragment; after recreation the restored one keeps the
        // tag, so the lookup in onActivityResult still finds a single fragment.
        if (savedInstanceState == null) {
            HospitalFragment fragment = HospitalFragment.newInstance();
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.replace(android.R.id.content, fragment, "tag_hospital");
            transaction.commit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        FragmentManager fm = getSupportFragmentManager();
        HospitalFragment fragment = (HospitalFragment) fm.findFragmentByTag("tag_hospital");
        // Only the presence of data is tested here, not resultCode. A chooser closed without
        // calling setResult returns no intent, so nothing is applied to the fragment.
        if(intent != null && fragment != null) {
            // 1: エリア選択, 2: 提供サービス選択
            if(requestCode == 1) {
                Bundle bundle = intent.getExtras();
                SpecialSearchAreaModel areaModel = (SpecialSearchAreaModel) bundle.getSerializable("key_spot");
                if (areaModel != null) {
                    fragment.setArea(areaModel);
                }
            } else if (requestCode == 2) {
                Bundle bundle = intent.getExtras();
                CategoryModel categoryModel = (CategoryModel) bundle.getSerializable("key_category");
                if (categoryModel != null) {
                    fragment.setCategory(categoryModel);
                }
            }
        }
    }

    public void startSelectionActivity(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        int requestCode = -1;
        // HospitalAreaSelectionActivity maps to 1 and HospitalServiceSelectionActivity maps to 2.
        // Any other class keeps -1, and startActivityForResult with a negative code behaves like
        // startActivity, so no result ever reaches onActivityResult.
        if(cls == HospitalAreaSelectionActivity.class) {
            requestCode = 1;
        } else if(cls == HospitalServiceSelectionActivity.class) {
            requestCode = 2;
        }
        startActivityForResult(intent, requestCode);
    }

    public SpotType getSpotType() {
        return mSpotType;
    }
}
