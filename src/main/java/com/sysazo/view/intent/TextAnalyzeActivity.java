/*
 * Shows a progress screen while free text passed in through createIntent is sent to an analysis
 * API, then opens the matching search and closes itself. The request is sent in onResume and
 * cancelled by tag in onPause, so it is sent again each time the screen returns to the front. A
 * response containing startNodeName opens a transfer search filled from the response fields. Any
 * other response, or a contents error, opens a spot search on the map with the text as keyword.
 * Empty text or a communication failure shows a toast and finishes.
 */
package com.sysazo.view.intent;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.sysazo.local.sysazo.R;
import com.sysazo.view.map.activity.MapActivity;
import com.sysazo.view.routesearch.model.Basis;
import com.sysazo.view.routesearch.transfer.TransferTopActivity;
import com.sysazo.view.spotsearch.SpotSearchParams;

import shared.app.net.request.builder.AnalyzeUrlBuilder;
import shared.app.net.request.RequestQueueProvider;
import shared.app.net.request.ApiRequestFactory;
import shared.app.api.core.ApiCallback;
import shared.app.api.core.ApiError;
import com.google.android.gms.common.api.ApiException;
import shared.app.view.base.activity.BaseActivity;
import shared.app.view.spot.SpotType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * テキスト解析の間、くるくるを表示するためのActivity
 *
 */
public class TextAnalyzeActivity extends BaseActivity {

    /**
     * Shared by sendRequest and cancelRequests, so cancelRequests removes only this screen's
     * request from the shared queue.
     */
    private static final String REQUEST_TAG = "text_analyze_request_tag";
    private static final String ARGS_ANALYZE_TEXT = "args_analyze_text";

    private String analyzeText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_analyze);
    }

    @Override
    public void onPause(){
        super.onPause();
        cancelRequests();
    }

    @Override
    protected void onResume() {
        super.onResume();
        sendRequest();
    }

    @Override
    protected boolean shouldSetToolbar(){
        return false;
    }

    private void handleAnalyzeResult(JSONObject object) {
        // Only the presence of startNodeName decides the branch. For example, a response holding
        // only startNodeName "A" still goes to transfer search, and goalNodeName, datetime and
        // basis keep their defaults there.
        if (object.has("startNodeName")) {
            openTransferSearch(object);
        } else {
            openSpotSearch();
        }
    }

    private void cancelRequests() {
        RequestQueueProvider.getInstance(TextAnalyzeActivity.this).getQueue().cancelAll(new RequestQueue.RequestFilter() {
            @Override
            public boolean apply(final Request<?> request) {
                // Requests with no tag are skipped, and the null checks keep equals from being
                // called on a missing tag.
                return request != null && request.getTag() != null && request.getTag().equals(REQUEST_TAG);
            }
        });
    }

    public static Intent createIntent(Context context, String analyzeText){
        Intent intent = new Intent();
        intent.setClass(context, TextAnalyzeActivity.class);
        intent.putExtra(ARGS_ANALYZE_TEXT, analyzeText);
        return intent;
    }

    private void sendRequest() {
        // Read again on every resume and kept in the field, because openSpotSearch later uses it
        // as the keyword.
        analyzeText = getIntent().getStringExtra(ARGS_ANALYZE_TEXT);
        if(TextUtils.isEmpty(analyzeText)){
            Toast.makeText(this, getString(R.string.no_keyword), Toast.LENGTH_SHORT).show();
            // Returning here keeps an empty keyword from ever being sent to the analysis API.
            finish();
            return;
        }
        AnalyzeUrlBuilder builder = new AnalyzeUrlBuilder(analyzeText);
        Uri uri = builder.build();

        // When the builder returns null, nothing is queued and none of the callbacks below run.
        if (uri != null) {
            final Request<JSONObject> jsonObjectRequest = ApiRequestFactory.create(this,
                    uri.toString(),
                    new ApiCallback.Callback() {
                        @Override
                        public void onRequestStart() {
                        }

                        @Override
                        public void onContentsError(final ApiError error) {
                            // スポット検索
                            openSpotSearch();
                            // Finishing after starting the spot search keeps this progress screen
                            // out of the back stack.
                            finish();
                        }

                        @Override
                        public void onCancel() {
                            finish();
                        }

                        @Override
                        public void onResponse(final JSONObject entity) {
                            handleAnalyzeResult(entity);
                            finish();
                        }

                        @Override
                        public void onFailure(final ApiException e) {
                            Toast.makeText(TextAnalyzeActivity.this, getString(R.string.common_communicate_fail), Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    });
            // The tag must be set before the request is queued, so that cancelRequests can match
            // it in onPause.
            jsonObjectRequest.setTag(REQUEST_TAG);
            RequestQueueProvider.getInstance(this).getQueue().add(jsonObjectRequest);
        }
    }

    private void openSpotSearch() {
        SpotSearchParams params = new SpotSearchParams();
        // Falls back to an empty keyword when no text was read.
        params.setKeyword((analyzeText == null) ? "" : analyzeText);
        params.setSearchTarget("node");
        startActivity(MapActivity.createSpotSearchWithTypeIntent(this, params, SpotType.Kind.NONE));
    }

    private void openTransferSearch(JSONObject object) {
        String startNodeName = null;
        String goalNodeName = null;
        String datetime = null;
        // Each field is read in its own try block, so a missing key leaves only that value at its
        // default (null, or DEPARTURE for basis) and the others are still read.
        Basis basis = Basis.DEPARTURE;
        try {
            startNodeName = object.getString("startNodeName");
        } catch (JSONException e) {
        }
        try {
            goalNodeName = object.getString("goalNodeName");
        } catch (JSONException e) {
        }
        try {
            datetime = object.getString("datetime");
        } catch (JSONException e) {
        }
        try {
            // basis arrives as a string holding an integer. For example, "1" becomes Basis.get(1),
            // while a non-numeric "x" throws NumberFormatException and DEPARTURE is kept.
            basis = Basis.get(Integer.parseInt(object.getString("basis")));
        } catch (JSONException | NumberFormatException ignored) {
        }
        startActivity(TransferTopActivity.createSearchIntent(this, startNodeName, goalNodeName, datetime, basis));
    }
}
