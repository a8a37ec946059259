/*
 * Startup step that, on Android 8.0 and later, registers the app's notification channel groups and
 * channels with the system NotificationManager, then deletes the channels whose ids come from
 * every NotificationSourceType value. Channel ids come from ConstantMappers.channelName and
 * display names from string resources. createChannel builds a channel, and createDefaultChannel is
 * its low-importance shortcut without vibration. Groups are registered before the channels that
 * name them, and the deletions run last.
 */
package app.logging3;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.sysazo.local.sysazo.R;

import androidx.core.content.ContextCompat;

import core.NotificationSourceType;
import app.core.ConstantMappers;

import kotlin.NoWhenBranchMatchedException;

import alarmnotification.AlarmNotificationKt;

import app.startup.ApplicationStartup;

public final class NotificationChannelInitializer implements ApplicationStartup {
    /**
     * Builds an unregistered channel: the id is the mapped name for channelKey, the label is the
     * resolved string, importance is a NotificationManager level and vibrate switches vibration on
     * or off.
     */
    public final NotificationChannel createChannel(int channelKey, Context context, int nameResId, int importance, boolean vibrate) {
        NotificationChannel notificationChannel = new NotificationChannel(ConstantMappers.channelName(channelKey), context.getString(nameResId), importance);
        notificationChannel.enableVibration(vibrate);
        return notificationChannel;
    }

    // Channel with importance 2 and no vibration
    public static NotificationChannel createDefaultChannel(NotificationChannelInitializer initializer, int channelKey, Context context, int nameResId) {
        // 2 is NotificationManager.IMPORTANCE_LOW.
        return initializer.createChannel(channelKey, context, nameResId, 2, false);
    }

    @Override
    public final void initialize(final Application application) {
        // Channels and channel groups exist only from API 26, so older devices skip everything
        // below.
        if (!(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)) {
            return;
        }
        final NotificationManager notificationManager = ContextCompat.getSystemService(application, NotificationManager.class);
        // If the service lookup yields null, nothing is registered or deleted.
        if (notificationManager == null) {
            return;
        }
        // groupKey - 1 selects the group, so key 1 gives the transfer-alarm group and key 2 the
        // accumulate group; any other key would throw NoWhenBranchMatchedException.
        int[] groupKeys = {1, 2};
        for (int groupKey : groupKeys) {
            NotificationChannelGroup notificationChannelGroup = switch (groupKey - 1) {
                case 0 -> new NotificationChannelGroup("transfer_alarm_group", application.getString(R.string.app_notification_group_transfer_alarm));
                case 1 -> new NotificationChannelGroup("accumulate_group", application.getString(R.string.app_notification_group_accumulate));
                default -> throw new NoWhenBranchMatchedException();
            };
            notificationManager.createNotificationChannelGroup(notificationChannelGroup);
        }
        // Each key is shifted down by one to pick a case, so key 1 is the transfer-alarm setting
        // channel and key 10 the accumulate error channel. A key outside 1..10 throws, and the
        // remaining channels and deletions are skipped.
        int[] channelKeys = ConstantMappers.getChannelKeys();
        for (int channelKey : channelKeys) {
            NotificationChannel channel = switch (channelKey - 1) {
                case 0 -> {
                    NotificationChannel settingChannel = createDefaultChannel(this, channelKey, application, R.string.app_notification_ch_transfer_alarm_setting);
                    settingChannel.setGroup("transfer_alarm_group");
                    yield settingChannel;
                }
                case 1 -> {
                    // Importance 4 (IMPORTANCE_HIGH) with vibration on, then the shared alarm
                    // pattern replaces the default vibration.
                    NotificationChannel alarmChannel = createChannel(channelKey, application, R.string.app_notification_ch_transfer_alarm, 4, true);
                    alarmChannel.setVibrationPattern(AlarmNotificationKt.vibrationPattern);
                    alarmChannel.setGroup("transfer_alarm_group");
                    yield alarmChannel;
                }
                // Screen shot, navigation and route memo channels are low importance, silent and
                // ungrouped.
                case 2 -> createDefaultChannel(this, channelKey, application, R.string.app_notification_ch_screen_shot);
                case 3 -> createDefaultChannel(this, channelKey, application, R.string.app_notification_ch_navigation);
                case 4 -> createDefaultChannel(this, channelKey, application, R.string.app_notification_ch_route_memo);
                // News, train info and taxi dispatch channels are high importance, vibrate and
                // have no group.
                case 5 -> createChannel(channelKey, application, R.string.app_notification_ch_news, 4, true);
                case 6 -> createChannel(channelKey, application, R.string.app_notification_ch_train_info, 4, true);
                case 7 -> createChannel(channelKey, application, R.string.app_notification_ch_taxi_dispatch, 4, true);
                case 8 -> {
                    NotificationChannel runChannel = createDefaultChannel(this, channelKey, application, R.string.app_notification_ch_accumulate_run);
                    runChannel.setGroup("accumulate_group");
                    yield runChannel;
                }
                case 9 -> {
                    NotificationChannel errorChannel = createChannel(channelKey, application, R.string.app_notification_ch_accumulate_error, 4, true);
                    errorChannel.setGroup("accumulate_group");
                    yield errorChannel;
                }
                default -> throw new NoWhenBranchMatchedException();
            };
            notificationManager.createNotificationChannel(channel);
        }
        // Deletion runs after creation, so a NotificationSourceType value equal to a channel id
        // created above would remove that channel again.
        NotificationSourceType[] removedKeys = NotificationSourceType.values();
        for (NotificationSourceType removedKey : removedKeys) {
            notificationManager.deleteNotificationChannel(removedKey.getValue());
        }
    }
}
