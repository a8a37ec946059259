/*
 * Defines the scheduling contract: permission checks, cancelling an alarm by request code, and
 * scheduling a list of EvtaTec alarms together with route cache parameters.
 */
package evtatec;

import app.transfer.EvtaTec;

import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchParameter;

import java.util.List;

public interface AlarmScheduler {
    boolean areNotificationsEnabled();

    boolean canScheduleExact();

    void cancelAlarm(int requestCode);

    void scheduleAlarms(List<EvtaTec> alarms, RouteSearchParameter.DbCache cacheParameter, RouteSearchParameter.DbCache cacheId, int i);
}
