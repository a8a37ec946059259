/*
 * A bound foreground service that posts drive-navigation notifications and runs an inactivity
 * off-timer. Clients get the controller through LocalBinder, and binding promotes the service to
 * foreground. activate starts a java.util.Timer whose task moves the state one step per tick; on
 * the last step it posts the off-timer notification and tells the application's navi dependency
 * the timer expired. startGuidance posts the guidance notification, asks GuidanceFactory for a
 * guidance item and stores its inputs so onGuidanceMessage can rebuild guidance later. State and
 * timer fields are changed under the service's monitor, and unbinding or destruction always
 * deactivates.
 */
package com.sysazo.infrastructure.ntcomponent.navi;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.navi.navigation.NavigationGuide;
import com.sysazo.core.BaseApplication;

import com.sysazo.infrastructure.ntcomponent.navi.guidance.GuidanceFactory;
import com.sysazo.infrastructure.ntcomponent.navi.guidance.GuidanceNotification;
import com.sysazo.infrastructure.ntcomponent.navi.guidance.GuidanceNotifier;

import lib.common.navigation.guide.RouteInfo;
import lib.common.navigation.guide.state.status.GuidanceStatus;
import lib.common.navigation.route.data.NavigationInfo;

import java.util.Timer;
import java.util.TimerTask;

/**
 * ドライブナビゲーションのバックグラウンドサービス.
 */
public class BackgroundNaviService extends Service implements NaviController {

    //オフタイマー監視設定
    private static final long OFF_TIMER_INTERVAL = 5 * 60 * 1000;

    /**
     * Each timer tick moves the state forward one step, from ON_NORMAL to the alert state and then
     * to the activated state. Only activate returns the state to ON_NORMAL.
     */
    private enum NaviState { //ナビのステータス
        OFF,    //終了
        ON_NORMAL,  // 起動中（アクティブ）
        ON_OFF_TIMER_ALART,    //オフタイマ警告中
        ON_ACTIVATED_OFF_TIMER,  //オフタイマ発動済
    }

    /**
     * NaviController取得用のクラスです.
     */
    public class LocalBinder extends Binder {
        /**
         * NaviControllerを取得します.
         *
         * @return NaviController
         */
        public NaviController getService() {
            return BackgroundNaviService.this;
        }
    }

    /**
     * オフタイマ監視用定期処理.
     */
    public class OffTimerTask extends TimerTask {

        /**
         * Runs on the Timer's own thread. The expiry callback is made after the synchronized
         * block, so the service lock is not held during that call.
         */
        @Override
        public void run() {
            boolean expired = false;
            synchronized (BackgroundNaviService.this) {
                // startOffTimer replaces offTimerTask and stopOffTimer sets it to null. A task
                // from a cancelled or replaced timer therefore fails this identity check and does
                // nothing.
                if (this != offTimerTask) {
                    return; // 置き換え済みのタイマーの処理は何もしない
                }
                if (state == NaviState.OFF) {
                    stopOffTimer();
                } else if (state == NaviState.ON_NORMAL) {
                    state = NaviState.ON_OFF_TIMER_ALART;
                } else if (state == NaviState.ON_OFF_TIMER_ALART) {
                    // This is the second tick after the alert, so expiry comes one
                    // OFF_TIMER_INTERVAL after the alert.
                    state = NaviState.ON_ACTIVATED_OFF_TIMER;
                    NotificationManagerCompat manager = NotificationManagerCompat.from(getApplicationContext());
                    // Cancelling first and then notifying under the same ID replaces whatever
                    // navigation notification was showing.
                    manager.cancel(NaviNotifications.NOTIFICATION_ID);
                    manager.notify(NaviNotifications.NOTIFICATION_ID, NaviNotifications.createOffTimerNotification(BackgroundNaviService.this));
                    // Cancelling the Timer from inside its own task is allowed. The current run()
                    // still completes, and no further ticks follow.
                    stopOffTimer();
                    expired = true;
                }
            }
            if (expired) {
                //ナビ停止処理
                BaseApplication app = ((BaseApplication) getApplication());
                app.getNaviDependency().onOffTimerExpired();
            }
        }
    }

    private final IBinder binder = new LocalBinder();

    //通知関連
    private GuidanceNotifier guidanceNotifier; //誘導状況に基づいた通知の処理
    /**
     * Starts at Non and holds the status from the latest startGuidance.
     */
    private GuidanceStatus guidanceStatus = GuidanceStatus.Non; //通知のテイスト変換用の誘導状態
    private RouteInfo lastGuidance; //誘導バナー表示用の情報、ルート誘導の状態

    private NTGeoLocation lastLocation; //誘導バナー表示用の情報、現在処理中に位置情報
    private NavigationInfo lastRoute; //誘導バナー表示用の情報、ルート案内情報

    /**
     * The field is written only inside synchronized methods. volatile makes every write visible to
     * readers that do not take the lock.
     */
    private volatile NaviState state;

    /**
     * timer and offTimerTask are both non-null while monitoring is active, and both are set to
     * null when it stops.
     */
    private Timer timer = null;

    private TimerTask offTimerTask = null;

    // 案内の通知を表示
    private void showNotification(NavigationInfo mRouteData, GuidanceStatus mCurrentStatus, boolean isUseChangeRoute) {
        NotificationManagerCompat manager = NotificationManagerCompat.from(getApplicationContext());
        // The old notification is cancelled before the new one is posted under the shared
        // NOTIFICATION_ID.
        manager.cancel(NaviNotifications.NOTIFICATION_ID);
        manager.notify(NaviNotifications.NOTIFICATION_ID, NaviNotifications.createGuidanceNotification(this, mRouteData, mCurrentStatus, isUseChangeRoute));
    }

    // メッセージの通知を表示
    private void showMessageNotification(String message) {
        NotificationManagerCompat manager = NotificationManagerCompat.from(getApplicationContext());
        manager.cancel(NaviNotifications.NOTIFICATION_ID);
        manager.notify(NaviNotifications.NOTIFICATION_ID, NaviNotifications.createMessageNotification(this, message));
    }

    /**
     * 監視タイマーの開始.
     * 開始後一定期間の無操作状態が続くとナビ停止
     */
    private synchronized void startOffTimer(long totalTime) {
        // Stopping first ensures that at most one Timer exists at a time.
        stopOffTimer();
        timer = new Timer();
        //5分前から監視を開始する
        long startTime = totalTime - OFF_TIMER_INTERVAL;
        if (startTime < 0) {
            startTime = 0;
        }
        offTimerTask = new OffTimerTask();
        // Timer.schedule with a period uses fixed-delay execution, so ticks can drift later if a
        // run is delayed.
        timer.schedule(offTimerTask, startTime, OFF_TIMER_INTERVAL);
    }

    /**
     * 監視タイマーの停止.
     */
    private synchronized void stopOffTimer() {
        // Stopping twice is harmless. onDestroy and onUnbind can both reach this method through
        // deactivate.
        if (timer == null) {
            return; // 停止済の場合は何もしない。
        }

        timer.cancel();
        timer = null;
        offTimerTask = null;
    }

    @Override
    public synchronized void activate(long totalTime) {
        // The state is set before the timer starts, so the first tick always finds ON_NORMAL.
        state = NaviState.ON_NORMAL;
        startOffTimer(totalTime);
    }

    @Override
    public synchronized void deactivate() {
        // The state is set to OFF before the timer is stopped. A tick that is already waiting for
        // the lock then fails the identity check.
        state = NaviState.OFF;
        stopOffTimer();
    }

    @Override
    public void pauseGuidance() {
        // guidanceNotifier is created in onCreate and is used here without a null check.
        guidanceNotifier.pause();
    }

    @Override
    public void resumeGuidance() {
        guidanceNotifier.resume();
    }

    @Override
    public synchronized void startGuidance(final NTGeoLocation currentLocation,
                              final NavigationInfo naviRouteData,
                              final RouteInfo currentRouteInfo,
                              final GuidanceStatus currentStatus,
                              NavigationGuide.GuideStatus guideStatus) {
        //オフタイマ発動済であれば何もしない
        if (state == NaviState.ON_ACTIVATED_OFF_TIMER) {
            return;
        }
        // The final argument of GuidanceFactory.create below is true only at the start or arrival
        // guide status.
        showNotification(naviRouteData, currentStatus, false);

        //誘導案内チェック
        GuidanceNotification guidanceNotification =
                GuidanceFactory.create(
                        this,
                        currentLocation,
                        naviRouteData,
                        currentRouteInfo,
                        currentStatus,
                        guideStatus == NavigationGuide.GuideStatus.GUIDE_STATUS_START
                                || guideStatus == NavigationGuide.GuideStatus.GUIDE_STATUS_ARRIVAL
                );
        if (guidanceNotification != null) {
            guidanceNotifier.notifyGuidance(guidanceNotification);
        }

        // These values are stored after the notification step, so onGuidanceMessage reuses the
        // most recent guidance inputs.
        lastLocation = currentLocation;
        lastRoute = naviRouteData;
        lastGuidance = currentRouteInfo;
        guidanceStatus = currentStatus;
    }

    @Override
    public void onGuidanceMessage(int routeFlowOptimized, String message) {

        // Null or empty messages are dropped before any notification is shown.
        if (TextUtils.isEmpty(message)) {
            return;
        }

        //通知エリアにメッセージを表示
        showMessageNotification(message);

        //ガイダンス出力
        GuidanceNotification guidanceNotification = GuidanceFactory.create(this, lastLocation, lastRoute, lastGuidance, guidanceStatus, true);
        if (guidanceNotification != null) {
            guidanceNotifier.notifyGuidance(guidanceNotification);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Every bind promotes the service to foreground with the base navigation notification.
        startForeground(NaviNotifications.NOTIFICATION_ID, NaviNotifications.createForegroundNotification(this));
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The state starts as OFF, so no off-timer runs until activate is called.
        state = NaviState.OFF;
        guidanceNotifier = new GuidanceNotifier(this);
    }

    @Override
    public void onDestroy() {
        // The off-timer is stopped before the notifier is destroyed, so no tick can post a
        // notification after destruction.
        deactivate();

        stopForeground(true);

        guidanceNotifier.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Unbinding stops the off-timer and removes the foreground notification, but it leaves the
        // notifier alive until onDestroy.
        deactivate();

        stopForeground(true);
        return super.onUnbind(intent);
    }


}
