/*
 * Turns a transit route's timetable into AlarmManager broadcasts at guidance moments. These are
 * two minutes before departure, departure, the next stop's arrival and departure, five and two
 * minutes before the goal, and the goal. Each moment is an ActionType whose code serves as the
 * PendingIntent request code. So each type holds at most one pending alarm, and scheduling it
 * again replaces the previous one. Every alarm is an ACTION_PUBLIC_TRANS_NAVI broadcast carrying
 * the type string plus extras. Clients bind through LocalBinder and call startGuidance with a
 * route, while cancelGuidance or destruction of the service removes all pending alarms.
 */
package com.sysazo.service.navi;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import com.sysazo.maps.route.transit.TransferKinds;
import com.sysazo.maps.route.transit.TransitRoute;
import com.sysazo.ui.routesearch.model.mocha.CallingAtMocha;
import com.sysazo.util.CarrierUtils;
import com.sysazo.util.DateTimeFormatter;

import java.util.Calendar;
import java.util.List;

public class PublicTransNaviService extends Service implements PublicTransNaviCallback {

    /**
     * Codes 700 to 706 are the alarm request codes; ACTION_NONE is never scheduled or cancelled
     * and only stands for an unrecognized string.
     */
    public enum ActionType {
        ACTION_START_SOON(700, "action_start_soon"),
        ACTION_START(701, "action_start"),
        ACTION_ARRIVE_POINT(702, "action_arrive_point"),
        ACTION_DEPART_POINT(703, "action_depart_point"),
        ACTION_BEFORE_FIVE_MIN(704, "action_before_five_min"),
        ACTION_FINISH_SOON(705, "action_finish_soon"),
        ACTION_FINISH(706, "action_finish"),
        ACTION_NONE(-1, "action_none");

        private final int code;
        private final String action;

        ActionType(int code, String action) {
            this.code = code;
            this.action = action;
        }

        public int getCode() {
            return code;
        }

        public String getAction() {
            return action;
        }

        /**
         * TextUtils.equals compares the stored strings; null or unknown input yields ACTION_NONE.
         */
        public static ActionType fromAction(String action) {
            for (ActionType type : ActionType.values()) {
                if (TextUtils.equals(action, type.getAction())) {
                    return type;
                }
            }
            return ACTION_NONE;
        }
    }

    public class LocalBinder extends Binder {
        public PublicTransNaviCallback getService() {
            return PublicTransNaviService.this;
        }
    }

    private AlarmManager alarmManager;

    private final IBinder binder = new LocalBinder();

    @Override
    public void onCreate() {
        super.onCreate();
        alarmManager = (AlarmManager)getSystemService(Context.ALARM_SERVICE);
        // Clears any alarms still pending under these request codes when the service is created.
        if (alarmManager != null) {
            cancelAlarms();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        startForeground(100000,
                NaviNotifications.createPublicTransForegroundNotification(getApplicationContext(), true));
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Only the foreground state is dropped here; pending alarms stay until cancelGuidance or
        // onDestroy.
        stopForeground(true);
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        stopForeground(true);
        cancelGuidance();
        super.onDestroy();
    }

    @Override
    public void startGuidance(TransitRoute route) {
        scheduleAlarms(route);
    }

    @Override
    public void cancelGuidance() {
        cancelAlarms();
    }

    public void scheduleAlarms(TransitRoute route) {
        TransferKinds.TimeTable timeTable = route.getTimeTable();
        // Nothing is scheduled without a timetable, and nothing is scheduled when the goal time is
        // already past.
        if (timeTable == null) {
            return;
        }
        Calendar current = Calendar.getInstance();
        Calendar goalTime = DateTimeFormatter.parseCalendar(timeTable.arrivalTime, DateTimeFormatter.ISO8601);
        long remainTimeMillis = goalTime.getTimeInMillis() - current.getTimeInMillis();
        if (remainTimeMillis < 0) {
            return;
        }
        Calendar departureTime = DateTimeFormatter.parseCalendar(timeTable.departureTime, DateTimeFormatter.ISO8601);
        // もうすぐ発車通知のアラーム設定（発車の2分前）
        long startSoonAlarmTime = departureTime.getTimeInMillis() - (1000 * 60 * 2);
        // Set only while now is at or before that point. Example: departure 10:00 gives an alarm
        // at 9:58 if it is not yet 9:58.
        if (current.getTimeInMillis() - startSoonAlarmTime <= 0) {
            sendActionAlarm(ActionType.ACTION_START_SOON, startSoonAlarmTime);
        }
        String destination = route.getDestination().name;
        long startAlarmTime = departureTime.getTimeInMillis();
        if (startAlarmTime - current.getTimeInMillis() > 0) {
            // The ride length from departure to goal picks the flags. Three minutes or more gives
            // a plain start, over 2 and under 3 sets next_guidance, and 2 or less also sets
            // short_transport with the destination. Example: 10:00 to 10:20 is the plain case.
            if (goalTime.getTimeInMillis() - startAlarmTime >= 1000 * 60 * 3) {
                sendStartAlarm(ActionType.ACTION_START, false, false, null, startAlarmTime);
            } else if (goalTime.getTimeInMillis() - startAlarmTime > 1000 * 60 * 2) {
                sendStartAlarm(ActionType.ACTION_START, true, false, null, startAlarmTime);
            } else {
                sendStartAlarm(ActionType.ACTION_START, true, true, destination, startAlarmTime);
            }
        } else {
            // Once departed, now becomes the base for the ride-length thresholds below.
            startAlarmTime = current.getTimeInMillis();
        }
        // Only the first calling-at stop still ahead is scheduled here, so no stale stop is
        // announced.
        List<CallingAtMocha> mochaList = timeTable.callingAtList;
        // Each scan stops at the first stop whose time is empty or still ahead; when that time is
        // empty, the matching schedule call sets nothing.
        int arrivalIndex = 0;
        while (mochaList != null && arrivalIndex < mochaList.size() && isPast(mochaList.get(arrivalIndex).to_time, current)) {
            arrivalIndex++;
        }
        int departureIndex = 0;
        while (mochaList != null && departureIndex < mochaList.size() && isPast(mochaList.get(departureIndex).from_time, current)) {
            departureIndex++;
        }
        scheduleArrival(route, arrivalIndex);
        scheduleDeparture(route, departureIndex);
        // Example: base 10:00 and goal 10:20 gives alarms at 10:15, 10:18 and 10:20. A 5-minute
        // span skips the five-minute warning but keeps finish-soon and finish.
        if (goalTime.getTimeInMillis() - startAlarmTime >= 1000 * 60 * 8) {
            long beforeFiveMinAlarmTime = goalTime.getTimeInMillis() - (1000 * 60 * 5);
            sendDestinationAlarm(ActionType.ACTION_BEFORE_FIVE_MIN, destination, beforeFiveMinAlarmTime);
        }
        if (goalTime.getTimeInMillis() - startAlarmTime >= 1000 * 60 * 3) {
            long finishSoonAlarmTime = goalTime.getTimeInMillis() - (1000 * 60 * 2);
            sendFinishAlarm(ActionType.ACTION_FINISH_SOON, destination, true, finishSoonAlarmTime);
        }
        // remainTimeMillis is zero only when the goal is exactly now, and then no finish alarm is
        // set.
        if (remainTimeMillis > 0) {
            sendActionAlarm(ActionType.ACTION_FINISH, goalTime.getTimeInMillis());
        }
    }

    private boolean isPast(String time, Calendar current) {
        // An empty time counts as not past.
        return !TextUtils.isEmpty(time) && DateTimeFormatter.parseCalendar(time, DateTimeFormatter.ISO8601).getTimeInMillis() <= current.getTimeInMillis();
    }

    public void cancelAlarms() {
        // PendingIntent matching ignores extras, so a bare intent with the same action and request
        // code finds each scheduled alarm.
        Intent intent = new Intent("ACTION_PUBLIC_TRANS_NAVI");
        for (ActionType type : ActionType.values()) {
            if (type == ActionType.ACTION_NONE) {
                continue;
            }
            PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(),
                    type.getCode(), intent, PendingIntent.FLAG_CANCEL_CURRENT);
            alarmManager.cancel(pendingIntent);
        }
    }

    @Override
    public void scheduleArrival(TransitRoute route, int index) {
        // The route must have a timetable, since it is used without a check. All arrival alarms
        // share code 702, so a new index replaces the pending one, and an index past the list or
        // an empty to_time sets nothing.
        List<CallingAtMocha> mochaList = route.getTimeTable().callingAtList;
        if (mochaList == null || mochaList.isEmpty()) {
            return;
        }
        if (index >= mochaList.size()) {
            return;
        }
        CallingAtMocha callingAt = mochaList.get(index);
        if (TextUtils.isEmpty(callingAt.to_time)) {
            return;
        }
        Calendar arrival = DateTimeFormatter.parseCalendar(callingAt.to_time, DateTimeFormatter.ISO8601);
        // The index extra carries the stop's position in callingAtList, found by indexOf.
        sendStopAlarm(ActionType.ACTION_ARRIVE_POINT, mochaList.indexOf(callingAt),
                arrival.getTimeInMillis());
    }

    @Override
    public void scheduleDeparture(TransitRoute route, int index) {
        List<CallingAtMocha> mochaList = route.getTimeTable().callingAtList;
        if (mochaList == null || mochaList.isEmpty()) {
            return;
        }
        if (index >= mochaList.size()) {
            return;
        }
        CallingAtMocha callingAt = mochaList.get(index);
        if (TextUtils.isEmpty(callingAt.from_time)) {
            return;
        }
        Calendar departure = DateTimeFormatter.parseCalendar(callingAt.from_time, DateTimeFormatter.ISO8601);
        // When a stop's departure equals its arrival, the departure alarm is pushed 30 seconds
        // later so it follows the arrival alarm. Example: both at 10:05:00 gives a departure alarm
        // at 10:05:30.
        if (TextUtils.equals(callingAt.from_time, callingAt.to_time)) {
            departure.add(Calendar.SECOND, 30);
        }
        sendStopAlarm(ActionType.ACTION_DEPART_POINT, mochaList.indexOf(callingAt),
                departure.getTimeInMillis());
    }

    private void setAlarm(PendingIntent pendingIntent, long timeInMillis) {
        // Uses the SDK level from CarrierUtils: set is exact below KitKat, setExact keeps the time
        // exact from KitKat, and setExactAndAllowWhileIdle also fires in Doze from M.
        int sdkVersion = CarrierUtils.getSdkVersion();
        if (sdkVersion < Build.VERSION_CODES.KITKAT) {
            alarmManager.set(AlarmManager.RTC_WAKEUP, timeInMillis, pendingIntent);
        } else if (sdkVersion < Build.VERSION_CODES.M) {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, timeInMillis, pendingIntent);
        } else {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, timeInMillis, pendingIntent);
        }
    }

    private void sendActionAlarm(ActionType actionType, long timeInMillis) {
        Intent intent = new Intent("ACTION_PUBLIC_TRANS_NAVI");
        intent.putExtra("type", actionType.getAction());
        // FLAG_CANCEL_CURRENT cancels any earlier PendingIntent with this code, so the new extras
        // take effect; every send helper below follows the same pattern.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(),
                actionType.getCode(), intent, PendingIntent.FLAG_CANCEL_CURRENT);
        setAlarm(pendingIntent, timeInMillis);
    }

    private void sendStartAlarm(ActionType actionType, boolean isNextOneGuided,
            boolean isGuidedByFiveMinutesAgo, String destination, long timeInMillis) {
        Intent intent = new Intent("ACTION_PUBLIC_TRANS_NAVI");
        intent.putExtra("type", actionType.getAction());
        // From scheduleAlarms, next_guidance marks rides of 3 minutes or less, and short_transport
        // and a non-null destination mark rides of 2 minutes or less.
        intent.putExtra("next_guidance", isNextOneGuided);
        intent.putExtra("short_transport", isGuidedByFiveMinutesAgo);
        intent.putExtra("destination", destination);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(),
                actionType.getCode(), intent, PendingIntent.FLAG_CANCEL_CURRENT);
        setAlarm(pendingIntent, timeInMillis);
    }

    private void sendDestinationAlarm(ActionType actionType, String destination, long timeInMillis) {
        Intent intent = new Intent("ACTION_PUBLIC_TRANS_NAVI");
        intent.putExtra("type", actionType.getAction());
        intent.putExtra("destination", destination);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(),
                actionType.getCode(), intent, PendingIntent.FLAG_CANCEL_CURRENT);
        setAlarm(pendingIntent, timeInMillis);
    }

    private void sendFinishAlarm(ActionType actionType, String destination, boolean isNextOneGuide,
            long timeInMillis) {
        Intent intent = new Intent("ACTION_PUBLIC_TRANS_NAVI");
        intent.putExtra("type", actionType.getAction());
        intent.putExtra("destination", destination);
        intent.putExtra("next_guidance", isNextOneGuide);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(),
                actionType.getCode(), intent, PendingIntent.FLAG_CANCEL_CURRENT);
        setAlarm(pendingIntent, timeInMillis);
    }

    private void sendStopAlarm(ActionType actionType, int index, long timeInMillis) {
        Intent intent = new Intent("ACTION_PUBLIC_TRANS_NAVI");
        intent.putExtra("type", actionType.getAction());
        intent.putExtra("index", index);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(),
                actionType.getCode(), intent, PendingIntent.FLAG_CANCEL_CURRENT);
        setAlarm(pendingIntent, timeInMillis);
    }

}
