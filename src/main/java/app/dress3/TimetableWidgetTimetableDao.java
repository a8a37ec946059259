package app.dress3;

import kotlin.coroutines.Continuation;

import java.util.List;

import org.threeten.bp.ZonedDateTime;
import kotlin.Unit;


/**
 * ウィジェット対象時刻表DAO
 */
public interface TimetableWidgetTimetableDao {

    /**
     * 指定ウィジェットIDの時刻表を取得する
     * @param widgetId ウィジェットID
     * @param baseTime 取得基準日時
     * @param limit 取得件数
     */
    Object findUpcomingTimetable(int widgetId, ZonedDateTime baseTime, int limit, Continuation<? super List<TimetableWidgetTimetableEntity>> $completion);

    /**
     * 時刻表を登録する
     * @param timetables 時刻表
     */
    Object insertAll(List<TimetableWidgetTimetableEntity> timetables, Continuation<? super Unit> $completion);

    /**
     * ウィジェットIDに紐づく時刻表を削除する
     * @param widgetIds ウィジェットID
     */
    Object deleteByWidgetIds(List<Integer> widgetIds, Continuation<? super Unit> $completion);
}
