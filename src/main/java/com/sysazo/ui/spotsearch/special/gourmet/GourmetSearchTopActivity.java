/*
 * Top screen of the gourmet search. It hosts a GourmetSearchFragment tagged "tag_gourmet" and
 * starts the area or genre selection activities for a result. It then passes the returned area or
 * category back to that fragment. Request code 1 means area and 2 means genre, and
 * startSelectionActivity and onActivityResult must agree on these codes.
 */
package com.sysazo.ui.spotsearch.special.gourmet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.sysazo.local.sysazo.R;
import com.sysazo.ui.common.activity.BaseActivity;
import com.sysazo.ui.common.model.CategoryModel;
import com.sysazo.ui.common.model.SpecialSearchAreaModel;
import com.sysazo.ui.routesearch.RouteSearchBaseActivity.SpotType;

/**
 * グルメ検索のトップ画面のアクティビティ。
 */
public class GourmetSearchTopActivity
        extends BaseActivity {

    private SpotType spotType = SpotType.NONE;

    /**
     * Builds the launch intent. The spot type goes under the same key onCreate reads.
     */
    public static Intent createIntent(Context context, SpotType spotType) {
        Intent intent = new Intent(context, GourmetSearchTopActivity.class);
        intent.putExtra("intent_key_spot_type", spotType);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_gourmet_search_top);

        if (getIntent() != null) {
            // A missing extra leaves spotType null, not NONE.
            this.spotType = (SpotType) getIntent().getSerializableExtra("intent_key_spot_type");
        }

        if (savedInstanceState == null) {
            GourmetSearchFragment searchF = GourmetSearchFragment.create();

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // The tag "tag_gourmet" is how onActivityResult finds this fragment again, including
            // after recreation.
            transaction.replace(android.R.id.content, searchF, "tag_gourmet");
            transaction.commit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent extra) {
        super.onActivityResult(requestCode, resultCode, extra);

        // The fragment is looked up by tag on each result, because a reference held from onCreate
        // would not survive recreation.
        GourmetSearchFragment gf =
                (GourmetSearchFragment) getSupportFragmentManager().findFragmentByTag("tag_gourmet");

        // Results are routed by request code alone. A null extra, such as from a selection screen
        // closed without choosing, or a missing fragment drops the result.
        if (extra != null && gf != null) {
            switch (requestCode) {
                case 1:
                    // getExtras is called on a non-null intent. A null area is ignored, so the
                    // fragment keeps its earlier area.
                    SpecialSearchAreaModel area = (SpecialSearchAreaModel) extra.getExtras().getSerializable("key_spot");
                    if (area != null) {
                        gf.setArea(area);
                    }
                    break;
                case 2:
                    CategoryModel category = (CategoryModel) extra.getExtras().getSerializable("key_category");
                    if (category != null) {
                        gf.setCategory(category);
                    }
                    break;
            }
        }
    }

    /**
     * Maps the target class to its request code. Any other class gets -1, and Android delivers no
     * onActivityResult for a negative request code.
     */
    public void startSelectionActivity(Class activityClass) {
        Intent intent = new Intent(this, activityClass);
        int requestCode = -1;
        if (activityClass == GourmetAreaSelectionActivity.class) {
            requestCode = 1;
        } else if (activityClass == GourmetGenreSelectionActivity.class) {
            requestCode = 2;
        }

        startActivityForResult(intent, requestCode);
    }

    /**
     * Returns the spot type read from the launching intent in onCreate.
     */
    public SpotType getSpotType() {
        return spotType;
    }

}
