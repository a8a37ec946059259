/*
 * Receives data and message events from the paired node and passes them to DataEventHandler and
 * MessageEventHandler. In response to event-bus posts, it also sends reroute and map-size requests
 * back to that node. onCreate registers with the bus, starts an API client whose connection
 * callback records the first connected node's id in mNodeId, and creates a sensor handler;
 * onDestroy undoes each of these steps. The navi-mode flag is shared between the bus subscriber,
 * which sets or clears it, and onDataChanged, which passes it to each data event and then sets it.
 */
package com.sysazo.local.sysazo.wear.service;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.NodeApi;
import com.google.android.gms.wearable.Wearable;
import com.google.android.gms.wearable.WearableListenerService;
import com.sysazo.local.sysazo.shared.MapSize;
import com.sysazo.local.sysazo.wear.bus.EventBusHolder;
import com.sysazo.local.sysazo.wear.bus.EventBusMessageType;
import com.sysazo.local.sysazo.wear.sensor.WearSensorHandler;
import com.sysazo.local.sysazo.wear.ui.navi.BaseWearableNaviActivity;
import com.squareup.otto.Subscribe;

import java.util.Iterator;

/**
 * ウェアラブルのサービス
 */
public class DataLayerListenerService extends WearableListenerService {

    private static final String TAG = DataLayerListenerService.class.getSimpleName();

    private DataEventHandler mEventHandler;
    private MessageEventHandler mMessageEventHandler;
    private GoogleApiClient mGoogleApiClient;
    /**
     * Set asynchronously once the node lookup returns and left unchanged when no node is
     * connected; it is the target of the reroute and map-size messages.
     */
    private String mNodeId;
    /**
     * Starts false; it is set true by NAVI_MODE_STATE_ACTIVE or by handling any data event, and
     * cleared only by NAVI_MODE_STATE_PAUSE.
     */
    private boolean mIsNaviModeActive = false;

    private WearSensorHandler mWearSensorHandler;

    @Override
    public void onCreate() {
        super.onCreate();

        mEventHandler = new DataEventHandler();
        mMessageEventHandler = new MessageEventHandler();
        // Registering makes the @Subscribe methods below receive posted MapSize and
        // EventBusMessageType objects; onDestroy unregisters.
        EventBusHolder.get().register(this);

        // 接続後、接続中のノードのIDを取得する
        mGoogleApiClient = new GoogleApiClient.Builder(DataLayerListenerService.this)
                .addApi(Wearable.API)
                .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                    @Override
                    public void onConnected(@Nullable Bundle bundle) {
                        final PendingResult<NodeApi.GetConnectedNodesResult> result = Wearable.NodeApi.getConnectedNodes(mGoogleApiClient);
                        result.setResultCallback(new ResultCallback<NodeApi.GetConnectedNodesResult>() {
                            @Override
                            public void onResult(@NonNull NodeApi.GetConnectedNodesResult getConnectedNodesResult) {
                                // Only the first node in the list is kept; with no node connected,
                                // mNodeId is not touched.
                                if (getConnectedNodesResult.getNodes().size() > 0) {
                                    final Node node = getConnectedNodesResult.getNodes().get(0);
                                    mNodeId = node.getId();
                                }
                            }
                        });
                    }

                    @Override
                    public void onConnectionSuspended(int i) {

                    }
                }).build();

        // connect returns at once and onConnected runs later, so mNodeId is still unset when
        // onCreate returns.
        mGoogleApiClient.connect();

        // ウェアラブルセンサーハンドラ作成
        mWearSensorHandler = new WearSensorHandler(this);
    }

    @Override
    public void onDestroy() {
        EventBusHolder.get().unregister(this);
        mGoogleApiClient.disconnect();
        mWearSensorHandler.destroy();
        super.onDestroy();
    }

    @Override
    public void onDataChanged(DataEventBuffer dataEvents) {
        super.onDataChanged(dataEvents);
        Iterator<DataEvent> it = dataEvents.iterator();

        while (it.hasNext()) {
            DataEvent event = it.next();
            // Each event gets the flag's current value, and then the flag becomes true: with the
            // flag false and two events in one buffer, the first sees false and the second sees
            // true.
            mEventHandler.action(this, mGoogleApiClient, event, mIsNaviModeActive);
            mIsNaviModeActive = true;
        }
    }

    @Override
    public void onMessageReceived(MessageEvent messageEvent) {
        mMessageEventHandler.action(this, mGoogleApiClient, messageEvent);
    }

    /**
     * 経路再探索リクエストを送る
     */
    private void sendRerouteMessage() {
        // The returned PendingResult is not awaited, so the send completes in the background and
        // its outcome is not checked.
        Wearable.MessageApi.sendMessage(mGoogleApiClient, mNodeId, "/reroute", null);
    }

    /**
     * ナビ表示マップサイズ変更リクエストを送信する
     * @param mapSize
     */
    private void sendChangeMapSizeMessage(@NonNull MapSize mapSize) {
        DataMap map = new DataMap();
        // MapSize is sent as its int value under a fixed key.
        map.putInt("extra_map_size", mapSize.getValue());
        Wearable.MessageApi.sendMessage(mGoogleApiClient, mNodeId, "/change_map_size", map.toByteArray());
    }

    /**
     * Otto dispatches posts by parameter type, so this method receives every posted MapSize.
     */
    @Subscribe
    public void onChangeMapSize(@NonNull MapSize mapSize) {
        sendChangeMapSizeMessage(mapSize);
    }

    @Subscribe
    public void onReceiveMessage(EventBusMessageType messageType) {
        switch (messageType) {
            case REROUTE:
                // Sends the request to the node and also broadcasts locally so the navigation
                // screen learns that a reroute has started.
                sendRerouteMessage();
                broadcastExecReroute();
                break;
            case NAVI_MODE_STATE_ACTIVE:
                mIsNaviModeActive = true;
                break;
            case NAVI_MODE_STATE_PAUSE:
                mIsNaviModeActive = false;
                break;
            default:
                break;
        }
    }

    /**
     * 経路再探索実行をbroadcastする
     */
    private void broadcastExecReroute() {
        LocalBroadcastManager.getInstance(this)
                .sendBroadcast(BaseWearableNaviActivity.createExecRerouteIntent());
    }

}
