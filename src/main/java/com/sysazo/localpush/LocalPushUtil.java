/*
 * Helpers for the weather notification: building the service intent, scheduling it on
 * AlarmManager, building the notification and picking the first production time.
 * createLocalPushIntent and createAlarm belong together, since the alarm's PendingIntent is looked
 * up by the shared request code together with that intent.
 */
package com.sysazo.localpush;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.sysazo.intent.uri.IntentUriBuilder;
import com.sysazo.local.sysazo.R;

import java.util.Calendar;
import java.util.Random;

/**
 * ローカルプッシュの処理に使用する便利メソッドクラス.
 */
public class LocalPushUtil {

    /**
     * ローカル通知に紐づけるインテントを作成.
     */
    public static Intent createLocalPushIntent(Context context) {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(context, LocalPushHttpGetService.class);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * ローカルプッシュを生成.
     */
    public static void createAlarm(Intent intent, Context context, LocalPushConstants.LocalPushRepeatType localPushRepeatType) {
        // FLAG_NO_CREATE only looks up a matching PendingIntent and returns null when none exists,
        // so this tests whether the alarm was scheduled before.
        final PendingIntent existingIntent = PendingIntent.getService(context, LocalPushConstants.ALARM_REQUEST_CODE, intent, PendingIntent.FLAG_NO_CREATE);
        final boolean isExit = existingIntent != null;
        // For test types an existing alarm is cancelled and replaced; for PRODUCTION an existing
        // one is kept as it is, so repeated calls do not move its first fire time.
        if (isExit && localPushRepeatType != LocalPushConstants.LocalPushRepeatType.PRODUCTION) {
            // テスト用の場合は既存のアラームをキャンセルして再設定する.
            existingIntent.cancel();
        } else if (isExit) {
            // すでに作成されている場合なにもしない.
            return;
        }

        final AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        final PendingIntent pendingIntent = PendingIntent.getService(context, LocalPushConstants.ALARM_REQUEST_CODE, intent, 0);
        // RTC_WAKEUP wakes the device at a wall-clock time; PRODUCTION starts at the random
        // next-morning time, every other type starts immediately, and all repeat at their type's
        // interval.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,
                localPushRepeatType == LocalPushConstants.LocalPushRepeatType.PRODUCTION ? getFirstLocalPushTime().getTimeInMillis() : Calendar.getInstance().getTimeInMillis(),
                localPushRepeatType.mIntervalTimeMillis, pendingIntent);
    }

    /**
     * ローカルプッシュ通知.
     */
    public static Notification createLocalPushNotification(Context context, String tenkiInfo) {
        final String ticker = context.getString(R.string.local_push_title, tenkiInfo);
        // The title repeats the ticker, which is the localized title with the forecast name
        // inserted.
        final String contentTitle = ticker;
        final String contentText = context.getString(R.string.local_push_message);

        // 通知をタップしたときの遷移先
        Uri uri = IntentUriBuilder.getNotificationUri();
        Notification notification = null;
        // When no tap target URI is available, this returns null instead of a notification.
        if (uri != null) {
            Intent intentGoogleNowWeather = new Intent(Intent.ACTION_VIEW, uri);
            final PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intentGoogleNowWeather, 0);

            // ステータスバーに通知
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
            builder.setSmallIcon(R.drawable.notification_appicon);
            builder.setTicker(ticker);
            builder.setWhen(System.currentTimeMillis());
            builder.setAutoCancel(true);
            builder.setContentIntent(pendingIntent);
            builder.setContentTitle(contentTitle);
            builder.setContentText(contentText);
            notification = builder.build();
        }
        return notification;
    }

    /**
     * 初回ローカル通知時間取得(翌日の4時〜6時台でランダム生成).
     */
    public static Calendar getFirstLocalPushTime() {
        final Calendar calendar = Calendar.getInstance();
        // 翌日に設定する
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        final int randomHour = getRandomHourOfDay();
        // Seconds and milliseconds keep their current values; for example, a call at 22:10:30 on
        // the 3rd that draws hour 5 and minute 37 gives 05:37:30 on the 4th.
        calendar.set(Calendar.HOUR_OF_DAY, randomHour);
        calendar.set(Calendar.MINUTE, getRandomMinute());
        return calendar;
    }

    /**
     * ランダムで時間を取得(4〜6時の間)
     */
    private static int getRandomHourOfDay() {
        // nextInt(3) yields 0 to 2, so the hour is 4, 5 or 6.
        return new Random().nextInt(3) + 4;
    }

    /**
     * ランダムで分を取得(0〜59分の間)
     */
    private static int getRandomMinute() {
        // nextInt(60) yields 0 to 59.
        return new Random().nextInt(60);
    }
}
