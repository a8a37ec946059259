/*
 * Implements AlarmScheduler on top of the system AlarmManager. The constructor fetches the service
 * once. scheduleAlarms registers one alarm clock per EvtaTec that fires a broadcast built by
 * EvtaTecReceiver.Companion. cancelAlarm removes a single alarm by request code. canScheduleExact
 * and areNotificationsEnabled report the permission state that callers can check before
 * scheduling.
 */
package evtatec;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import kotlin.jvm.internal.Intrinsics;
import app.dateformat.DateFormatPattern;
import app.map.layer.CommonUtils;
import app.deeplink.EvtaTecLink;
import app.transfer.EvtaTec;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchParameter;
import com.sysazo.local.sysazo.route.ui.detail.alarm.EvtaTecReceiver;


import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import androidx.core.content.ContextCompat;
import alarmnotification.AlarmNotificationKt;

public final class AlarmManagerScheduler implements AlarmScheduler {
    public final AlarmManager alarmManager;
    public final Context context;

    public AlarmManagerScheduler(Context context) {
        this.context = context;
        // The constructor fails fast if the AlarmManager service is unavailable, so the field is
        // never null afterwards.
        Object systemService = ContextCompat.getSystemService(context, AlarmManager.class);
        if (systemService != null) {
            this.alarmManager = (AlarmManager) systemService;
        } else {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
    }

    public final boolean canScheduleExact() {
        // Before Android 12 (S), exact alarms need no special grant, so this returns true; from S
        // on it defers to canScheduleExactAlarms.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || this.alarmManager.canScheduleExactAlarms()) {
            return true;
        }
        return false;
    }

    public final boolean areNotificationsEnabled() {
        return NotificationManagerCompat.from(this.context).areNotificationsEnabled();
    }

    /**
     * Schedules one alarm clock per alarm at its soundTime and logs each to Crashlytics. It calls
     * logAlarmCount once at the end, even for an empty list.
     */
    public final void scheduleAlarms(List<EvtaTec> alarms, RouteSearchParameter.DbCache cacheParameter, RouteSearchParameter.DbCache cacheId, int i) {
        Intrinsics.checkNotNullParameter(alarms, "alarms");
        Intrinsics.checkNotNullParameter(cacheParameter, "cacheParameter");
        Iterator<EvtaTec> it = alarms.iterator();
        while (it.hasNext()) {
            EvtaTec evtaTec = it.next();
            // The broadcast PendingIntent carries the alarm and both cache parameters; it is the
            // operation fired at the alarm time.
            PendingIntent pendingIntent = EvtaTecReceiver.Companion.create(this.context, evtaTec, cacheParameter, cacheId);
            Context context = this.context;
            Intent linkIntent = EvtaTecLink.Companion.createIntent(context);
            // Every alarm shares request code 0 here, so one activity PendingIntent is reused.
            PendingIntent activity = PendingIntent.getActivity(context, 0, linkIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            AlarmManager alarmManager2 = this.alarmManager;
            // soundTime is converted to epoch milliseconds, the wall-clock time that setAlarmClock
            // expects.
            long epochMillis = CommonUtils.toEpochMillis(evtaTec.soundTime);
            // In AlarmClockInfo, the activity intent is the one the system shows for the upcoming
            // alarm, while the broadcast is what actually runs when the alarm fires.
            alarmManager2.setAlarmClock(new AlarmManager.AlarmClockInfo(epochMillis, activity), pendingIntent);
            FirebaseCrashlytics instance = FirebaseCrashlytics.getInstance();
            StringBuilder message = new StringBuilder("Alarm scheduled: id = ");
            message.append(evtaTec.evtaTecId);
            message.append(", soundTime = ");
            // The time is logged in yyyyMMddHHmmss form, so each log line shows exactly which
            // moment was scheduled.
            message.append(CommonUtils.formatZonedDateTime(evtaTec.soundTime, DateFormatPattern.yyyyMMddHHmmss));
            instance.log(message.toString());
        }
        AlarmNotificationKt.logAlarmCount(this.context, i);
    }

    public final void cancelAlarm(int i) {
        EvtaTecReceiver.Companion alarmPendingIntentFactory = EvtaTecReceiver.Companion;
        Context context = this.context;
        Objects.requireNonNull(alarmPendingIntentFactory);
        Intrinsics.checkNotNullParameter(context, "context");
        // AlarmManager.cancel matches on request code and intent target, not on extras, so a bare
        // intent to EvtaTecReceiver with code i matches an alarm scheduled under code i.
        PendingIntent broadcast = PendingIntent.getBroadcast(context, i, new Intent(context, EvtaTecReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Intrinsics.checkNotNullExpressionValue(broadcast, "getBroadcast(\n          \u2026G_IMMUTABLE\n            )");
        this.alarmManager.cancel(broadcast);
    }
}
