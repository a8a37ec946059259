/*
 * Opens the spot addition request screen with the soft keyboard hidden, and on first creation
 * shows a SpotAdditionRequestFragment built from the search word in the intent.
 */
package com.sysazo.ui.spotsearch.result.spotaddition;

import android.os.Bundle;
import android.view.WindowManager;

import com.sysazo.ui.common.activity.BaseActivity;

/**
 * スポット追加リクエスト画面のアクティビティ。
 */
public class SpotAdditionRequestActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // SOFT_INPUT_STATE_ALWAYS_HIDDEN keeps the keyboard closed when the window gains focus,
        // even if a text field in the fragment has focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        if (savedInstanceState == null) {
            String requestSearchWord = getIntent().getStringExtra("intent_extra_search_word");
            // Without the search word extra no fragment is added, and the screen stays empty.
            if (requestSearchWord != null) {
                SpotAdditionRequestFragment fragment = SpotAdditionRequestFragment.create(requestSearchWord);
                getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
            }
        }
    }

}
