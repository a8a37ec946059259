/*
 * Handles messages from paired wearable nodes by path. A history request queues an HTTP request on
 * a Volley queue that is created once and then reused, and SpotHistoryListener handles the
 * response. A start-navigation message decodes a DataMap, using the same keys
 * WearableActionService writes for history entries, into a destination SpotParameter. It then
 * blocks on a Google API connection to read the last known location and opens RouteNaviMapActivity
 * from that origin in a new task. onDestroy stops and releases the queue.
 */
package com.sysazo.service.wearable;

import android.content.Intent;
import android.location.Location;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.WearableListenerService;
import com.sysazo.components.common.location.GeoUtils;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.util.DateUtil;
import com.sysazo.util.RouteNaviParams;
import com.sysazo.local.sysazo.R;
import com.sysazo.net.ApiRequest;
import com.sysazo.net.NetworkListener;
import com.sysazo.net.api.builder.RequestUrlBuilder;
import com.sysazo.ui.map.activity.RouteNaviMapActivity;
import com.sysazo.ui.routesearch.model.SpotParameter;

import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Wearableアプリとのデータ受信を行うサービス.
 */
public class DataLayerListenerService extends WearableListenerService {

    /**
     * Created by the first history request and reused by later ones; stopped in onDestroy.
     */
    private RequestQueue mRequestQueue;

    @Override
    public void onDestroy() {
        if (mRequestQueue != null) {
            mRequestQueue.stop();
            // Cleared after stopping so this instance keeps no reference to the stopped queue.
            mRequestQueue = null;
        }
        super.onDestroy();
    }

    @Override
    public void onMessageReceived(final MessageEvent messageEvent) {
        // Messages on any path other than the two below are ignored.
        final String path = messageEvent.getPath();
        // Wearableから履歴要求を受信
        if ("/request_spot_history".equals(path)) {
            requestSpotHistory();
        } else if ("/request_start_navigation".equals(path)) {
            // The payload is a serialized DataMap; if it cannot be read into one, the message is
            // dropped without reply.
            final DataMap dataMap = DataMap.fromByteArray(messageEvent.getData());
            if (dataMap != null) {
                final SpotParameter spot = new SpotParameter();
                spot.name = dataMap.getString("extra_spot_model_name");
                spot.spotId = dataMap.getString("extra_spot_model_spot_id");
                spot.provId = dataMap.getString("extra_spot_model_prov_id");
                spot.node = dataMap.getString("extra_spot_model_node_id");
                // Coordinates arrive as ints and are kept as decimal strings; the sender omits
                // them unless both are positive, and DataMap.getInt then yields 0, so lat and lon
                // become "0".
                spot.lat = String.valueOf(dataMap.getInt("extra_spot_model_lat_milli"));
                spot.lon = String.valueOf(dataMap.getInt("extra_spot_model_lon_milli"));
                startNavigation(spot);
            }
        }
    }

    /**
     * 履歴リクエスト.
     */
    private void requestSpotHistory() {
        final String url = new RequestUrlBuilder(RequestUrlBuilder.RequestType.SPOT_HISTORY).build().toString();
        // The response goes to SpotHistoryListener, which is handed this service as its context.
        final ApiRequest jsonObjReq = ApiRequest.create(this, url, new SpotHistoryListener(this));
        if (mRequestQueue == null) {
            final NetworkListener listener = new NetworkListener();
            mRequestQueue = Volley.newRequestQueue(getApplicationContext(), listener);
        }
        mRequestQueue.add(jsonObjReq);
    }

    /**
     * 経路案内の開始.
     */
    private void startNavigation(final SpotParameter dest) {
        // blockingConnect waits up to 10 seconds on the calling thread before the connection
        // result is checked.
        final GoogleApiClient googleApi = new GoogleApiClient.Builder(this).addApi(LocationServices.API).build();
        final ConnectionResult connectionResult = googleApi.blockingConnect(10, TimeUnit.SECONDS);
        if (connectionResult.isSuccess() && googleApi.isConnected()) {
            final Location location = LocationServices.FusedLocationApi.getLastLocation(googleApi);
            // The client is needed only for this single location read.
            googleApi.disconnect();
            // With no last known location nothing is launched and the request ends silently.
            if (location != null) {
                final NTGeoLocation geoLocation = new NTGeoLocation(location.getLatitude(), location.getLongitude());
                // The device coordinates pass through GeoUtils.convert and are then read in
                // milliseconds, giving the origin the same integer-as-string form as the
                // destination.
                final NTGeoLocation convGeoLocation = GeoUtils.convert(geoLocation);
                final SpotParameter currentLocation = new SpotParameter();
                currentLocation.name = getString(R.string.current_location);
                currentLocation.lat = String.valueOf(convGeoLocation.getLatitudeMillSec());
                currentLocation.lon = String.valueOf(convGeoLocation.getLongitudeMillSec());
                // The search time is the moment the message was handled.
                final String searchDate = DateUtil.format(new Date());
                final RouteNaviParams params = new RouteNaviParams.RouteNaviParamsBuilder(currentLocation, dest, searchDate).build();
                final Intent intent = RouteNaviMapActivity.createIntent(this, params, true);
                // Starting an activity from a service context requires FLAG_ACTIVITY_NEW_TASK.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }
    }
}
