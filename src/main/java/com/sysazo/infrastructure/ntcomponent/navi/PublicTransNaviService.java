/*
 * A bound foreground service that schedules exact AlarmManager broadcasts for one transit route
 * section. The alarms cover two minutes before departure, departure, the next stop arrival and
 * departure, five and two minutes before arrival, and arrival itself. Each broadcast uses the
 * action "ACTION_PUBLIC_TRANS_NAVI", with a "type" extra plus extras for its kind. The request
 * code of each alarm is the code of its ActionType, combined with FLAG_CANCEL_CURRENT, so a new
 * alarm of a type replaces the older one. cancelAlarms rebuilds the same codes to clear every
 * slot, and scheduleArriveAlarm and scheduleDepartAlarm also let callers schedule a single stop by
 * index.
 */
package com.sysazo.infrastructure.ntcomponent.navi;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;
import android.text.format.DateUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.view.routesearch.model.mocha.CallingAtMocha;

import lib.common.util.helper.LocationUtil;
import lib.common.util.helper.DateUtil;
import lib.common.util.helper.VersionUtil;
import lib.common.domain.model.route.transit.section.TransSection;
import lib.common.domain.model.route.transit.section.TransRoute;

import java.util.Calendar;
import java.util.List;

/**
 * 公共交通機関のバックグランドアラーム起動サービスです.
 */
public class PublicTransNaviService extends Service implements PublicTransNavi {

    /**
     * PublicTransNavi取得用のクラスです.
     */
    public class LocalBinder extends Binder {
        /**
         * PublicTransNaviを取得します.
         *
         * @return PublicTransNavi
         */
        public PublicTransNavi getService() {
            return PublicTransNaviService.this;
        }
    }

    /**
     * アラームのアクションタイプ.
     */
    public enum ActionType {
        /**
         * code is the PendingIntent request code, giving one alarm slot per type. action is sent
         * as the "type" extra.
         */
        ACTION_START_SOON(700, "action_start_soon"),
        ACTION_START(701, "action_start"),
        ACTION_ARRIVE_POINT(702, "action_arrive_point"),
        ACTION_DEPART_POINT(703, "action_depart_point"),
        ACTION_BEFORE_FIVE_MIN(704, "action_before_five_min"),
        ACTION_FINISH_SOON(705, "action_finish_soon"),
        ACTION_FINISH(706, "action_finish"),
        /**
         * ACTION_NONE is what fromAction returns for unknown or null strings. cancelAlarms still
         * cancels its -1 slot.
         */
        ACTION_NONE(-1, "action_none");

        private final int code;
        private final String action;

        ActionType(int c, String a) {
            code = c;
            action = a;
        }

        /**
         * Uses a linear scan over values(). TextUtils.equals treats two nulls as equal, and no
         * constant has a null action.
         */
        public static ActionType fromAction(String action) {
            for (ActionType type : values()) {
                if (TextUtils.equals(action, type.getAction())) {
                    return type;
                }
            }
            return ACTION_NONE;
        }

        public String getAction() {
            return action;
        }

        public int getCode() {
            return code;
        }
    }

    /**
     * Holds the goal name and location that are copied into destination-bearing alarm intents.
     */
    private static class Destination {
        NTGeoLocation location;
        String name;

        Destination(String n, NTGeoLocation l) {
            name = n;
            location = l;
        }
    }

    private final IBinder binder = new LocalBinder();

    private AlarmManager alarmManager;

    /**
     * Type 0 is AlarmManager.RTC_WAKEUP, so triggers are wall-clock epoch milliseconds. On API 23
     * and later, setExactAndAllowWhileIdle also fires during Doze.
     */
    private void setAlarm(@NonNull PendingIntent pendingIntent, long triggerTimeMillis) {
        if (VersionUtil.isMarshmallowOrLater()) {
            alarmManager.setExactAndAllowWhileIdle(0, triggerTimeMillis, pendingIntent);
        } else {
            alarmManager.setExact(0, triggerTimeMillis, pendingIntent);
        }
    }

    /**
     * The "index" extra tells the receiver which calling-at stop the alarm refers to.
     */
    private void scheduleStopAlarm(ActionType actionType, int index, long triggerTimeMillis) {
        Intent intent = new Intent("ACTION_PUBLIC_TRANS_NAVI");
        intent.putExtra("type", actionType.getAction());
        intent.putExtra("index", index);
        // Intent matching ignores extras, so FLAG_CANCEL_CURRENT replaces the earlier alarm of
        // this type. Scheduling the next stop's arrival therefore drops the previous stop's
        // arrival alarm.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), actionType.getCode(), intent, PendingIntent.FLAG_CANCEL_CURRENT);
        setAlarm(pendingIntent, triggerTimeMillis);
    }

    private void scheduleSimpleAlarm(ActionType actionType, long triggerTimeMillis) {
        Intent intent = new Intent("ACTION_PUBLIC_TRANS_NAVI");
        intent.putExtra("type", actionType.getAction());
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), actionType.getCode(), intent, PendingIntent.FLAG_CANCEL_CURRENT);
        setAlarm(pendingIntent, triggerTimeMillis);
    }

    private void scheduleDestinationAlarm(ActionType actionType, Destination destination, long triggerTimeMillis) {
        Intent intent = new Intent("ACTION_PUBLIC_TRANS_NAVI");
        intent.putExtra("type", actionType.getAction());
        intent.putExtra("destination_name", destination.name);
        intent.putExtra("destination_location", LocationUtil.serialize(destination.location));
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), actionType.getCode(), intent, PendingIntent.FLAG_CANCEL_CURRENT);
        setAlarm(pendingIntent, triggerTimeMillis);
    }

    private void scheduleGuidanceAlarm(ActionType actionType, Destination destination, boolean isNextGuidance, long triggerTimeMillis) {
        Intent intent = new Intent("ACTION_PUBLIC_TRANS_NAVI");
        intent.putExtra("type", actionType.getAction());
        intent.putExtra("destination_name", destination.name);
        intent.putExtra("destination_location", LocationUtil.serialize(destination.location));
        intent.putExtra("next_guidance", isNextGuidance);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), actionType.getCode(), intent, PendingIntent.FLAG_CANCEL_CURRENT);
        setAlarm(pendingIntent, triggerTimeMillis);
    }

    /**
     * Destination extras are added only when a destination is given, which scheduleAlarms does
     * just for the shortest-trip case.
     */
    private void scheduleStartAlarm(ActionType actionType, boolean isNextGuidance, boolean isShortTransport, @Nullable Destination destination, long triggerTimeMillis) {
        Intent intent = new Intent("ACTION_PUBLIC_TRANS_NAVI");
        intent.putExtra("type", actionType.getAction());
        intent.putExtra("next_guidance", isNextGuidance);
        intent.putExtra("short_transport", isShortTransport);
        if (destination != null) {
            intent.putExtra("destination_name", destination.name);
            intent.putExtra("destination_location", LocationUtil.serialize(destination.location));
        }
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), actionType.getCode(), intent, PendingIntent.FLAG_CANCEL_CURRENT);
        setAlarm(pendingIntent, triggerTimeMillis);
    }

    /**
     * A null or empty time counts as not past. A time exactly equal to now counts as past.
     */
    private boolean isPast(@Nullable String time, long nowTime) {
        return !TextUtils.isEmpty(time) && DateUtil.parse(time, DateUtil.ISO8601).getTimeInMillis() <= nowTime;
    }

    @Override
    public void start(@NonNull TransRoute route) {
        scheduleAlarms(route);
    }

    @Override
    public void stop() {
        cancelAlarms();
    }

    @Override
    public void scheduleDepartAlarm(@NonNull TransRoute route, int index) {
        List<CallingAtMocha> calling_at_mochas = route.getSection().callingAtList;
        // Out-of-range indexes, including index equal to size after every stop has been skipped,
        // schedule nothing.
        if (calling_at_mochas == null || calling_at_mochas.isEmpty() || calling_at_mochas.size() <= index) {
            return;
        }
        CallingAtMocha calling_at_mocha = calling_at_mochas.get(index);
        if (!TextUtils.isEmpty(calling_at_mocha.from_time)) {
            Calendar from_time = DateUtil.parse(calling_at_mocha.from_time, DateUtil.ISO8601);
            // Equal arrival and departure strings mean zero dwell time. For example, a departure
            // of 10:00:00 is moved to 10:00:30.
            if (TextUtils.equals(calling_at_mocha.from_time, calling_at_mocha.to_time)) {
                from_time.add(Calendar.SECOND, 30); // 停車時間が0秒の場合は無条件で30秒後に通知
            }
            scheduleStopAlarm(ActionType.ACTION_DEPART_POINT, calling_at_mochas.indexOf(calling_at_mocha), from_time.getTimeInMillis());
        }
    }

    @Override
    public void scheduleArriveAlarm(@NonNull TransRoute route, int index) {
        List<CallingAtMocha> calling_at_mochas = route.getSection().callingAtList;
        if (calling_at_mochas == null || calling_at_mochas.isEmpty() || calling_at_mochas.size() <= index) {
            return;
        }
        CallingAtMocha calling_at_mocha = calling_at_mochas.get(index);
        // A stop without an arrival time gets no arrival alarm.
        if (!TextUtils.isEmpty(calling_at_mocha.to_time)) {
            Calendar to_time = DateUtil.parse(calling_at_mocha.to_time, DateUtil.ISO8601);
            scheduleStopAlarm(ActionType.ACTION_ARRIVE_POINT, calling_at_mochas.indexOf(calling_at_mocha), to_time.getTimeInMillis());
        }
    }

    /**
     * アラームのスケジュール設定.
     *
     * @param route 経路情報
     */
    public void scheduleAlarms(@NonNull TransRoute route) {
        TransSection section = route.getSection();
        // Without a section nothing is scheduled, and existing alarms are left untouched.
        if (section == null) {
            return;
        }
        Calendar calNow = Calendar.getInstance();
        Calendar calEnd = DateUtil.parse(section.arrivalTime, DateUtil.ISO8601);
        long endTime = calEnd.getTimeInMillis();
        long nowTime = calNow.getTimeInMillis();
        long endDiff = endTime - nowTime;
        // If arrival is already past, nothing is scheduled. An arrival exactly at now still
        // continues with endDiff equal to 0.
        if (endDiff < 0) {
            return;
        }
        Calendar calStart = DateUtil.parse(section.departureTime, DateUtil.ISO8601);
        long startTime = calStart.getTimeInMillis();
        // For example, a departure at 10:00 gives a start-soon alarm at 9:58, scheduled only while
        // now is 9:58 or earlier.
        long startSoonTime = startTime - (2 * DateUtils.MINUTE_IN_MILLIS);
        if ((nowTime - startSoonTime) <= 0) {
            // 出発2分前
            scheduleSimpleAlarm(ActionType.ACTION_START_SOON, startSoonTime);
        }
        Destination destination = new Destination(route.getGoal().name, route.getGoal().location);
        long actionStartTime = calStart.getTimeInMillis();
        // The trip length picks the start flags. At 3 min or more, both flags are false. At 2.5
        // min, the next-guidance flag is true. At 2 min or less, both flags are true and the
        // destination is attached.
        if ((actionStartTime - nowTime) > 0) {
            // 出発地からの指示
            if ((endTime - actionStartTime) >= (3 * DateUtils.MINUTE_IN_MILLIS)) {
                scheduleStartAlarm(ActionType.ACTION_START, false, false, null, actionStartTime);
            } else if ((endTime - actionStartTime) > (2 * DateUtils.MINUTE_IN_MILLIS)) {
                scheduleStartAlarm(ActionType.ACTION_START, true, false, null, actionStartTime);
            } else {
                scheduleStartAlarm(ActionType.ACTION_START, true, true, destination, actionStartTime);
            }
        } else {
            // Once departed, the remaining-time thresholds below are measured from now instead of
            // from the departure time.
            actionStartTime = nowTime;
        }
        // 中間地点からの指示: stops whose time has already passed are skipped, so no stale stop is
        // announced.
        List<CallingAtMocha> calling_at_mochas = section.callingAtList;
        // Arrival and departure indexes are scanned separately because one stop's arrival can be
        // past while its departure is not. A stop with an empty time ends the scan.
        int arriveIndex = 0;
        while (calling_at_mochas != null && arriveIndex < calling_at_mochas.size() && isPast(calling_at_mochas.get(arriveIndex).to_time, nowTime)) {
            arriveIndex++;
        }
        int departIndex = 0;
        while (calling_at_mochas != null && departIndex < calling_at_mochas.size() && isPast(calling_at_mochas.get(departIndex).from_time, nowTime)) {
            departIndex++;
        }
        // Only one arrival and one departure alarm are queued here, for the first stop not yet
        // passed.
        scheduleArriveAlarm(route, arriveIndex);
        scheduleDepartAlarm(route, departIndex);
        // For example, departure 10:00 and arrival 10:20 give 20 min, so the five-minute alarm is
        // at 10:15. The 8 min minimum keeps that alarm at least 3 min after the start point.
        if ((endTime - actionStartTime) >= (8 * DateUtils.MINUTE_IN_MILLIS)) {
            // 5分前
            long actionBeforeFiveTime = endTime - (5 * DateUtils.MINUTE_IN_MILLIS);
            scheduleDestinationAlarm(ActionType.ACTION_BEFORE_FIVE_MIN, destination, actionBeforeFiveTime);
        }
        // The 3 min minimum keeps the finish-soon alarm at least one minute after the start point.
        if ((endTime - actionStartTime) >= (3 * DateUtils.MINUTE_IN_MILLIS)) {
            // 残り2分
            long actionFinishSoonTime = endTime - (2 * DateUtils.MINUTE_IN_MILLIS);
            scheduleGuidanceAlarm(ActionType.ACTION_FINISH_SOON, destination, true, actionFinishSoonTime);
        }
        // endDiff is negative only when the method has already returned, so this skips only an
        // arrival exactly at now.
        if (endDiff > 0) {
            // 目的地
            scheduleSimpleAlarm(ActionType.ACTION_FINISH, endTime);
        }
    }

    /**
     * アラームのキャンセル.
     */
    public void cancelAlarms() {
        // 登録時と同じリクエストコードでないとアラームは解除されない
        for (ActionType actionType : ActionType.values()) {
            // The intent carries only the action, without extras, because AlarmManager.cancel
            // matches intents while ignoring extras.
            Intent intent = new Intent("ACTION_PUBLIC_TRANS_NAVI");
            PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), actionType.getCode(), intent, PendingIntent.FLAG_CANCEL_CURRENT);
            alarmManager.cancel(pendingIntent);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding shows the public-transit notification and promotes the service to foreground.
        Notification notification = NaviNotifications.createPublicTransNotification(getApplicationContext(), true);
        startForeground(NaviNotifications.NOTIFICATION_ID, notification);
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Alarms left from an earlier run are cleared once the AlarmManager is available.
        alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        if (alarmManager != null) {
            cancelAlarms();
        }
    }

    @Override
    public void onDestroy() {
        stopForeground(true);
        // Destruction cancels every alarm. onUnbind only leaves foreground and keeps scheduled
        // alarms.
        stop();
        super.onDestroy();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        stopForeground(true);
        return super.onUnbind(intent);
    }

}
