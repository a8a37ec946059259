/*
 * Declares asynchronous storage for timetable widget settings keyed by an integer widget id. It
 * covers reads of all rows, by color type or by id, inserts, bulk deletes and an update of only
 * the next fetch time. Every method takes a Kotlin Continuation and returns Object, as a Kotlin
 * suspend function does.
 */
package app.dress3;

import app.widget.timetable.WidgetColorType;

import kotlin.coroutines.Continuation;


import java.util.List;

import org.threeten.bp.ZonedDateTime;
import kotlin.Unit;

public interface TimetableWidgetDao {
    Object deleteByWidgetIds(List<Integer> list, Continuation<? super Unit> continuation);

    Object getAll(Continuation<? super List<TimetableWidgetSettingEntity>> continuation);

    Object getByType(WidgetColorType widgetColorType, Continuation<? super List<TimetableWidgetSettingEntity>> continuation);

    /**
     * Completes with null when no stored setting has this widget id.
     */
    Object getByWidgetId(int widgetId, Continuation<? super TimetableWidgetSettingEntity> continuation);

    Object insert(TimetableWidgetSettingEntity timetableWidgetSettingEntity, Continuation<? super Unit> continuation);

    Object insertAll(List<TimetableWidgetSettingEntity> list, Continuation<? super Unit> continuation);

    Object updateNextFetchTime(int widgetId, ZonedDateTime zonedDateTime, Continuation<? super Unit> continuation);
}
