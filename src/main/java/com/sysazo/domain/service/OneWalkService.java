/*
 * Runs One Walk work items one at a time as a JobIntentService. The static factories build intents
 * whose action comes from OneWalkAction, and enqueueWork queues them under one job id. Each
 * onHandleWork recreates the helpers, reloads the config and station, then dispatches by action. A
 * walk starts after a geofence entry or a manual start near the station, once the server allows it
 * or, if the server cannot be reached, once the local conditions hold. It ends on reaching the
 * target steps, on leaving the geofence before walking, at the time limit, or on a manual stop.
 */
package com.sysazo.domain.service;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.sysazo.components.common.location.NTLocationUtil;
import com.sysazo.domain.constant.GeoFenceTransition;
import com.sysazo.domain.constant.JobId;
import com.sysazo.domain.constant.OneWalkAction;
import com.sysazo.domain.constant.OneWalkStatus;
import com.sysazo.domain.constant.OneWalkTimeEvent;
import com.sysazo.domain.model.OneWalkConfig;
import com.sysazo.domain.model.OneWalkStation;
import com.sysazo.infrastructure.database.model.OneWalkAchieveDbModel;

import modules.navi.domain.walk.TimeTracker;
import modules.navi.domain.walk.WalkNotifier;
import modules.navi.domain.walk.WalkRecorder;
import modules.navi.domain.api.OneWalkApi;
import modules.navi.domain.util.DateUtil;
import modules.navi.domain.util.OneWalkConditions;
import modules.navi.domain.util.OneWalkEvents;
import modules.navi.domain.util.OneWalkNotifier;
import modules.navi.domain.util.OneWalkPreferences;
import modules.navi.domain.util.OneWalkStatusStore;
import modules.navi.infra.request.param.OneWalkResult;

import java.util.Date;

/**
 * ワンウォークのアクション実行用サービス.<br/>
 */
public class OneWalkService extends JobIntentService {

    public static Intent geoFenceIntent(GeoFenceTransition transition) {
        return new Intent(OneWalkAction.GEO_FENCE.action)
                .putExtra("extra_geo_fence_transition", transition);
    }

    /**
     * The coordinates are read back with -1 defaults, so an intent built without them fails the
     * location check.
     */
    public static Intent manualStartIntent(double lat, double lon) {
        return new Intent(OneWalkAction.MANUAL_START.action)
                .putExtra("extra_manual_start_lat", lat)
                .putExtra("extra_manual_start_lon", lon);
    }

    public static Intent startIntent() {
        return new Intent(OneWalkAction.START_ONEWALK.action);
    }

    /**
     * stepCount is the running total kept by OneWalkStepCountReceiver, not a delta.
     */
    public static Intent stepCountIntent(int stepCount) {
        return new Intent(OneWalkAction.STEP_COUNT.action)
                .putExtra("extra_step_count", stepCount);
    }

    public static Intent stopIntent() {
        return new Intent(OneWalkAction.STOP_ONEWALK.action);
    }

    public static Intent timeIntent(@NonNull String eventName) {
        Intent intent = new Intent(OneWalkAction.TIME.action);
        intent.putExtra("extra_time_event_type", eventName);
        return intent;
    }

    /**
     * All work shares JobId.ONE_WALK, since JobIntentService expects one job id per service class.
     */
    public static void enqueueWork(Context context, Intent intent) {
        enqueueWork(context, OneWalkService.class, JobId.ONE_WALK.getId(), intent);
    }

    private OneWalkStation mStation;
    private OneWalkConfig mConfig;
    private TimeTracker mTimeTracker;
    private WalkNotifier mWalkNotifier;
    private WalkRecorder mWalkRecorder;

    /**
     * ワンウォーク中の状態にして計測を開始する.
     */
    private void beginOneWalk() {
        mTimeTracker.start();
        mWalkRecorder.start(mConfig);
        OneWalkStatusStore.setStatus(this, OneWalkStatus.ONE_WALKING);
    }

    /**
     * 端末側の条件で開始可否を判定する.
     */
    private void checkLocalAndStart() {
        // Checks today's date: if OneWalkStatusStore reports it as recorded, nothing starts and no
        // failure is reported.
        if (OneWalkStatusStore.isRecordedOn(this, new Date())) {
            return;
        }
        if (OneWalkConditions.isSatisfied(mConfig)) {
            beginOneWalk();
        } else {
            OneWalkEvents.reportFailure(this, OneWalkEvents.FailureReason.TIME);
        }
    }

    /**
     * サーバーで開始可否を判定し、取得できなければ端末側で判定する.
     */
    private void checkServerAndStart() {
        // The server reply arrives in a callback. A positive result starts the walk and saves its
        // start date, unless that date is already recorded. A negative result reports a TIME
        // failure, and a request error falls back to checkLocalAndStart.
        OneWalkApi.forStart(this).walkInfo().enqueue(
                model -> {
                    if (model != null && model.result) {
                        Date startDate = DateUtil.parse(model.startTime, DateUtil.ISO8601);
                        if (!OneWalkStatusStore.isRecordedOn(this, startDate)) {
                            beginOneWalk();
                            OneWalkPreferences.saveStartDate(this, startDate);
                        }
                    } else {
                        OneWalkEvents.reportFailure(this, OneWalkEvents.FailureReason.TIME);
                    }
                }, error -> checkLocalAndStart());
    }

    /**
     * Action毎に処理の振り分けを行う.
     */
    private void dispatch(@NonNull Intent intent) {
        String action = intent.getAction();

        if (TextUtils.isEmpty(action)) {
            return;
        }

        switch (OneWalkAction.fromAction(action)) {
            case START_ONEWALK:
                // 手動開始
                startWalk();
                break;
            case STOP_ONEWALK:
                // 手動停止
                stopWalk();
                break;
            case GEO_FENCE:
                // ジオフェンス通知
                handleGeoFence(intent);
                break;
            case STEP_COUNT:
                // 歩数計測
                handleStepCount(intent);
                break;
            case TIME:
                // 開始/終了時刻通知
                handleTimeEvent(intent);
                break;
            case MANUAL_START:
                // 測定地点からの開始
                handleManualStart(intent);
                break;
        }
    }

    private void handleGeoFence(@NonNull Intent intent) {
        GeoFenceTransition transition = (GeoFenceTransition) intent.getSerializableExtra(
                "extra_geo_fence_transition");
        // ENTER only runs the start check. EXIT stops the walk only while the stored step count is
        // below the in-geofence threshold, so once the user has walked that far, leaving the area
        // does not stop the walk.
        switch (transition) {
            case ENTER:
                // ジオフェンス指定範囲内に侵入したので、自動ワンウォークを判定
                checkServerAndStart();
                break;

            case EXIT:
                // ジオフェンス指定範囲から退出
                int stepCount = OneWalkPreferences.getStepCount(this, 0);
                // For example, with a threshold of 500, leaving at 120 steps sends NOT_WALK, sets
                // the status back to READY and stops the helpers. Leaving at 800 steps does
                // nothing.
                if (stepCount < mConfig.getInGeoFenceStep()) {
                    // 一度もワンウォークせずに範囲から離れたら、速やかに停止する
                    stopWithReason(OneWalkResult.Reason.NOT_WALK);
                    // 状態を進める
                    OneWalkStatusStore.setStatus(this, OneWalkStatus.READY);
                    // 起動されたヘルパーを全て停止
                    mWalkRecorder.discard();
                    mTimeTracker.stop();
                }
                break;
        }
    }

    private void handleManualStart(Intent intent) {
        double lat = intent.getDoubleExtra("extra_manual_start_lat", -1);
        double lon = intent.getDoubleExtra("extra_manual_start_lon", -1);
        // Both coordinates must be positive and within the geofence radius of the stored station.
        // The -1 defaults from a missing extra fail here and report a LOCATION failure.
        if (lat > 0 && lon > 0 && isNearStation(lat, lon)) {
            checkServerAndStart();
        } else {
            OneWalkEvents.reportFailure(this, OneWalkEvents.FailureReason.LOCATION);
        }
    }

    /**
     * 手動でワンウォークを開始.
     */
    private void startWalk() {
        // A manual start prepares the recorder even when the conditions fail, but shows the walk
        // notification only when they hold.
        mWalkRecorder.prepare(mConfig);
        // 開始条件を満たしていれば通知を開始する
        boolean canStart = OneWalkConditions.isSatisfied(mConfig);
        if (canStart) {
            mWalkNotifier.start(mConfig, mStation);
        }
    }

    private void handleStepCount(Intent intent) {
        int stepCount = intent.getIntExtra("extra_step_count", 0);
        OneWalkEvents.notifyStepCount(this, stepCount);

        // Compares the running total with the target. For example, with a target of 3000, a total
        // of 2999 only reports the count, while 3000 stops recording, time tracking and the
        // notification, then records the achievement.
        if (stepCount >= mConfig.getAchievementStep()) {
            // 目標歩数に到達したので計測を終了して達成を記録
            mWalkRecorder.discard();
            mTimeTracker.stop();
            mWalkNotifier.stop();
            recordAchievementDate();
        }
    }

    /**
     * A manual stop resets the recorder instead of discarding it, and leaves the status unchanged.
     */
    private void stopWalk() {
        mWalkNotifier.stop();
        mWalkRecorder.reset();
        mTimeTracker.stop();
    }

    private void handleTimeEvent(Intent intent) {
        // The name is converted with valueOf, so it must match a OneWalkTimeEvent constant
        // exactly.
        OneWalkTimeEvent timeEvent = OneWalkTimeEvent.valueOf(intent.getStringExtra("extra_time_event_type"));

        switch (timeEvent) {
            case DAILY_START:
                // 本日のワンウォーク開始時刻になった
                mWalkNotifier.start(mConfig, mStation);
                mWalkRecorder.prepare(mConfig);
                break;
            // At the time limit, the server is told TIME_OVER, the helpers stop, the status
            // returns to READY, and a FAIL notification is shown.
            case ONE_WALK_LIMIT:
                stopWithReason(OneWalkResult.Reason.TIME_OVER);
                mTimeTracker.stop();
                mWalkRecorder.discard();
                // 状態を進める
                OneWalkStatusStore.setStatus(this, OneWalkStatus.READY);
                // タイムアウトを通知
                OneWalkNotifier.show(this, OneWalkNotifier.Type.FAIL);
                break;
        }
    }

    /**
     * Called at the start of every work item, so the helpers are rebuilt each time and keep
     * nothing between items.
     */
    private void initHelpers() {
        // コンテキストを取得し、初期化を済ませる
        mWalkNotifier = new WalkNotifier(this);
        mWalkRecorder = new WalkRecorder(this);
        mTimeTracker = new TimeTracker(this);
    }

    /**
     * このサービスで利用するConfigファイルをロードして保持する.
     */
    private void loadConfig() {
        mConfig = OneWalkPreferences.getConfig(this);
        mStation = OneWalkPreferences.getStation(this);
    }

    private boolean isNearStation(double lat, double lon) {
        // Measures the distance from the stored station to the given point and accepts it when it
        // is at most the geofence radius.
        return NTLocationUtil.getDistance(mStation.getLat(), mStation.getLon(), lat, lon)
                <= mConfig.getGeoFenceRadius();
    }

    /**
     * ワンウォーク達成日をサーバーから取得して保存.
     */
    private void recordAchievementDate() {
        // The server's finish date is used when the reply is positive. A negative reply or a
        // request error falls back to today's date, so the achievement is still saved without the
        // server.
        OneWalkApi.forFinish(this).walkInfo().enqueue(
                model -> {
                    if (model != null && model.result) {
                        saveAchievement(model.finishDate);
                    } else {
                        recordToday();
                    }
                }, error -> {
                    // 日付を取れなかったら本日の日付で保存
                    recordToday();
                });
    }

    private void recordToday() {
        String ymd = DateUtil.format(new Date(System.currentTimeMillis()), DateUtil.yyyy_MM_dd_slash);
        saveAchievement(ymd);
    }

    private void saveAchievement(String fingDate) {
        // The date text must match DateUtil.yyyy_MM_dd_slash, because the same string is parsed
        // here and stored in the model. If this date is already reported as recorded, nothing is
        // saved or notified, so a second achievement for the same date is ignored.
        Date finishDate = DateUtil.parse(fingDate, DateUtil.yyyy_MM_dd_slash);
        if (OneWalkStatusStore.isRecordedOn(this, finishDate)) {
            return;
        }
        // ローカルユーザー情報を更新
        OneWalkAchieveDbModel model = new OneWalkAchieveDbModel();
        model.date = fingDate;
        OneWalkPreferences.saveAchieveModel(this, model);
        // 達成日を保存
        OneWalkPreferences.saveAchieveDate(this, finishDate);
        // 次へ進める
        OneWalkStatusStore.setStatus(this, OneWalkStatus.READY);
        OneWalkEvents.notifyAchieveDate(this, fingDate);
        // One Walkの達成したよ通知を出す
        OneWalkNotifier.show(this, OneWalkNotifier.Type.ACHIEVE);
    }

    /**
     * 終了理由をサーバーに送信する.
     *
     * @param reason 理由
     */
    private void stopWithReason(OneWalkResult.Reason reason) {
        // The result of send is not checked here.
        OneWalkApi.stopRequest(this, reason)
                .prepare().send();
    }

    @Override // JobIntentService
    protected void onHandleWork(@NonNull Intent intent) {
        // The order matters: dispatch uses the helpers and mConfig and mStation, so all of them
        // must be set before it runs.
        initHelpers();
        loadConfig();
        dispatch(intent);
    }
}
