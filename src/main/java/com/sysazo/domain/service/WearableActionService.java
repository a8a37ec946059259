/*
 * Relays phone-side events to connected wearable nodes on the IntentService worker thread. Each
 * static start helper wraps one event in an Intent carrying an action string, and onHandleIntent
 * maps that action back to a matching send method. Most events go out as per-node messages with no
 * payload on a path from Constants. Spot history is instead built into a DataMap and put as a data
 * item. Every send builds its own GoogleApiClient, blocks up to 10 seconds to connect, and
 * disconnects afterwards, so no connection is shared between intents.
 */
package com.sysazo.domain.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.PutDataRequest;
import com.google.android.gms.wearable.Wearable;
import com.sysazo.domain.model.SpotListModel;
import com.sysazo.domain.model.SpotModel;
import com.sysazo.local.sysazo.wearable.WearableNodeIds;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

public class WearableActionService extends IntentService {

    /**
     * Also names the IntentService worker thread, through super(TAG) in the constructor.
     */
    private static final String TAG = WearableActionService.class.getSimpleName();

    /**
     * Shared by all instances and used only by broadcastMessageDelayed. new Handler() binds to the
     * Looper of the thread that initializes this class, so delayed sends run on that thread rather
     * than on the worker.
     */
    private static Handler handler = new Handler();

    /**
     * The system creates the service through this no-argument constructor.
     */
    public WearableActionService() {
        super(TAG);
    }

    /**
     * ウェアラブルのサイズ要求
     */
    private static final String ACTION_REQUEST_WEARABLE_SIZE = "request_wearable_size";

    /**
     * Like every start helper here, this only queues an Intent. The IntentService handles queued
     * intents one at a time, in arrival order, on a single worker thread.
     */
    public static void startRequestWearableSize(Context context) {
        Intent intent = new Intent(context, WearableActionService.class);
        intent.setAction(ACTION_REQUEST_WEARABLE_SIZE);
        context.startService(intent);
    }

    private void sendRequestWearableSize() {
        // The null payload means the receiver gets only the path; every plain event here is sent
        // the same way.
        broadcastMessage(Constants.PATH_REQUEST_WEARABLE_SIZE, null);
    }

    /**
     * 再検索完了時
     */
    private static final String ACTION_RESPONSE_REROUTE_COMPLETED = "reroute_completed";

    public static void startRerouteCompleted(Context context) {
        Intent intent = new Intent(context, WearableActionService.class);
        intent.setAction(ACTION_RESPONSE_REROUTE_COMPLETED);
        context.startService(intent);
    }

    private void sendRerouteCompleted() {
        broadcastMessage(Constants.PATH_REROUTE_COMPLETED, null);
    }

    /**
     * 再検索失敗時
     */
    private static final String ACTION_RESPONSE_REROUTE_FAILED = "reroute_failed";

    public static void startRerouteFailed(Context context) {
        Intent intent = new Intent(context, WearableActionService.class);
        intent.setAction(ACTION_RESPONSE_REROUTE_FAILED);
        context.startService(intent);
    }

    private void sendRerouteFailed() {
        broadcastMessage(Constants.PATH_REROUTE_FAILED, null);
    }

    /**
     * ルート検索完了時
     */
    private static final String ACTION_ROUTE_SEARCH_COMPLETED = "route_search_completed";

    public static void startRouteSearchCompleted(Context context) {
        Intent intent = new Intent(context, WearableActionService.class);
        intent.setAction(ACTION_ROUTE_SEARCH_COMPLETED);
        context.startService(intent);
    }

    private void sendRouteSearchCompleted() {
        broadcastMessage(Constants.PATH_NOTIFY_ROUTE_SEARCH_COMPLETED, null);
    }

    /**
     * ルート検索失敗時
     */
    private static final String ACTION_ROUTE_SEARCH_FAILED = "route_search_failed";

    public static void startRouteSearchFailed(Context context) {
        Intent intent = new Intent(context, WearableActionService.class);
        intent.setAction(ACTION_ROUTE_SEARCH_FAILED);
        context.startService(intent);
    }

    private void sendRouteSearchFailed() {
        broadcastMessage(Constants.PATH_NOTIFY_ROUTE_SEARCH_FAILED, null);
    }

    /**
     * スポット履歴取得が成功しデータ空だった時
     */
    private static final String ACTION_RESPONSE_SPOTS_HISTORY_EMPTY = "spot_history_empty";

    public static void startSpotHistoryEmpty(Context context) {
        Intent intent = new Intent(context, WearableActionService.class);
        intent.setAction(ACTION_RESPONSE_SPOTS_HISTORY_EMPTY);
        context.startService(intent);
    }

    private void sendSpotHistoryEmpty() {
        broadcastMessage(Constants.PATH_RESPONSE_SPOT_HISTORY_EMPTY, null);
    }

    /**
     * スポット履歴取得に失敗した時
     */
    private static final String ACTION_RESPONSE_SPOTS_HISTORY_FAILED = "spot_history_failed";

    public static void startSpotHistoryFailed(Context context) {
        Intent intent = new Intent(context, WearableActionService.class);
        intent.setAction(ACTION_RESPONSE_SPOTS_HISTORY_FAILED);
        context.startService(intent);
    }

    private void sendSpotHistoryFailed() {
        broadcastMessage(Constants.PATH_RESPONSE_SPOT_HISTORY_FAILED, null);
    }

    /**
     * スポット履歴取得に成功した時
     */
    private static final String ACTION_RESPONSE_SPOTS_HISTORY_SUCCESS = "spot_history_success";
    private static final String EXTRA_SPOTS_HISTORY_LIST = "history_list";

    /**
     * The model must be Serializable, because onHandleIntent reads it back with
     * getSerializableExtra and casts it.
     */
    public static void startSpotHistorySuccess(Context context, SpotListModel spotListModel) {
        Intent intent = new Intent(context, WearableActionService.class);
        intent.setAction(ACTION_RESPONSE_SPOTS_HISTORY_SUCCESS);
        intent.putExtra(EXTRA_SPOTS_HISTORY_LIST, spotListModel);
        context.startService(intent);
    }

    /**
     * Unlike the other events, this goes through the Data API in sendDataRequest rather than
     * through per-node messages.
     */
    private void sendSpotHistory(SpotListModel spotListModel) {
        PutDataMapRequest request = createHistoryListRequest(spotListModel);
        sendDataRequest(request);
    }

    /**
     * Builds one DataMap per named spot and puts optional keys only when their values pass the
     * checks below. The receiver therefore has to treat every key except the name and the time as
     * possibly absent.
     */
    private PutDataMapRequest createHistoryListRequest(SpotListModel spotListModel) {
        PutDataMapRequest putDataMapReq = PutDataMapRequest.create(Constants.PATH_SEND_DATA_HISTORY_LIST);

        ArrayList<DataMap> layoutList = new ArrayList<>();
        for (SpotModel model : spotListModel.items) {
            DataMap spotModel = new DataMap();
            // Unnamed spots are dropped entirely, so the list can be shorter than items. For
            // example, three items with the second one unnamed produce two DataMaps.
            if (TextUtils.isEmpty(model.name)) {
                continue;
            }
            spotModel.putString(Constants.EXTRA_SPOT_MODEL_NAME, model.name);

            // Spot and provider ids are written as a pair or not at all, so the receiver never
            // sees just one of them.
            if (!TextUtils.isEmpty(model.spotId) && !TextUtils.isEmpty(model.provId)) {
                spotModel.putString(Constants.EXTRA_SPOT_MODEL_SPOT_ID, model.spotId);
                spotModel.putString(Constants.EXTRA_SPOT_MODEL_PROV_ID, model.provId);
            }

            if (!TextUtils.isEmpty(model.nodeId)) {
                spotModel.putString(Constants.EXTRA_SPOT_MODEL_NODE_ID, model.nodeId);
            }

            // Both coordinates are written only when both are strictly positive. With lat 128000
            // and lon -5000, neither key is written.
            if (model.getCoord() != null && model.getCoord().lat > 0 && model.getCoord().lon > 0) {
                spotModel.putInt(Constants.EXTRA_SPOT_MODEL_LAT_MILLI, model.getCoord().lat);
                spotModel.putInt(Constants.EXTRA_SPOT_MODEL_LON_MILLI, model.getCoord().lon);
            }

            if (!TextUtils.isEmpty(model.getCountryCode())) {
                spotModel.putString(Constants.EXTRA_SPOT_MODEL_COUNTRY_CODE, model.getCountryCode());
            }

            // The current time goes into every item, so the data item differs on each send even
            // when the list is identical.
            spotModel.putString(Constants.TIME, String.valueOf(System.currentTimeMillis()));

            layoutList.add(spotModel);
        }
        // An empty list is still sent when items is empty or every spot was skipped.
        putDataMapReq.getDataMap().putDataMapArrayList(Constants.EXTRA_SPOT_HISTORY_LIST, layoutList);
        return putDataMapReq;
    }

    /**
     * 案内中停止通知
     */
    private static final String ACTION_NOTIFY_STOP_NAVIGATION = "notify_stop_navigation";

    public static void startNotifyStopNavigation(Context context) {
        Intent intent = new Intent(context, WearableActionService.class);
        intent.setAction(ACTION_NOTIFY_STOP_NAVIGATION);
        context.startService(intent);
    }

    private void sendNotifyStopNavigation() {
        broadcastMessage(Constants.PATH_NOTIFY_STOP_NAVIGATION, null);
        // The delete path is posted 5000 ms after the stop message and returns at once, so
        // onHandleIntent finishes before that second message goes out.
        broadcastMessageDelayed(Constants.PATH_DELETE_WEAR_NOTIFICATION, null, 5000);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent yields a null action, and because equals is called on the constants, a
        // null action matches no branch and nothing is sent.
        final String action = intent != null ? intent.getAction() : null;
        if (ACTION_REQUEST_WEARABLE_SIZE.equals(action)) {
            sendRequestWearableSize();
        } else if (ACTION_RESPONSE_REROUTE_COMPLETED.equals(action)) {
            sendRerouteCompleted();
        } else if (ACTION_RESPONSE_REROUTE_FAILED.equals(action)) {
            sendRerouteFailed();
        } else if (ACTION_RESPONSE_SPOTS_HISTORY_SUCCESS.equals(action)) {
            SpotListModel spotListModel = (SpotListModel) intent.getSerializableExtra(EXTRA_SPOTS_HISTORY_LIST);
            // If the extra is missing, nothing is sent, which differs from the empty-history path.
            if (spotListModel != null) {
                sendSpotHistory(spotListModel);
            }
        } else if (ACTION_RESPONSE_SPOTS_HISTORY_FAILED.equals(action)) {
            sendSpotHistoryFailed();
        } else if (ACTION_RESPONSE_SPOTS_HISTORY_EMPTY.equals(action)) {
            sendSpotHistoryEmpty();
        } else if (ACTION_ROUTE_SEARCH_COMPLETED.equals(action)) {
            sendRouteSearchCompleted();
        } else if (ACTION_ROUTE_SEARCH_FAILED.equals(action)) {
            sendRouteSearchFailed();
        } else if (ACTION_NOTIFY_STOP_NAVIGATION.equals(action)) {
            sendNotifyStopNavigation();
        }
    }

    /**
     * Runs on the worker thread, where blockingConnect may wait up to 10 seconds. On failure or
     * timeout the item is dropped without retry, and the put result is awaited but not checked.
     */
    private void sendDataRequest(PutDataMapRequest request) {
        final GoogleApiClient googleApiClient = new GoogleApiClient.Builder(this)
                .addApi(Wearable.API)
                .build();
        ConnectionResult connectionResult = googleApiClient.blockingConnect(10, TimeUnit.SECONDS);
        if (connectionResult.isSuccess() && googleApiClient.isConnected()) {
            PutDataRequest dataRequest = request.asPutDataRequest();
            Wearable.DataApi.putDataItem(googleApiClient, dataRequest).await();
        }
        googleApiClient.disconnect();
    }

    /**
     * Sends to each node id and awaits every send in turn, so all sends finish before the
     * disconnect. If the connection fails or times out, nothing is sent and there is no retry.
     * Send results are not checked.
     */
    private void broadcastMessage(String path, byte[] data) {
        final GoogleApiClient googleApiClient = new GoogleApiClient.Builder(this)
                .addApi(Wearable.API)
                .build();
        ConnectionResult connectionResult = googleApiClient.blockingConnect(10, TimeUnit.SECONDS);
        if (connectionResult.isSuccess() && googleApiClient.isConnected()) {
            // With zero connected nodes, no message is sent.
            for (String id : WearableNodeIds.getNodeIds(googleApiClient)) {
                Wearable.MessageApi.sendMessage(googleApiClient, id, path, data).await();
            }
        }
        googleApiClient.disconnect();
    }

    /**
     * Node ids are fetched now, while the sends happen after the delay on the handler's thread.
     * The client stays connected through the delay and is disconnected inside the Runnable, and
     * those sends are not awaited.
     */
    private void broadcastMessageDelayed(final String path, final byte[] data, long delayMillis) {
        final GoogleApiClient googleApiClient = new GoogleApiClient.Builder(this)
                .addApi(Wearable.API)
                .build();
        ConnectionResult connectionResult = googleApiClient.blockingConnect(10, TimeUnit.SECONDS);
        if (connectionResult.isSuccess() && googleApiClient.isConnected()) {
            final Iterator<String> nodeIterator = WearableNodeIds.getNodeIds(googleApiClient).iterator();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    while (nodeIterator.hasNext()) {
                        Wearable.MessageApi.sendMessage(googleApiClient, nodeIterator.next(), path, data);
                    }
                    googleApiClient.disconnect();
                }
            }, delayMillis);
        } else {
            // The Runnable is never posted on this path, so the client must be disconnected here.
            googleApiClient.disconnect();
        }
    }

    /**
     * Message paths and DataMap keys; the code that receives these messages must use the same
     * strings.
     */
    public static class Constants {

        public static final String PATH_REQUEST_WEARABLE_SIZE = "/request_wearable_size";

        public static final String PATH_REROUTE_COMPLETED = "/reroute_completed";

        public static final String PATH_REROUTE_FAILED = "/reroute_failed";

        public static final String PATH_NOTIFY_ROUTE_SEARCH_COMPLETED = "/notify_route_search_completed";

        public static final String PATH_NOTIFY_ROUTE_SEARCH_FAILED = "/notify_route_search_failed";

        public static final String PATH_NOTIFY_STOP_NAVIGATION = "/notify_stop_navigation";

        public static final String PATH_SEND_DATA_HISTORY_LIST = "/send_data/history_list";

        public static final String PATH_RESPONSE_SPOT_HISTORY_EMPTY = "/response_spot_history_empty";

        public static final String PATH_RESPONSE_SPOT_HISTORY_FAILED = "/response_spot_history_failed";

        public static final String PATH_DELETE_WEAR_NOTIFICATION = "/delete_wearable_notification";

        /**
         * DataMapにつける現在時刻
         */
        public static final String TIME = "TIME";

        /**
         * 履歴リストキー
         */
        public static final String EXTRA_SPOT_HISTORY_LIST = "extra_spot_history_list";

        /**
         * スポットの名前
         */
        public static final String EXTRA_SPOT_MODEL_NAME = "extra_spot_model_name";

        /**
         * スポットの位置ID
         */
        public static final String EXTRA_SPOT_MODEL_SPOT_ID = "extra_spot_model_spot_id";

        /**
         * スポットのプロバイダID
         */
        public static final String EXTRA_SPOT_MODEL_PROV_ID = "extra_spot_model_prov_id";

        /**
         * スポットのノードID
         */
        public static final String EXTRA_SPOT_MODEL_NODE_ID = "extra_spot_model_node_id";

        /**
         * スポットの緯度
         */
        public static final String EXTRA_SPOT_MODEL_LAT_MILLI = "extra_spot_model_lat_milli";

        /**
         * スポットの経度
         */
        public static final String EXTRA_SPOT_MODEL_LON_MILLI = "extra_spot_model_lon_milli";

        /**
         * スポットの国コード
         */
        public static final String EXTRA_SPOT_MODEL_COUNTRY_CODE = "extra_spot_model_country_code";
    }
}
