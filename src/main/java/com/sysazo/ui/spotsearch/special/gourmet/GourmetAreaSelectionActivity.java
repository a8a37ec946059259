/*
 * Lets the user pick an area for a gourmet search and returns it to the caller. On first creation
 * it shows the area fragment that SpecialSearchFragmentFactory builds for "tag_gourmet_area". When
 * that selection arrives through SpecialSearchAreaListener, it sends the area back as an OK result
 * and closes.
 */
package com.sysazo.ui.spotsearch.special.gourmet;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.sysazo.local.sysazo.R;
import com.sysazo.ui.common.activity.BaseActivity;
import com.sysazo.ui.common.model.SpecialSearchAreaModel;
import com.sysazo.ui.spotsearch.special.SpecialSearchFragmentFactory;
import com.sysazo.ui.spotsearch.special.listener.SpecialSearchAreaListener;

/**
 * グルメ検索のエリア選択画面のアクティビティ。
 */
public class GourmetAreaSelectionActivity extends BaseActivity implements SpecialSearchAreaListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_gourmet_search_top);

        if (savedInstanceState == null) {
            // Fragmentの作成
            Fragment areaF = SpecialSearchFragmentFactory.create("tag_gourmet_area");

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(android.R.id.content, areaF);
            transaction.commit();
        }
    }

    /**
     * The extra key "key_spot" must match the key GourmetSearchTopActivity reads for request code
     * 1, or the chosen area is dropped there.
     */
    @Override
    public void onAreaSelected(SpecialSearchAreaModel area) {
        Intent intent = new Intent();
        intent.putExtra("key_spot", area);
        this.setResult(RESULT_OK, intent);
        // Finishing right after setResult delivers the result to the activity that started this
        // one for a result.
        finish();
    }
}
