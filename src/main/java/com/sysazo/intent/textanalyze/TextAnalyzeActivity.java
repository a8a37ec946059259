/*
 * Sends a piece of text to a text-analysis API and forwards the user to route search or spot
 * search depending on the reply. The text arrives as an intent extra set by createIntent. onResume
 * issues the request and onPause cancels any still pending, so every return to the foreground
 * sends it again. handleResponse picks transfer search when the reply carries a start node name,
 * and otherwise a map spot search using the original text.
 */
package com.sysazo.intent.textanalyze;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.sysazo.local.sysazo.R;
import com.sysazo.net.JsonApiRequest;
import com.sysazo.net.RequestQueueManager;
import com.sysazo.net.url.builder.TextAnalyzeUrlBuilder;
import com.sysazo.ui.common.activity.BaseActivity;
import com.sysazo.ui.map.activity.MapActivity;
import com.sysazo.ui.routesearch.RouteSearchBaseActivity;
import com.sysazo.ui.routesearch.model.Basis;
import com.sysazo.ui.routesearch.transfer.TransferTopActivity;
import com.sysazo.ui.spotsearch.SpotSearchCondition;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * テキスト連携を処理するためのアクティビティ.
 */
public class TextAnalyzeActivity extends BaseActivity {

    private static final String ARGS_ANALYZE_TEXT = "args_analyze_text";
    private static final String TEXT_ANALYZE_REQUEST_TAG = "text_analyze_request_tag";
    private static final String KEY_START_NODE_NAME = "startNodeName";
    private static final String KEY_GOAL_NODE_NAME = "goalNodeName";
    private static final String KEY_DATETIME = "datetime";
    private static final String KEY_BASIS = "basis";

    private String analyzeText;

    /**
     * Builds the explicit intent that carries the text under the extra key read back in
     * searchText.
     */
    public static Intent createIntent(Context context, String searchText) {
        Intent intent = new Intent();
        intent.setClass(context, TextAnalyzeActivity.class);
        intent.putExtra(ARGS_ANALYZE_TEXT, searchText);
        return intent;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_analyze);
        getSupportActionBar().c();
    }

    @Override
    protected void onResume() {
        super.onResume();
        searchText();
    }

    @Override
    public void onPause() {
        super.onPause();
        cancelPendingRequests();
    }

    private void searchText() {
        analyzeText = getIntent().getStringExtra(ARGS_ANALYZE_TEXT);
        // A null or empty extra shows a no-keyword toast and closes the screen before any request
        // is built.
        if (TextUtils.isEmpty(analyzeText)) {
            Toast.makeText(this, getString(R.string.no_keyword), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        final Uri uri = new TextAnalyzeUrlBuilder(analyzeText).build();
        // If the builder yields no URI, no request is sent and the screen stays open.
        if (uri != null) {
            final JsonApiRequest request = JsonApiRequest.createGetRequest(this, uri.toString(), new TextAnalyzeResponseListener(this));
            // The tag marks this screen's request; cancelPendingRequests hands the queue a filter
            // built from this activity.
            request.setTag(TEXT_ANALYZE_REQUEST_TAG);
            RequestQueueManager.getInstance(this).getRequestQueue().a(request);
        }
    }

    final void handleResponse(final JSONObject jsonObject) {
        if (jsonObject.has(KEY_START_NODE_NAME)) {
            startTransfer(jsonObject);
        } else {
            startMapSearch();
        }
    }

    private void startTransfer(final JSONObject jsonObject) {
        // Each field is read on its own, so a missing key leaves just that value null and the rest
        // still reach TransferTopActivity.
        String startNodeName = null;
        String goalNodeName = null;
        String datetime = null;
        Basis basis = Basis.DEPARTURE;
        try {
            startNodeName = jsonObject.getString(KEY_START_NODE_NAME);
        } catch (JSONException ignore) {
        }
        try {
            goalNodeName = jsonObject.getString(KEY_GOAL_NODE_NAME);
        } catch (JSONException ignore) {
        }
        try {
            datetime = jsonObject.getString(KEY_DATETIME);
        } catch (JSONException ignore) {
        }
        try {
            // basis arrives as a string: for example "1" becomes Basis.get(1), while a missing key
            // or text like "abc" keeps the DEPARTURE default.
            basis = Basis.get(Integer.parseInt(jsonObject.getString(KEY_BASIS)));
        } catch (JSONException | NumberFormatException ignore) {
        }

        final Intent intent = TransferTopActivity.createIntent(this, startNodeName, goalNodeName, datetime, basis);
        startActivity(intent);
    }

    final void startMapSearch() {
        final SpotSearchCondition spotSearchModel = new SpotSearchCondition();
        // The original text, not anything from the reply, becomes the keyword, searched with type
        // "node" and no spot type.
        spotSearchModel.keyword = analyzeText;
        spotSearchModel.searchType = "node";
        startActivity(MapActivity.newSpotSearchIntent(this, spotSearchModel, RouteSearchBaseActivity.SpotType.NONE));
    }

    private void cancelPendingRequests() {
        RequestQueueManager.getInstance(this).getRequestQueue().a(new TextAnalyzeRequestFilter(this));
    }
}
