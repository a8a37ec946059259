/*
 * Runs the daily OneWalk challenge as a started service: it registers a geofence around a station,
 * counts steps, watches time limits and reports start, result and status to the server. Local
 * broadcasts for each known action reach handleIntent, which routes each one to its own handler.
 * The handlers read the config and station set in onStartCommand, start or stop the step counter
 * and time monitor, and queue requests on one Volley queue. Walking state is kept in
 * OneWalkStateStore rather than in fields, and the package-private methods let other classes in
 * the package start walking or record an achievement.
 */
package com.sysazo.onewalk;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.sysazo.components.common.location.GeoUtils;
import com.sysazo.database.model.OneWalkAchieveDbModel;
import com.sysazo.local.sysazo.BuildConfig;
import com.sysazo.local.sysazo.R;
import com.sysazo.net.ApiRequest;
import com.sysazo.net.NetworkListener;
import com.sysazo.onewalk.dev.DevLogger;
import com.sysazo.onewalk.event.OneWalkAction;
import com.sysazo.onewalk.event.OneWalkLogger;
import com.sysazo.onewalk.geofence.GeoFenceManager;
import com.sysazo.onewalk.net.OneWalkResultRequest;
import com.sysazo.onewalk.net.OneWalkStartRequest;
import com.sysazo.onewalk.net.OneWalkStatusRequest;
import com.sysazo.onewalk.step.StepCounter;
import com.sysazo.onewalk.store.OneWalkEventLogger;
import com.sysazo.onewalk.store.OneWalkPreferences;
import com.sysazo.onewalk.store.OneWalkStateStore;
import com.sysazo.onewalk.time.TimeMonitor;
import com.sysazo.onewalk.time.TimeWindowChecker;
import com.sysazo.util.DateTimeFormatter;

import java.util.Date;

public class OneWalkService extends Service {

    private OneWalkConfig config;
    private OneWalkStation station;

    private GeoFenceManager geoFenceManager;
    private StepCounter stepCounter;
    private TimeMonitor timeMonitor;
    private RequestQueue requestQueue;

    /**
     * 他クラスからイベントの処理を呼び出す。
     */
    static void dispatchIntent(OneWalkService service, Intent intent) {
        service.handleIntent(intent);
    }

    /**
     * 他クラスから達成記録を呼び出す。
     */
    static void saveAchievement(OneWalkService service, String date) {
        service.recordAchievement(date);
    }

    /**
     * Builds the intent that onStartCommand reads; both objects are Serializable, so they travel
     * as extras under the keys read back there.
     */
    public static Intent createStartIntent(Context context, OneWalkConfig config, OneWalkStation station) {
        Intent intent = new Intent(context, OneWalkService.class);
        intent.putExtra("extra_one_walk_config", config);
        intent.putExtra("extra_one_walk_station", station);
        return intent;
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, OneWalkService.class);
    }

    /**
     * Each create…Intent method below builds a local broadcast whose action is one registered in
     * onCreate, with an extra key that the matching handler reads.
     */
    public static Intent createGeoFenceIntent(OneWalkAction.GeoFenceEvent geoFenceEvent) {
        Intent intent = new Intent(OneWalkAction.Action.GEO_FENCE.action);
        intent.putExtra("extra_geo_fence_transition", geoFenceEvent);
        return intent;
    }

    public static Intent createStepCountIntent(int step) {
        Intent intent = new Intent(OneWalkAction.Action.STEP_COUNT.action);
        intent.putExtra("extra_step_count", step);
        return intent;
    }

    public static Intent createTimeEventIntent(OneWalkAction.TimeEvent timeEvent) {
        Intent intent = new Intent(OneWalkAction.Action.TIME.action);
        intent.putExtra("extra_time_event_type", timeEvent);
        return intent;
    }

    public static Intent createManualStartIntent(double latitude, double longitude) {
        Intent intent = new Intent(OneWalkAction.Action.MANUAL_START.action);
        intent.putExtra("extra_manual_start_lat", latitude);
        intent.putExtra("extra_manual_start_lon", longitude);
        return intent;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Each helper is bound to this service here and unbound in onDestroy.
        geoFenceManager = new GeoFenceManager();
        geoFenceManager.bind(this);

        stepCounter = new StepCounter();
        stepCounter.bind(this);

        timeMonitor = new TimeMonitor();
        timeMonitor.bind(this);

        // One queue per service instance; onDestroy stops it, so queued requests are no longer
        // dispatched after the service is destroyed.
        requestQueue = Volley.newRequestQueue(getApplicationContext(), new NetworkListener());

        IntentFilter filter = new IntentFilter();
        // Registers every action except UNKNOWN, so an action added to the enum is received
        // without changing this method.
        for (OneWalkAction.Action action : OneWalkAction.Action.values()) {
            if (!action.equals(OneWalkAction.Action.UNKNOWN)) {
                filter.addAction(action.action);
            }
        }
        LocalBroadcastManager.getInstance(this).registerReceiver(eventReceiver, filter);
    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent comes from the system restarting the sticky service. In that case config
        // and station are restored from preferences, and this branch does not set up the daily
        // schedule or the geofence again.
        if (intent == null) {
            config = OneWalkPreferences.loadConfig(this);
            station = OneWalkPreferences.loadStation(this);
        } else {
            config = (OneWalkConfig) intent.getSerializableExtra("extra_one_walk_config");
            station = (OneWalkStation) intent.getSerializableExtra("extra_one_walk_station");
            // The daily start is scheduled on every explicit start. The geofence is registered now
            // only if the current time is inside the window or the debug immediate flag is set.
            timeMonitor.scheduleDailyStart(config);
            if (TimeWindowChecker.isInTimeWindow(config) || config.shouldRegisterGeoFenceImmediate()) {
                geoFenceManager.register(config, station);
            }
        }
        // START_STICKY makes the system recreate the service after it is killed, which is what
        // produces the null intent handled above.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        geoFenceManager.unbind();
        stepCounter.unbind();
        timeMonitor.unbind();
        requestQueue.stop();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(eventReceiver);
    }

    private void handleIntent(Intent intent) {
        // Broadcasts without an action are ignored. Other actions are mapped through
        // OneWalkAction.Action.from, and any action that matches no case falls to default and is
        // dropped.
        if (TextUtils.isEmpty(intent.getAction())) {
            return;
        }

        switch (OneWalkAction.Action.from(intent.getAction())) {
            case GEO_FENCE:
                handleGeoFence(intent);
                break;
            case STEP_COUNT:
                handleStepCount(intent);
                break;
            case TIME:
                handleTimeEvent(intent);
                break;
            case MANUAL_START:
                handleManualStart(intent);
                break;
            default:
                break;
        }
    }

    private void handleGeoFence(Intent intent) {
        OneWalkAction.GeoFenceEvent geoFenceEvent = (OneWalkAction.GeoFenceEvent) intent.getSerializableExtra("extra_geo_fence_transition");
        switch (geoFenceEvent) {
            case ENTER:
                // GeoFenceに入ったらスタート通信
                sendStartRequest();
                break;
            case EXIT:
                // 歩数が規定に満たない場合のみ失敗を送信
                if (OneWalkPreferences.getStepCount(this, 0) < config.getInGeoFenceStep()) {
                    sendResultRequest(OneWalkResultRequest.ResultType.NOT_WALK);

                    // ONEWALK開始フラグをリセット
                    OneWalkStateStore.setState(this, OneWalkState.READY);

                    // 歩数測定を終了させる。
                    timeMonitor.stopWalkLimit();
                    stepCounter.stopCounting();
                }
                break;
            default:
                // do nothing.
                break;
        }

        if (BuildConfig.DEBUG) {
            DevLogger.log(this, DevLogger.DevLogType.EVENT, geoFenceEvent.name());
        }
    }

    private void handleStepCount(Intent intent) {
        // A missing extra reads as 0 steps, which is below any positive goal, so it is only
        // logged.
        int step = intent.getIntExtra("extra_step_count", 0);
        OneWalkLogger.logStepCount(this, step);
        // 所定の歩数に達していたら結果を送信して歩数監視を終了させる。
        if (step >= config.getAchievementStep()) {
            // 歩数監視を終了させる。
            timeMonitor.stopWalkLimit();
            stepCounter.stopCounting();

            // GeoFenceを削除する。
            geoFenceManager.unregister();

            // 達成状況を通信する。
            sendStatusRequest();

            if (BuildConfig.DEBUG) {
                DevLogger.log(this, DevLogger.DevLogType.EVENT, getString(R.string.one_walk_dev_notification_achieve));
            }
        }
    }

    private void handleTimeEvent(Intent intent) {
        // DAILY_START registers the geofence and calls scheduleDailyStart again. ONE_WALK_LIMIT
        // ends a walk that ran out of time as a failure.
        OneWalkAction.TimeEvent timeEvent = (OneWalkAction.TimeEvent) intent.getSerializableExtra("extra_time_event_type");
        switch (timeEvent) {
            case DAILY_START:
                // GeoFence登録、時間監視の開始
                geoFenceManager.register(config, station);
                timeMonitor.scheduleDailyStart(config);
                break;
            case ONE_WALK_LIMIT:
                // 時間切れを通信
                sendResultRequest(OneWalkResultRequest.ResultType.TIME_OVER);

                // 歩数測定と時間監視を終了させる。
                stepCounter.stopCounting();
                timeMonitor.stopWalkLimit();
                // Unlike the achievement path, this path leaves the geofence registered.
                OneWalkStateStore.setState(this, OneWalkState.READY);

                // 失敗ログ
                OneWalkEventLogger.log(this, OneWalkEventLogger.Result.FAIL);
                break;
            default:
                // do nothing.
                break;
        }

        if (BuildConfig.DEBUG) {
            DevLogger.log(this, DevLogger.DevLogType.EVENT, timeEvent.name());
        }
    }

    private void handleManualStart(Intent intent) {
        // A missing coordinate defaults to -1, and the check requires both values to be above 0,
        // so a missing extra or any zero or negative coordinate falls through to the location
        // error.
        double lat = intent.getDoubleExtra("extra_manual_start_lat", -1);
        double lon = intent.getDoubleExtra("extra_manual_start_lon", -1);
        if (lat > 0 && lon > 0) {
            // 位置判定
            if (isWithinGeoFence(lat, lon)) {
                // Returns here so that the error log below is written only when the position is
                // missing or outside the fence.
                sendStartRequest();
                return;
            }
        }

        // エラーが発生した場合は、エラーログを出力
        OneWalkLogger.logError(this, OneWalkLogger.ErrorType.LOCATION);
    }

    private boolean isWithinGeoFence(double lat, double lon) {
        // A point counts as inside when its distance from the station is at most the configured
        // radius, so a point exactly on the edge is inside.
        return GeoUtils.distance(station.getLat(), station.getLon(), lat, lon) <= config.getGeoFenceRadius();
    }

    /**
     * Created when the service object is constructed, before onCreate registers it, and given this
     * service.
     */
    private BroadcastReceiver eventReceiver = new OneWalkReceiver(this);

    private void sendStartRequest() {
        OneWalkStartRequest oneWalkStartRequest = new OneWalkStartRequest();

        // The forced time result is attached only when it is not NORMAL, and OneWalkConfig's build
        // allows that only in debug builds.
        if (config.getTimeResponse() != OneWalkConfig.OneWalkTimeResponse.NORMAL) {
            oneWalkStartRequest.setTimeResponse(config.getTimeResponse());
        }

        ApiRequest apiRequest = ApiRequest.createRequest(this, oneWalkStartRequest.build().toString(), new StartResponseListener(this));
        requestQueue.add(apiRequest);
    }

    private void sendStatusRequest() {
        ApiRequest apiRequest = ApiRequest.createRequest(this, new OneWalkStatusRequest().build().toString(), new StatusResponseListener(this));
        requestQueue.add(apiRequest);
    }

    private void sendResultRequest(OneWalkResultRequest.ResultType result) {
        // The result carries the stored step count, or 0 if none is stored.
        OneWalkResultRequest oneWalkResultRequest = new OneWalkResultRequest(result, OneWalkPreferences.getStepCount(this, 0));
        ApiRequest apiRequest = ApiRequest.createRequest(this, oneWalkResultRequest.build().toString(), new ResultResponseListener(this));
        requestQueue.add(apiRequest);
    }

    /**
     * 歩数監視を開始する。
     */
    final void startWalking() {
        // Both monitors start before the state is set to ONE_WALKING; the stopping paths in this
        // class set it back to READY.
        stepCounter.startCounting();
        timeMonitor.startWalkLimit(config);
        OneWalkStateStore.setState(this, OneWalkState.ONE_WALKING);
    }

    /**
     * 必要な場合、歩数監視を開始する。
     */
    final void resumeIfNeeded() {
        // 開始済みの場合はスキップ。
        if (OneWalkStateStore.isStarted(this, new Date())) {
            return;
        }

        // A walk starts only inside the time window; outside it a TIME error is logged and nothing
        // starts.
        if (TimeWindowChecker.isInTimeWindow(config)) {
            startWalking();
        } else {
            OneWalkLogger.logError(this, OneWalkLogger.ErrorType.TIME);
        }
    }

    /**
     * 達成記録をつける。
     *
     * @param achievedDate 達成日時。
     */
    private void recordAchievement(String achievedDate) {
        // The date string must match the slash year-month-day pattern that DateTimeFormatter.parse
        // uses below. The record is stored first, then the parsed date, then the state is reset,
        // and both logs are written last.
        OneWalkAchieveDbModel oneWalkAchieveDbModel = new OneWalkAchieveDbModel();
        oneWalkAchieveDbModel.date = achievedDate;

        // 達成の情報を保存する。
        OneWalkPreferences.saveAchievement(this, oneWalkAchieveDbModel);
        OneWalkPreferences.saveAchievedDate(this, DateTimeFormatter.parse(achievedDate, DateTimeFormatter.yyyy_MM_dd_slash));

        // 達成後は、ONEWALK開始フラグをリセット
        OneWalkStateStore.setState(this, OneWalkState.READY);

        // 達成ログ
        OneWalkLogger.logAchievement(this, achievedDate);
        OneWalkEventLogger.log(this, OneWalkEventLogger.Result.ACHIEVE);
    }

    /**
     * 本日付で達成記録をつける。
     */
    final void recordTodayAchievement() {
        // Formats the current time with the same slash year-month-day pattern that
        // recordAchievement parses, so the two stay consistent.
        recordAchievement(DateTimeFormatter.format(new Date(System.currentTimeMillis()), DateTimeFormatter.yyyy_MM_dd_slash));
    }
}
