/*
 * IntentService that other components start through its static helpers. Each helper puts an action
 * string into an Intent, with a serialized SpotListModel for a history reply, and onHandleIntent
 * maps that action to a send on the worker thread. Most sends broadcast a message with no payload
 * on a fixed path to every connected node. History is written as a data item instead, and stopping
 * navigation also schedules a delayed second message. Each send builds its own GoogleApiClient,
 * waits up to 10 seconds to connect, and disconnects afterwards, except in the delayed case.
 */
package com.sysazo.service.wearable;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.wearable.DataApi;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.PutDataRequest;
import com.google.android.gms.wearable.Wearable;
import com.sysazo.local.sysazo.wearable.WearableNodes;
import com.sysazo.ui.common.model.SpotListModel;
import com.sysazo.ui.common.model.SpotModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

/**
 * Service which sends data and messages to wearable devices.
 */
public class WearableActionService extends IntentService {

    /**
     * Also passed to super() as the name of the IntentService worker thread.
     */
    private static final String TAG = WearableActionService.class.getSimpleName();

    /**
     * Built with the no-argument constructor, so it posts to the Looper of whichever thread first
     * loads this class, not to the IntentService worker thread.
     */
    private static Handler handler = new Handler();

    public WearableActionService() {
        super(TAG);
    }

    public static void startRequestWearableSize(final Context context) {
        final Intent intent = new Intent(context, WearableActionService.class);
        intent.setAction("request_wearable_size");
        context.startService(intent);
    }

    public static void startRerouteCompleted(final Context context) {
        final Intent intent = new Intent(context, WearableActionService.class);
        intent.setAction("reroute_completed");
        context.startService(intent);
    }

    public static void startRerouteFailed(final Context context) {
        final Intent intent = new Intent(context, WearableActionService.class);
        intent.setAction("reroute_failed");
        context.startService(intent);
    }

    /**
     * The model travels as a Serializable extra and is read back in onHandleIntent.
     */
    public static void startSpotHistorySuccess(final Context context, final SpotListModel spotModel) {
        final Intent intent = new Intent(context, WearableActionService.class);
        intent.setAction("spot_history_success");
        intent.putExtra("history_list", spotModel);
        context.startService(intent);
    }

    public static void startSpotHistoryFailed(final Context context) {
        final Intent intent = new Intent(context, WearableActionService.class);
        intent.setAction("spot_history_failed");
        context.startService(intent);
    }

    public static void startSpotHistoryEmpty(final Context context) {
        final Intent intent = new Intent(context, WearableActionService.class);
        intent.setAction("spot_history_empty");
        context.startService(intent);
    }

    public static void startRouteSearchCompleted(final Context context) {
        final Intent intent = new Intent(context, WearableActionService.class);
        intent.setAction("route_search_completed");
        context.startService(intent);
    }

    public static void startRouteSearchFailed(final Context context) {
        final Intent intent = new Intent(context, WearableActionService.class);
        intent.setAction("route_search_failed");
        context.startService(intent);
    }

    public static void startNotifyStopNavigation(final Context context) {
        final Intent intent = new Intent(context, WearableActionService.class);
        intent.setAction("notify_stop_navigation");
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(final Intent intent) {
        // A null intent or an unknown action matches no branch, so nothing is sent.
        final String action = intent != null ? intent.getAction() : null;
        if ("request_wearable_size".equals(action)) {
            sendWearableSize();
        } else if ("reroute_completed".equals(action)) {
            sendRerouteCompleted();
        } else if ("reroute_failed".equals(action)) {
            sendRerouteFailed();
        } else if ("spot_history_success".equals(action)) {
            final SpotListModel spotModel = (SpotListModel) intent.getSerializableExtra("history_list");
            // With no model in the intent, no history and no failure message reach the wearable.
            if (spotModel != null) {
                sendSpotHistory(spotModel);
            }
        } else if ("spot_history_failed".equals(action)) {
            sendSpotHistoryFailed();
        } else if ("spot_history_empty".equals(action)) {
            sendSpotHistoryEmpty();
        } else if ("route_search_completed".equals(action)) {
            sendRouteSearchCompleted();
        } else if ("route_search_failed".equals(action)) {
            sendRouteSearchFailed();
        } else if ("notify_stop_navigation".equals(action)) {
            sendStopNavigation();
        }
    }

    /**
     * 履歴送信.
     */
    private void sendSpotHistory(final SpotListModel spotModel) {
        final PutDataMapRequest putDataMapRequest = buildSpotHistoryRequest(spotModel);
        putDataItem(putDataMapRequest);
    }

    /**
     * Only items with a non-empty name become entries; others are dropped. spotId and provId are
     * written only together, and coordinates only when both are positive. For example, an item
     * named "A" with a spotId, an empty provId and lat 0 yields just the name and TIME keys.
     */
    private PutDataMapRequest buildSpotHistoryRequest(final SpotListModel spotModel) {
        final PutDataMapRequest putDataMapRequest = PutDataMapRequest.create("/send_data/history_list");
        final ArrayList<DataMap> nodeList = new ArrayList<>();
        for (final SpotModel spot : spotModel.items) {
            final DataMap node = new DataMap();
            if (!TextUtils.isEmpty(spot.name)) {
                node.putString("extra_spot_model_name", spot.name);
                if (!TextUtils.isEmpty(spot.spotId) && !TextUtils.isEmpty(spot.provId)) {
                    node.putString("extra_spot_model_spot_id", spot.spotId);
                    node.putString("extra_spot_model_prov_id", spot.provId);
                }
                if (!TextUtils.isEmpty(spot.nodeId)) {
                    node.putString("extra_spot_model_node_id", spot.nodeId);
                }
                if (spot.getCoord() != null && spot.getCoord().lat > 0 && spot.getCoord().lon > 0) {
                    node.putInt("extra_spot_model_lat_milli", spot.getCoord().lat);
                    node.putInt("extra_spot_model_lon_milli", spot.getCoord().lon);
                }
                // The current time makes each put differ from the last one even when the history
                // itself is unchanged.
                node.putString("TIME", String.valueOf(System.currentTimeMillis()));
                nodeList.add(node);
            }
        }
        final DataMap dataMap = putDataMapRequest.getDataMap();
        // The list may be empty when no item has a name; it is still written under the one key at
        // this path.
        dataMap.putDataMapArrayList("extra_spot_history_list", nodeList);
        return putDataMapRequest;
    }

    private void sendWearableSize() {
        // A null payload means the path alone carries the meaning of the message.
        broadcastMessage("/request_wearable_size", null);
    }

    private void sendRerouteCompleted() {
        broadcastMessage("/reroute_completed", null);
    }

    private void sendRerouteFailed() {
        broadcastMessage("/reroute_failed", null);
    }

    private void sendSpotHistoryFailed() {
        broadcastMessage("/response_spot_history_failed", null);
    }

    private void sendSpotHistoryEmpty() {
        broadcastMessage("/response_spot_history_empty", null);
    }

    private void sendRouteSearchCompleted() {
        broadcastMessage("/notify_route_search_completed", null);
    }

    private void sendRouteSearchFailed() {
        broadcastMessage("/notify_route_search_failed", null);
    }

    private void sendStopNavigation() {
        broadcastMessage("/notify_stop_navigation", null);
        // The delete message is scheduled 5000 ms after the stop message, through the static
        // handler.
        broadcastMessageDelayed("/delete_wearable_notification", null, 5 * 1000);
    }

    /**
     * 接続中の全ノードへメッセージを送信する.
     */
    private void broadcastMessage(final String type, final byte[] data) {
        // This blocking connect is acceptable here because onHandleIntent runs on the worker
        // thread, not the main thread.
        final GoogleApiClient googleApi = new GoogleApiClient.Builder(this).addApi(Wearable.API).build();
        final ConnectionResult connectionResult = googleApi.blockingConnect(10, TimeUnit.SECONDS);
        // On a failed connect no node is messaged, but the client is still disconnected below.
        if (connectionResult.isSuccess() && googleApi.isConnected()) {
            final Iterable<String> nodeIds = WearableNodes.getNodeIds(googleApi);
            for (final String nodeId : nodeIds) {
                // await makes the sends sequential, one node at a time; each send result is not
                // inspected.
                Wearable.MessageApi.sendMessage(googleApi, nodeId, type, data).await();
            }
        }
        googleApi.disconnect();
    }

    /**
     * Connects and reads node IDs now, but the messages go out later from BroadcastRunnable on the
     * static handler's thread. On success the connected client is handed to the runnable and is
     * not disconnected here.
     */
    private void broadcastMessageDelayed(final String type, final byte[] data, final long delay) {
        final GoogleApiClient googleApi = new GoogleApiClient.Builder(this).addApi(Wearable.API).build();
        final ConnectionResult connectionResult = googleApi.blockingConnect(10, TimeUnit.SECONDS);
        if (connectionResult.isSuccess() && googleApi.isConnected()) {
            final Iterable<String> nodeIds = WearableNodes.getNodeIds(googleApi);
            // The node set is fixed at scheduling time, so a node connecting during the delay is
            // not included.
            final Iterator<String> iterator = nodeIds.iterator();
            final BroadcastRunnable broadcastRunnable = new BroadcastRunnable(this, iterator, googleApi, type, data);
            handler.postDelayed(broadcastRunnable, delay);
        } else {
            googleApi.disconnect();
        }
    }

    /**
     * A put to a path that already holds a data item replaces that item, so each history send
     * overwrites the previous one.
     */
    private void putDataItem(final PutDataMapRequest putDataMapRequest) {
        final GoogleApiClient googleApiClient = new GoogleApiClient.Builder(this).addApi(Wearable.API).build();
        final ConnectionResult connectionResult = googleApiClient.blockingConnect(10, TimeUnit.SECONDS);
        if (connectionResult.isSuccess() && googleApiClient.isConnected()) {
            final PutDataRequest request = putDataMapRequest.asPutDataRequest();
            final PendingResult<DataApi.DataItemResult> pendingResult = Wearable.DataApi.putDataItem(googleApiClient, request);
            // The put result is awaited before disconnecting and goes to PutDataResultCallback.
            new PutDataResultCallback(this).onResult(pendingResult.await());
        }
        googleApiClient.disconnect();
    }
}
