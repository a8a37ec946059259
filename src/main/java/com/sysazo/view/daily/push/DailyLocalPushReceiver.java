/*
 * Handles the daily local push broadcasts. On boot or app replacement it reschedules; on
 * ACTION_FETCH it enqueues DailyLocalPushService; on ACTION_NOTIFY it posts a notification with a
 * time-of-day greeting and, when weather JSON is supplied, inbox lines for the start and goal
 * places. Every action is ignored while DailyLocalPushManager reports the push as disabled.
 * onReceive stores the context field that the greeting, text and notification helpers use, so
 * those helpers work only after onReceive has run.
 */
package com.sysazo.view.daily.push;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;
import com.sysazo.core.AppEdition;
import com.sysazo.core.AppEnvironment;
import com.sysazo.domain.model.DailyWeatherPushModel;
import com.sysazo.local.sysazo.R;

import app.lib.domain.helper.EmojiHelper;
import app.lib.domain.helper.NotificationChannels;
import app.lib.domain.helper.NotificationHelper;
import app.lib.domain.helper.UriHelper;
import app.lib.view.theme.ThemeHelper;

import java.util.Calendar;

public class DailyLocalPushReceiver extends BroadcastReceiver {

    // プッシュ
    private static final int NOTIFICATION_ID_DAILY_PUSH = 53897291;

    // Action
    private static final String ACTION_FETCH = "action_fetch"; // 天気情報の取得
    /**
     * Both custom action strings are matched in onReceive alongside the boot and package-replaced
     * system actions.
     */
    private static final String ACTION_NOTIFY = "action_notify"; // 通知処理

    /**
     * Assigned at the start of each onReceive; until then it is null, and every helper that reads
     * it would fail.
     */
    private Context context;

    /**
     * 挨拶メッセージの取得
     */
    private String getGreeting() {
        String title = "";
        String emoji = "";

        Calendar calendar = Calendar.getInstance();
        // Uses the device's local hour. 4–11 gives the morning greeting, 12–17 the noon one, and
        // 0–3 and 18–23 the evening one; at 3:30, for example, hour 3 selects evening.
        int hour = calendar.get(Calendar.HOUR_OF_DAY);

        if (4 <= hour && hour < 12) {
            title = context.getString(R.string.greeting_morning);
            emoji = EmojiHelper.get(EmojiHelper.Emoji.UNICODE_MORNING);
        } else if (12 <= hour && hour < 18) {
            title = context.getString(R.string.greeting_noon);
            emoji = EmojiHelper.get(EmojiHelper.Emoji.UNICODE_NOON);
        } else {
            title = context.getString(R.string.greeting_evening);
            emoji = EmojiHelper.get(EmojiHelper.Emoji.UNICODE_NIGHT);
        }

        return title + emoji;
    }

    private String getNotificationText(String temp, String temp2) {
        // The two arguments are filled as a place name and that place's weather summary name.
        return context.getString(R.string.daily_local_push_notification_text_weather, temp, temp2);
    }


    /**
     * 通知を表示する
     */
    private void showNotification(String weatherJson) {
        Uri appUri = UriHelper.getUri("local_push");
        // Without an app URI nothing is posted at all.
        if (appUri == null) {
            return;
        }
        Intent appIntent = new Intent(Intent.ACTION_VIEW, appUri);
        // Uses request code 0 and no flags, so every daily notification builds its PendingIntent
        // the same way.
        PendingIntent pIntent = PendingIntent.getActivity(context,
                0, appIntent, 0);

        Notification notification = buildNotification(pIntent, weatherJson);

        NotificationHelper.postNotification(NOTIFICATION_ID_DAILY_PUSH, notification, context);
    }

    public Notification buildNotification(PendingIntent pIntent, String weatherJson) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NotificationChannels.ChannelType.DAILY_LOCAL_PUSH.id());

        String title = getGreeting();
        // 通知バーに出るテキスト
        String contentText = context.getString(R.string.daily_local_push_notification_text_lets_tap);

        builder
                .setShowWhen(true)
                .setSmallIcon(R.drawable.notification_appicon)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.app_icon))
                .setWhen(Calendar.getInstance().getTimeInMillis())
                .setContentIntent(pIntent)
                .setTicker(title + contentText + EmojiHelper.get(EmojiHelper.Emoji.UNICODE_TAP))
                .setContentText(contentText + EmojiHelper.get(EmojiHelper.Emoji.UNICODE_TAP))
                .setContentTitle(title)
                .setAutoCancel(true);

        // The theme is applied to the receiver's context so that the main_color attribute
        // resolves; a result of -1 leaves the builder's default color.
        context.setTheme(ThemeHelper.getThemeResource(context));
        int color = ThemeHelper.getColor(context, R.attr.main_color);
        if (color != -1) {
            builder.setColor(color);
        }

        AppEnvironment.init();
        AppEdition edition = AppEdition.SUGOTOKU;

        // 天気プッシュ文言取得
        if (!TextUtils.isEmpty(weatherJson)) {
            Gson gson = new Gson();
            DailyWeatherPushModel weatherModel = gson.fromJson(weatherJson, DailyWeatherPushModel.class);

            builder.addAction(R.drawable.ic_touch_app_white, contentText, pIntent);

            NotificationCompat.InboxStyle style = new NotificationCompat.InboxStyle();

            // startSummary and goalSummary must be non-null. If either name is empty, a single
            // default line replaces both weather lines; for example, an empty startSummary.name
            // gives only the default text.
            if (TextUtils.isEmpty(weatherModel.startSummary.name) || TextUtils.isEmpty(weatherModel.goalSummary.name)) {
                style.addLine(context.getString(R.string.daily_local_push_notification_default_text));
            } else {
                style.addLine(getNotificationText(weatherModel.startName, weatherModel.startSummary.name))
                        .addLine(getNotificationText(weatherModel.goalName, weatherModel.goalSummary.name));
            }

            builder.setStyle(style);
        }

        // This priority matters only where notification channels are not used; on channel-based
        // Android the channel's importance decides instead.
        builder.setPriority(Notification.PRIORITY_MAX);

        return builder.build();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        DailyLocalPushManager localPushManager = new DailyLocalPushManager(context);

        // A broadcast with no action cannot be routed, so it is dropped before anything else runs.
        if (intent == null || intent.getAction() == null) {
            return;
        }

        // 通知がoffになってるならおわり
        if (!localPushManager.isEnabled()) {
            return;
        }

        String action = intent.getAction();

        // Maps each known action to a branch number; an unknown action leaves -1, which no case in
        // the second switch matches, so nothing happens.
        int targetId = -1;
        // 再起動・パッケージ再投入の際は通知時刻を再設定する
        // pushがoffのときは何もしない
        switch (action) {
            case Intent.ACTION_BOOT_COMPLETED:
                targetId = 1;
                break;
            case Intent.ACTION_MY_PACKAGE_REPLACED:
                targetId = 0;
                break;
            case ACTION_FETCH:
                targetId = 2;
                break;
            case ACTION_NOTIFY:
                targetId = 3;
                break;
        }

        switch (targetId) {
            case 0:
            case 1:
                // Boot and package replacement share one branch, because in both cases the
                // notification time is set again.
                localPushManager.reschedule();
                break;
            case 2:
                DailyLocalPushService.enqueue(context);
                break;
            case 3:
                // Checks the enabled flag again, this time with a new manager built from the
                // stored context, before doing any notification work.
                if (!new DailyLocalPushManager(this.context).isEnabled()) {
                    return;
                }

                Calendar calendar = Calendar.getInstance();
                int day = calendar.get(Calendar.DAY_OF_WEEK);
                // Only Saturday and Sunday count as non-weekdays, following Calendar's DAY_OF_WEEK
                // constants.
                boolean isWeekday = !(day == Calendar.SATURDAY || day == Calendar.SUNDAY);

                boolean isSend = false;
                // isSend becomes true only for the everyday setting; the other branch leaves it
                // false.
                if (!localPushManager.getSettings().isEveryday) {
                    AppEnvironment.init();
                    AppEdition edition = AppEdition.SUGOTOKU;
                } else {
                    isSend = true;
                }

                // 毎日設定なら常に、そうでなければ平日のみ通知する
                boolean shouldSendWhenTakeToSettingAfterLogin = isSend || isWeekday;

                // Example: on a Saturday with isEveryday false, isSend and isWeekday are both
                // false and nothing is sent; on a Monday, or with isEveryday true, the
                // notification is shown.
                if (shouldSendWhenTakeToSettingAfterLogin) {
                    // An absent extra gives null, which buildNotification treats like empty JSON.
                    String weatherJson = intent.getStringExtra("INTENT_WEATHER_JSON");
                    showNotification(weatherJson);
                }
                break;
        }
    }
}
