/*
 * Keeps a bound navigation service in the foreground, mirrors each navigation status update into a
 * single notification and onto a wearable, and runs an off timer that ends navigation. Clients get
 * this object as a NaviServiceCallback through LocalBinder, then push status, messages, via-point
 * and arrival events into it and start or cancel the off timer. The timer's task moves NaviState
 * from ON_NORMAL to the alert state and then to ON_ACTIVATED_OFF_TIMER. At that point it posts the
 * off-timer notification, stops itself and asks the navigation controller to stop. The main thread
 * and the timer thread share the state, timer and task fields, and change them under the service's
 * monitor.
 */
package com.sysazo.service.navi;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.navi.navigation.NavigationGuide.GuideStatus;
import com.sysazo.core.NaviControllerProvider;
import com.sysazo.navi.wearable.WearNaviInfo;
import com.sysazo.navi.wearable.WearNaviInfoBuilder;
import com.sysazo.navi.wearable.WearableSender;
import com.sysazo.navigation.route.RouteData;
import com.sysazo.navigation.route.model.NaviConfig;
import com.sysazo.navigation.status.NavigationInfo.NavigationStatus;

import java.util.Timer;
import java.util.TimerTask;

public class BackgroundNaviService extends Service implements NaviServiceCallback {

    /**
     * States of the off timer: OFF means no timer runs, and ON_ACTIVATED_OFF_TIMER means it has
     * fired, which also freezes status updates.
     */
    private enum NaviState {
        OFF, ON_NORMAL, ON_OFF_TIMER_ALART, ON_ACTIVATED_OFF_TIMER
    }

    public class OffTimerTask extends TimerTask {
        @Override
        public void run() {
            // Runs on the Timer's own thread, not the main thread. A tick that arrives after the
            // state went to OFF only tears the timer down; a tick of a replaced timer does nothing.
            boolean expired = false;
            // Holding the service monitor keeps the identity check and the state step from
            // interleaving with startOffTimer or cancelOffTimer on another thread.
            synchronized (BackgroundNaviService.this) {
                if (this != offTimerTask) {
                    return;
                }
                if (BackgroundNaviService.this.state == NaviState.OFF) {
                    BackgroundNaviService.this.cancelTimer();
                } else if (BackgroundNaviService.this.state == NaviState.ON_NORMAL) {
                    // The first tick only raises the alert, and expiry needs a second tick one
                    // period later.
                    BackgroundNaviService.this.state = NaviState.ON_OFF_TIMER_ALART;
                } else if (BackgroundNaviService.this.state == NaviState.ON_OFF_TIMER_ALART) {
                    BackgroundNaviService.this.state = NaviState.ON_ACTIVATED_OFF_TIMER;
                    // Puts the off-timer notice under id 100000, the id the foreground and status
                    // notifications use, and the new state stops onNaviStatusChanged from
                    // overwriting it.
                    NotificationManagerCompat notificationManager = NotificationManagerCompat.from(getApplicationContext());
                    notificationManager.cancel(100000);
                    notificationManager.notify(100000,
                            NaviNotifications.createOffTimerNotification(BackgroundNaviService.this));
                    // Timer allows cancel from inside its own task, and this run becomes the last
                    // one.
                    BackgroundNaviService.this.cancelTimer();
                    expired = true;
                }
            }
            // The controller is called after the monitor is released, so threads calling the
            // synchronized methods are not held up while navigation stops.
            if (expired) {
                ((NaviControllerProvider) BackgroundNaviService.this.getApplication()).getNaviController().stopByOffTimer();
            }
        }
    }

    public class LocalBinder extends Binder {
        public NaviServiceCallback getService() {
            return BackgroundNaviService.this;
        }
    }

    private WearableSender wearableSender;

    /**
     * Five minutes in milliseconds, used both as the lead time before startTime and as the period
     * between ticks.
     */
    private static final long OFF_TIMER_ALERT_MINUTE = 1000L * 60 * 5;

    /**
     * volatile so unsynchronized reads see the latest value; all writes after onCreate happen
     * under the monitor.
     */
    private volatile NaviState state;

    private Timer offTimer;
    private TimerTask offTimerTask;
    private long lastStartTime;

    /**
     * Last status received, kept so onNaviMessage can build wearable info between updates; these
     * stay null, and the mode stays Non, until the first update.
     */
    private NavigationStatus routeInfo;
    private RouteData routeData;
    private NaviConfig.NaviMode naviMode = NaviConfig.NaviMode.Non;
    private NTGeoLocation lastLocation;

    private final IBinder binder = new LocalBinder();

    @Override
    public void onCreate() {
        super.onCreate();
        state = NaviState.OFF;
        wearableSender = new WearableSender(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        startForeground(100000, NaviNotifications.createForegroundNotification(this));
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Unbinding ends any off timer and drops the foreground notification; onDestroy repeats
        // both and also releases the wearable sender.
        cancelOffTimer();
        stopForeground(true);
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        cancelOffTimer();
        stopForeground(true);
        wearableSender.release();
        super.onDestroy();
    }

    /**
     * オフタイマーセット指示.
     * @param startTime
     */
    @Override
    public synchronized void startOffTimer(long startTime) {
        // Replaces any earlier timer and restarts from ON_NORMAL even if the timer had already
        // fired.
        state = NaviState.ON_NORMAL;
        scheduleTimer(startTime);
    }

    /**
     * オフタイマーセットのキャンセル指示.
     */
    @Override
    public synchronized void cancelOffTimer() {
        state = NaviState.OFF;
        cancelTimer();
    }

    /**
     * タイマーセット.
     * @param startTime ナビ開始時間
     */
    private synchronized void scheduleTimer(long startTime) {
        lastStartTime = startTime;
        cancelTimer();
        offTimer = new Timer();
        // startTime acts as a delay in milliseconds, and the first tick comes five minutes before
        // it, clamped to zero. Example: 20 minutes gives the alert at 15 and expiry at 20; 3
        // minutes gives -2, so the alert runs at once and expiry comes at 5.
        long delay = startTime - OFF_TIMER_ALERT_MINUTE;
        long firstDelay = delay >= 0 ? delay : 0;
        offTimerTask = new OffTimerTask();
        offTimer.schedule(offTimerTask, firstDelay, OFF_TIMER_ALERT_MINUTE);
    }

    /**
     * タイマーのキャンセル.
     */
    private synchronized void cancelTimer() {
        // Does nothing when no timer runs; clearing offTimerTask makes a late tick of the old task
        // fail its identity check.
        if (offTimer != null) {
            offTimer.cancel();
            offTimer = null;
            offTimerTask = null;
        }
    }

    /**
     * ナビ状態更新通知.
     * @param location
     * @param info
     * @param routeData
     * @param naviMode
     * @param guideStatus
     */
    @Override
    public synchronized void onNaviStatusChanged(NTGeoLocation location, NavigationStatus info, RouteData routeData,
            NaviConfig.NaviMode naviMode, GuideStatus guideStatus) {
        // After the off timer fires, updates are ignored, so neither the off-timer notification
        // nor the cached status is overwritten.
        if (state != NaviState.ON_ACTIVATED_OFF_TIMER) {
            showNotification(info, naviMode, false);
            // The last argument is true only for the start and arrival guide statuses.
            WearNaviInfo naviInfoWear = WearNaviInfoBuilder.build(
                    BackgroundNaviService.this, location, info, routeData, naviMode,
                    guideStatus == GuideStatus.GUIDE_STATUS_START
                            || guideStatus == GuideStatus.GUIDE_STATUS_ARRIVAL);
            if (naviInfoWear != null) {
                wearableSender.sendNaviInfo(naviInfoWear);
            }
            lastLocation = location;
            this.routeInfo = info;
            this.routeData = routeData;
            this.naviMode = naviMode;
        }
    }

    /**
     * ナビメッセージ通知.
     * @param type メッセージ種別
     * @param message
     */
    @Override
    public void onNaviMessage(int type, String message) {
        // Empty or null messages are dropped; the wearable gets the last cached status, not a
        // fresh one.
        if (!TextUtils.isEmpty(message)) {
            showMessageNotification(message);
            WearNaviInfo naviInfoWear = WearNaviInfoBuilder.build(BackgroundNaviService.this, lastLocation,
                    routeInfo, routeData, naviMode, true);
            if (naviInfoWear != null) {
                wearableSender.sendNaviInfo(naviInfoWear);
            }
        }
    }

    /**
     * 経由地通知.
     */
    @Override
    public void notifyViaPoint() {
        wearableSender.sendViaPoint();
    }

    /**
     * 到着通知.
     */
    @Override
    public void notifyArrival() {
        wearableSender.sendArrival();
    }

    private void showNotification(NavigationStatus info, NaviConfig.NaviMode naviMode, boolean isFix) {
        NotificationManagerCompat notificationManager
                = NotificationManagerCompat.from(getApplicationContext());
        notificationManager.cancel(100000);
        notificationManager.notify(100000,
                NaviNotifications.createNaviNotification(this, info, naviMode, isFix));
    }

    private void showMessageNotification(String message) {
        NotificationManagerCompat notificationManager
                = NotificationManagerCompat.from(getApplicationContext());
        notificationManager.cancel(100000);
        notificationManager.notify(100000,
                NaviNotifications.createMessageNotification(this, message));
    }
}
