/*
 * Answers messages from a paired Wear device according to their path. /request_spot_history
 * fetches the spot history from the server and reports success, an empty list or failure through
 * WearableActionService. /request_start_navigation rebuilds a destination from the message's
 * DataMap and opens route navigation from the phone's last known location. Messages with other
 * paths are ignored.
 */
package com.sysazo.domain.service;

import android.content.Intent;

import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.WearableListenerService;
import com.google.gson.Gson;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.core.GeoLocationHelper;
import com.sysazo.domain.model.SpotListModel;
import com.sysazo.local.sysazo.R;
import com.sysazo.view.map.activity.RouteNaviMapActivity;
import com.sysazo.view.routesearch.model.SpotParameter;

import modules.network.request.client.WearableRequestClient;
import modules.navi.domain.util.DateFormatUtil;
import modules.navi.domain.util.RouteRequestBuilder;
import modules.navi.infra.request.ClientOptions;
import modules.navi.infra.request.SpotHistoryRequest;
import modules.navi.infra.request.param.SpotHistoryQuery;
import modules.navi.http.callback.ApiCallback;
import modules.navi.http.callback.ApiError;
import com.google.android.gms.common.api.ApiException;

import java.util.Date;

import org.json.JSONObject;

/**
 * PhoneとWear端末間のメッセージを受け取るService.
 */
public class DataLayerListenerService extends WearableListenerService {

    @Override
    public void onMessageReceived(MessageEvent messageEvent) {
        String path = messageEvent.getPath();
        if ("/request_spot_history".equals(path)) {
            // スポット一覧取得をリクエスト
            requestSpotHistory();
        } else if ("/request_start_navigation".equals(path)) {
            // ナビゲーション開始をリクエスト
            DataMap dataMap = DataMap.fromByteArray(messageEvent.getData());
            // Payloads that do not decode to a DataMap are ignored. Latitude and longitude arrive
            // as integer milliseconds and are stored as decimal strings, the same form the start
            // point gets from the last location.
            if (dataMap != null) {
                SpotParameter parameter = new SpotParameter();
                parameter.name = dataMap.getString("extra_spot_model_name");
                parameter.spotId = dataMap.getString("extra_spot_model_spot_id");
                parameter.provId = dataMap.getString("extra_spot_model_prov_id");
                parameter.node = dataMap.getString("extra_spot_model_node_id");
                parameter.lat = String.valueOf(dataMap.getInt("extra_spot_model_lat_milli"));
                parameter.lon = String.valueOf(dataMap.getInt("extra_spot_model_lon_milli"));
                parameter.country = dataMap.getString("extra_spot_model_country_code");
                startNavigation(parameter);
            }
        }
    }

    /**
     * The request is queued on WearableRequestClient and answered asynchronously. An error or an
     * exception both report failure to the watch, while cancel and finish do nothing.
     */
    private void requestSpotHistory() {
        // 履歴取得
        SpotHistoryRequest spotHistoryRequest = SpotHistoryRequest.create(this, new SpotHistoryQuery().build().toString(),
                new ApiCallback.Listener() {
                    @Override
                    public void onError(ApiError error) {
                        WearableActionService.startSpotHistoryFailed(DataLayerListenerService.this);
                    }

                    @Override
                    public void onException(ApiException e) {
                        WearableActionService.startSpotHistoryFailed(DataLayerListenerService.this);
                    }

                    @Override
                    public void onSuccess(JSONObject json) {
                        Gson gson = new Gson();
                        SpotListModel spotList = gson.fromJson(json.toString(), SpotListModel.class);
                        // A null parse result or an empty item list is reported as an empty
                        // history, not as a failure.
                        if (spotList == null || spotList.items.isEmpty()) {
                            WearableActionService.startSpotHistoryEmpty(DataLayerListenerService.this);
                        } else {
                            WearableActionService.startSpotHistorySuccess(DataLayerListenerService.this, spotList);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onFinish() {
                    }
                });
        WearableRequestClient.create(getApplicationContext(), new ClientOptions()).execute(spotHistoryRequest);
    }

    /**
     * Without a last known location no navigation starts, and the watch gets no reply. The route
     * request is built with the current date formatted by DateFormatUtil.
     */
    private void startNavigation(SpotParameter destination) {
        NTGeoLocation lastLocation = GeoLocationHelper.getLastLocation(this);
        if (lastLocation == null) {
            return;
        }
        SpotParameter start = new SpotParameter();
        start.name = getString(R.string.current_location);
        start.lat = String.valueOf(lastLocation.getLatitudeMillSec());
        start.lon = String.valueOf(lastLocation.getLongitudeMillSec());

        Intent intent = RouteNaviMapActivity.createIntentWithNavigation(this, new RouteRequestBuilder.Builder(
                start, destination, DateFormatUtil.formatDate(new Date())).build(this), true);
        // The activity is started from a service context, which Android only allows with
        // FLAG_ACTIVITY_NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
