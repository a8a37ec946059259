/*
 * Shows the spot addition request screen for a search word. newIntent stores the word as an extra,
 * and onCreate hides the soft keyboard, sets up the common layout, and on first creation opens a
 * SpotAdditionRequestFragment for that word.
 */
package com.sysazo.view.spotsearch.result.spotaddition;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.sysazo.local.sysazo.R;

import core.app.view.base.activity.BaseActivity;

/**
 * スポット追加リクエストのViewを表示するActivity
 */
public class SpotAdditionRequestActivity extends BaseActivity {

    public static Intent newIntent(final Context context, final String searchWord) {
        return new Intent(context, SpotAdditionRequestActivity.class)
                .putExtra("intent_extra_search_word", searchWord);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the soft keyboard whenever this window gains focus, so it does not open on its own
        // when the screen appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_common);
        setUpNavDrawer();
        setUpActionBar();

        if (savedInstanceState == null) {
            String searchWord = getIntent().getStringExtra("intent_extra_search_word");
            // Without the word no fragment is added and the container stays empty.
            if (searchWord != null) {
                SpotAdditionRequestFragment fragment = SpotAdditionRequestFragment.newInstance(searchWord);
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.container, fragment)
                        .commit();
            }
        }
    }
}
