/*
 * Lets the user change transfer settings and search the same route again. onCreate reads the
 * previous RouteSearchParameter from the intent and shows a TransferMethodFragment chosen from it.
 * The search button copies those parameters, rebuilds the search condition, starts
 * RouteResultActivity and finishes this screen.
 */
package com.sysazo.view.routesearch.result;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sysazo.local.sysazo.R;
import com.sysazo.view.routesearch.model.RouteSearchParameter;
import com.sysazo.view.routesearch.model.TransferMethod;
import com.sysazo.view.routesearch.settings.SearchConditionProvider;
import com.sysazo.view.routesearch.settings.TransferMethodFragment;

import core.app.view.base.activity.BaseActivity;

/**
 * 経路再検索Activity.<br>
 */
public class RouteSearchAgainActivity extends BaseActivity {

    /**
     * Intent extra key for the previous search parameters; onCreate reads it before setUpViews,
     * which dereferences the result.
     */
    static String SEARCH_PARAM_KEY = "key_search_param";

    /** 経路検索情報. */
    private RouteSearchParameter mSearchParameter;

    /**
     * 表示する設定画面を設定する.
     *
     * @param defaultTransferMethod 初期表示する設定画面を判定する為の値
     */
    private void showSettingsFragment(final TransferMethod defaultTransferMethod) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.route_search_again_settings_content,
                        TransferMethodFragment.newInstance(defaultTransferMethod))
                .commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSearchParameter = (RouteSearchParameter) getIntent().getSerializableExtra(SEARCH_PARAM_KEY);
        setContentView(R.layout.activity_route_search_again);

        setUpNavDrawer();
        setUpActionBar();
        setUpViews();
    }

    private void setUpViews() {
        // Train-only searches always open the transfer settings, whatever method was saved.
        // After recreation the restored fragment is kept.
        if (getSupportFragmentManager().findFragmentById(R.id.route_search_again_settings_content) == null) {
            showSettingsFragment(mSearchParameter.isTrainOnly ? TransferMethod.TRANSFER
                    : mSearchParameter.mTransferMethod);
        }

        findViewById(R.id.route_search_again_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                relaunchRouteResult();
            }
        });
    }

    private void relaunchRouteResult() {
        // Activity再起動用にparamを以前のものから生成
        RouteSearchParameter reSearchParam = new RouteSearchParameter(mSearchParameter);
        // The flag is true for train-only searches or the transfer method, the same cases in which
        // setUpViews shows the transfer settings.
        reSearchParam.mSearchCondition = SearchConditionProvider.createSearchCondition(
                RouteSearchAgainActivity.this,
                reSearchParam.isTrainOnly || reSearchParam.mTransferMethod == TransferMethod.TRANSFER);
        Intent routeResultIntent = new Intent(RouteSearchAgainActivity.this, RouteResultActivity.class);
        routeResultIntent.putExtra("bundle_key_route_search_param", reSearchParam);
        startActivity(routeResultIntent);
        // Removes this screen, so going back from the new results skips it.
        finish();
    }

}
