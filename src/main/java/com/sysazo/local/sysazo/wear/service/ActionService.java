/*
 * Forwards navigation start and stop, spot history requests and the watch's display size from the
 * watch to the connected nodes as Wearable messages. Callers use the static helpers, which pack an
 * action string and extras into an Intent and start this IntentService. onHandleIntent runs one
 * intent at a time on the service's worker thread, matches the action, and hands the extras to a
 * private method that builds a message path and an optional DataMap payload. Every send goes
 * through sendMessageToMobile, which connects a new client, blocks on each send and then
 * disconnects, so no connection state is kept between intents.
 */
package com.sysazo.local.sysazo.wear.service;

import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.Wearable;
import com.sysazo.local.sysazo.shared.Utils;
import com.sysazo.local.sysazo.wear.model.WearableSpotModel;

import java.util.concurrent.TimeUnit;

/**
 * ナビ開始やスポット履歴取得をするサービス
 */
public class ActionService extends IntentService {

    /**
     * Passed to IntentService in the constructor as the name of the worker thread.
     */
    private static final String TAG = ActionService.class.getSimpleName();

    // Intentアクションパラメータ
    private static final String ACTION_START_NAVIGATION = "start_navigation";
    /**
     * Action strings are matched in onHandleIntent; each value must stay distinct, or a request
     * would fall into the wrong branch.
     */
    private static final String ACTION_STOP_NAVIGATION = "stop_navigation";
    private static final String ACTION_REQUEST_SPOT_HISTORY = "request_spot_history";
    private static final String ACTION_SEND_WEAR_SIZE = "send_wear_size";

    // Intentエクストラパラメータ
    private static final String EXTRA_SPOT_MODEL = "extra_spot_model";
    /**
     * Extra keys shared by sendWearSize and onHandleIntent; writer and reader must use the same
     * constant.
     */
    private static final String EXTRA_WEAR_SIZE_WIDTH = "extra_wear_size_width";
    private static final String EXTRA_WEAR_SIZE_HEIGHT = "extra_wear_size_height";

    /**
     * Request code for the stop-navigation PendingIntent; PendingIntents with the same code and an
     * equal Intent resolve to the same instance, so reusing this code with this Intent elsewhere
     * would share it.
     */
    public static final int REQUEST_CODE = 1111;

    /**
     * The system instantiates a service through a public no-argument constructor; the name given
     * to super labels the worker thread.
     */
    public ActionService() {
        super(TAG);
    }

    /**
     * ナビ開始をリクエストする
     * @param context
     * @param spotModel ナビ開始地点
     */
    public static void startNavigation(@NonNull Context context, @NonNull WearableSpotModel spotModel) {
        Intent intent = new Intent(context, ActionService.class);
        intent.setAction(ACTION_START_NAVIGATION);
        // Read back in onHandleIntent with getSerializableExtra, so the model travels as a
        // Serializable extra.
        intent.putExtra(EXTRA_SPOT_MODEL, spotModel);
        context.startService(intent);
    }

    /**
     * ナビ終了をリクエストする
     * @param context
     */
    public static void stopNavigation(@NonNull Context context) {
        // Reuses createStopNavigationIntent so direct stops and the PendingIntent path reach the
        // same branch of onHandleIntent.
        context.startService(createStopNavigationIntent(context));
    }

    /**
     * スポット履歴をリクエストする
     * @param context
     */
    public static void requestSpotHistory(@NonNull Context context) {
        Intent intent = new Intent(context, ActionService.class);
        intent.setAction(ACTION_REQUEST_SPOT_HISTORY);
        context.startService(intent);
    }

    /**
     * ウェアラブルサイズのレポートをする
     * @param context
     */
    public static void sendWearSize(@NonNull Context context, int wearWidth, int wearHeight) {
        Intent intent = new Intent(context, ActionService.class);
        intent.setAction(ACTION_SEND_WEAR_SIZE);
        intent.putExtra(EXTRA_WEAR_SIZE_WIDTH, wearWidth);
        intent.putExtra(EXTRA_WEAR_SIZE_HEIGHT, wearHeight);
        context.startService(intent);
    }

    /**
     * ナビ終了のIntentを返す
     * @param context
     * @return
     */
    public static Intent createStopNavigationIntent(@NonNull Context context) {
        Intent i = new Intent(context, ActionService.class);
        i.setAction(ACTION_STOP_NAVIGATION);
        return i;
    }

    /**
     * ナビ終了のPendingIntentを返す
     * @param context
     * @return
     */
    public static PendingIntent createStopNavigationPendingIntent(@NonNull Context context) {
        // FLAG_UPDATE_CURRENT keeps an existing matching PendingIntent and replaces its extras;
        // the stop Intent carries none, so repeated calls yield an equivalent intent.
        return PendingIntent.getService(context, REQUEST_CODE,
                createStopNavigationIntent(context), PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent yields a null action, which equals none of the constants, so nothing is
        // sent.
        final String action = intent != null ? intent.getAction() : null;

        if (ACTION_START_NAVIGATION.equals(action)) {
            WearableSpotModel spotModel = (WearableSpotModel) intent.getSerializableExtra(EXTRA_SPOT_MODEL);
            // A missing spot model drops the request instead of sending an empty payload.
            if (spotModel != null) {
                startNavigationInternal(spotModel);
            }
        } else if (ACTION_STOP_NAVIGATION.equals(action)) {
            stopNavigationInternal();
        } else if (ACTION_REQUEST_SPOT_HISTORY.equals(action)) {
            requestSpotHistoryInternal();
        } else if (ACTION_SEND_WEAR_SIZE.equals(action)) {
            // Missing extras default to 0, so a size intent built without them reports 0 by 0.
            final int wearWidth = intent.getIntExtra(EXTRA_WEAR_SIZE_WIDTH, 0);
            final int wearHeight = intent.getIntExtra(EXTRA_WEAR_SIZE_HEIGHT, 0);
            sendWearSizeInternal(wearWidth, wearHeight);
        }
    }

    /**
     * ナビ開始リクエストをモバイル側へ送る
     * @param spotModel ナビ開始地点
     */
    private void startNavigationInternal(@NonNull WearableSpotModel spotModel) {
        // MessageApi carries only a byte array, so the model is flattened field by field into a
        // DataMap; these key strings and the path together form the message format the receiving
        // node reads.
        DataMap map = new DataMap();
        map.putString("extra_spot_model_name", spotModel.name);
        map.putString("extra_spot_model_spot_id", spotModel.spotId);
        map.putString("extra_spot_model_prov_id", spotModel.provId);
        map.putString("extra_spot_model_node_id", spotModel.nodeId);
        map.putInt("extra_spot_model_lat_milli", spotModel.lat);
        map.putInt("extra_spot_model_lon_milli", spotModel.lon);
        map.putString("extra_spot_model_country_code", spotModel.countryCode);
        sendMessageToMobile("/request_start_navigation", map.toByteArray());
    }

    /**
     * ナビ終了リクエストをモバイル側へ送る
     */
    private void stopNavigationInternal() {
        // Stop and history requests carry no payload; the path alone identifies them.
        sendMessageToMobile("/stop_navigation", null);
    }

    /**
     * スポット履歴リクエストをモバイル側へ送る
     */
    private void requestSpotHistoryInternal() {
        sendMessageToMobile("/request_spot_history", null);
    }

    /**
     * ウェアのサイズをレポートする
     * @param wearWidth
     * @param wearHeight
     */
    private void sendWearSizeInternal(int wearWidth, int wearHeight) {
        DataMap map = new DataMap();
        map.putInt("extra_wear_display_width", wearWidth);
        map.putInt("extra_wear_display_height", wearHeight);
        sendMessageToMobile("/response_wearable_size", map.toByteArray());
    }

    /**
     * モバイル側へメッセージを送信
     * @param path メッセージidパス
     * @param data 送信したいデータ。不要なら null
     */
    private void sendMessageToMobile(@NonNull String path, byte[] data) {
        // A new client is built for every message and is connected, used and disconnected within
        // this one call.
        GoogleApiClient googleClient = new GoogleApiClient.Builder(ActionService.this)
                .addApi(Wearable.API)
                .build();
        // Blocks the worker thread for up to 10 seconds; if the connection does not succeed,
        // nothing is sent, but the client is still disconnected below.
        ConnectionResult connectionResult = googleClient.blockingConnect(10, TimeUnit.SECONDS);

        if (connectionResult.isSuccess() && googleClient.isConnected()) {
            for (String node : Utils.getNodes(googleClient)) {
                // await blocks until each send finishes, so messages go out one node at a time and
                // the client stays connected until all have completed.
                Wearable.MessageApi.sendMessage(googleClient, node, path, data).await();
            }
        }

        googleClient.disconnect();
    }

}
