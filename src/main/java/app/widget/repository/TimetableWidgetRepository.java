/*
 * Suspend contract behind timetable widgets. Widget settings are saved, read and found by colour
 * type. Departures are saved and read per widget id with a reference time and a limit. The remote
 * timetable fetch returns a CallResult, and the next update is scheduled at a given time. Widgets
 * and their items are removed by lists of integer ids.
 */
package app.widget.repository;

import app.result.CallResult;

import app.widget.timetable.TimetableWidgetSearchParameter;
import app.widget.timetable.TimetableWidgetSetting;
import app.widget.timetable.TimetableWidgetTimetable;
import app.widget.timetable.WidgetColorType;

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableOperation;
import com.sysazo.local.sysazo.domainmodel.widget.TimetableWidgetResponse;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

public interface TimetableWidgetRepository {
    Object deleteWidgetItems(List<Integer> list, Continuation<? super Unit> continuation);

    Object fetchWidgetTimetable(TimetableWidgetSearchParameter timetableWidgetSearchParameter, Continuation<? super CallResult<TimetableWidgetResponse>> continuation);

    Object findWidgetItems(WidgetColorType widgetColorType, Continuation<? super List<TimetableWidgetSetting>> continuation);

    /**
     * Takes a widget id, a reference time and a maximum count. Which departures are returned and
     * in what order is left to the implementation.
     */
    Object getDepartures(int widgetId, ZonedDateTime zonedDateTime, int limit, Continuation<? super List<TimetableWidgetTimetable>> continuation);

    Object getWidgetItem(int i, Continuation<? super TimetableWidgetSetting> continuation);

    Object loadWidgetItems(Continuation<? super List<TimetableWidgetSetting>> continuation);

    Object removeWidgets(List<Integer> list, Continuation<? super Unit> continuation);

    /**
     * Only Normal timetable operations can be stored as departures.
     */
    Object saveDepartures(int i, List<TimetableOperation.Normal> list, Continuation<? super Unit> continuation);

    Object saveWidgetItem(TimetableWidgetSetting timetableWidgetSetting, Continuation<? super Unit> continuation);

    Object scheduleNextUpdate(int i, ZonedDateTime zonedDateTime, Continuation<? super Unit> continuation);
}
