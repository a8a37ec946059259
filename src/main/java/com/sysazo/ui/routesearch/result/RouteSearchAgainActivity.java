/*
 * Lets the user change the route search settings and run the search again. The route search
 * parameter comes from the launch intent, and a settings fragment for its transfer method is
 * placed in the settings container. The search button's listener calls startSearch, which copies
 * the parameter and replaces its search condition with one built by SearchConditionHelper. It then
 * opens the route result screen and closes this one.
 */
package com.sysazo.ui.routesearch.result;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.sysazo.local.sysazo.R;
import com.sysazo.ui.common.activity.BaseActivity;
import com.sysazo.ui.routesearch.model.RouteSearchParameter;
import com.sysazo.ui.routesearch.model.TransferMethod;
import com.sysazo.ui.routesearch.settings.RouteSearchSettingsFragment;
import com.sysazo.ui.routesearch.settings.SearchConditionHelper;

/**
 * 検索条件を変更して経路検索を再実行するアクティビティ.
 */
public class RouteSearchAgainActivity extends BaseActivity {

    /**
     * Key under which callers put the RouteSearchParameter extra.
     */
    static String searchParamKey = "key_search_param";
    /** 経路検索パラメータ. */
    private RouteSearchParameter searchParameter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Read on every creation; setupViews then uses its transfer method, so the extra must be
        // present.
        searchParameter = (RouteSearchParameter) intent.getSerializableExtra(searchParamKey);

        setContentView(R.layout.activity_route_search_again);
        setupViews();
    }

    private void setupViews() {
        getSupportFragmentManager();

        // After recreation the restored fragment is kept.
        if (getFragmentManager().findFragmentById(R.id.route_search_again_settings_content) == null) {
            showSettingsFragment(searchParameter.mTransferMethod);
        }

        // ルート変更
        findViewById(R.id.route_search_again_button).setOnClickListener(new SearchAgainClickListener(this));
    }

    /**
     * 経路検索を開始.
     */
    final void startSearch() {
        // 経路変更して経路検索を再実行
        RouteSearchParameter param = new RouteSearchParameter(searchParameter);
        // The boolean tells the helper whether the transfer method is TRANSFER.
        param.mSearchCondition = SearchConditionHelper.createSearchCondition(this, param.mTransferMethod == TransferMethod.TRANSFER);
        Intent intent = new Intent(this, RouteResultActivity.class);
        intent.putExtra("bundle_key_route_search_param", param);
        startActivity(intent);
        // Finishing removes this screen, so going back from the result screen skips it.
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Home finishes the screen, and the call still falls through to the base handling.
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showSettingsFragment(TransferMethod transferMethod) {
        // replace leaves at most one settings fragment in the container.
        getFragmentManager()
                .beginTransaction()
                .replace(R.id.route_search_again_settings_content, RouteSearchSettingsFragment.newInstance(transferMethod))
                .commit();
    }
}
