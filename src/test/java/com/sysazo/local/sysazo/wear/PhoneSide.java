package com.sysazo.local.sysazo.wear;

import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.ListDataEventBuffer;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.PutDataRequest;
import com.google.android.gms.wearable.internal.zzfj;
import com.sysazo.local.sysazo.shared.Constants;
import com.sysazo.local.sysazo.wear.service.DataLayerListenerService;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The phone's part of a watch run, and no more: it puts the data items and sends the messages that the phone
 * side sends (the keys and paths of the shared Constants), and hands them to the watch's listener service the
 * way the Wearable Data Layer does, which is a device service that cannot run here: on the service's own looper,
 * a data item in the stand-in ListDataEventBuffer (the library's own buffer cannot be built on the host), a
 * message as the library's MessageEvent parcelable (its internal name in 17.1.0).
 */
final class PhoneSide {
    private static final String PHONE_NODE = "phone-node";

    private PhoneSide() {
    }

    static DataMap guide(String text, int gpDistance, int goalDistance, int totalDistance, int routeMatchStatus) {
        DataMap map = new DataMap();
        map.putString(Constants.EXTRA_GUIDE_TEXT, text);
        map.putInt(Constants.EXTRA_GUIDE_GP_DISTANCE, gpDistance);
        map.putInt(Constants.EXTRA_GUIDE_GOAL_DISTANCE, goalDistance);
        map.putInt(Constants.EXTRA_GUIDE_GOAL_DIRECTION, 90);
        map.putInt(Constants.EXTRA_GUIDE_TOTAL_DISTANCE, totalDistance);
        map.putInt(Constants.EXTRA_GUIDE_ROUTE_MATCH_STATUS, routeMatchStatus);
        map.putString(Constants.EXTRA_GUIDE_IMAGE_FILE, "guide_turn_right");
        return map;
    }

    static DataMap settings(boolean keepScreenOn, boolean vibration, boolean mapRotate, int mapSize) {
        DataMap map = new DataMap();
        map.putBoolean(Constants.EXTRA_SETTING_KEEP_SCREEN_ON, keepScreenOn);
        map.putBoolean(Constants.EXTRA_SETTING_NAVIGATION_VIBRATION, vibration);
        map.putBoolean(Constants.EXTRA_SETTING_MAP_ROTATE, mapRotate);
        map.putInt(Constants.EXTRA_SETTING_MAP_SIZE, mapSize);
        return map;
    }

    static DataMap history(String... names) {
        ArrayList<DataMap> spots = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            DataMap spot = new DataMap();
            spot.putString(Constants.EXTRA_SPOT_MODEL_NAME, names[i]);
            spot.putString(Constants.EXTRA_SPOT_MODEL_SPOT_ID, "spot-" + i);
            spot.putInt(Constants.EXTRA_SPOT_MODEL_LAT_MILLI, 128_000_000 + i);
            spot.putInt(Constants.EXTRA_SPOT_MODEL_LON_MILLI, 503_000_000 + i);
            spots.add(spot);
        }
        DataMap map = new DataMap();
        map.putDataMapArrayList(Constants.EXTRA_SPOT_HISTORY_LIST, spots);
        return map;
    }

    /** Puts the data item at the path; the watch's service gets it as a changed data event. */
    static void putData(DataLayerListenerService watch, String path, DataMap map) {
        PutDataMapRequest request = PutDataMapRequest.create(path);
        request.getDataMap().putAll(map);
        PutDataRequest item = request.asPutDataRequest();
        DataEventBuffer events = ListDataEventBuffer.changed(
                new Uri.Builder().scheme(PutDataRequest.WEAR_URI_SCHEME).authority(PHONE_NODE).path(path).build(), item.getData());
        onServiceLooper(watch, () -> {
            watch.onDataChanged(events);
            events.release();
        });
    }

    /** Sends the message (the watch's messages carry no data) to the watch. */
    static void sendMessage(DataLayerListenerService watch, String path) {
        onServiceLooper(watch, () -> watch.onMessageReceived(new zzfj(0, path, null, PHONE_NODE)));
    }

    private static void onServiceLooper(DataLayerListenerService watch, Runnable delivery) {
        AtomicReference<Throwable> failure = new AtomicReference<>();
        new Handler(watch.getLooper()).post(() -> {
            try {
                delivery.run();
            } catch (Throwable e) {
                failure.set(e);
            }
        });
        shadowOf(watch.getLooper()).idle();
        if (failure.get() != null) throw new AssertionError(failure.get());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
