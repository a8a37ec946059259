package app.timetable.repository;

import app.widget.timetable.TimetableWidgetTimetable;

import kotlin.coroutines.Continuation;

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableOperation;


import java.util.List;

import org.threeten.bp.ZonedDateTime;
import kotlin.Unit;

/**
 * 時刻表運行情報のリポジトリ。
 */
public interface TimetableOperationRepository {

    /**
     * 運行情報を取得。
     *
     * @param widgetId ウィジェットID
     * @param currentMinute 基準日時（分）
     * @param direction 経路方向
     * @return 運行情報のリスト
     */
    Object fetchOperations(int widgetId, ZonedDateTime currentMinute, int direction, Continuation<? super List<TimetableWidgetTimetable>> continuation);

    /**
     * 運行情報を保存。
     *
     * @param widgetId ウィジェットID
     * @param operations 運行情報のリスト
     */
    Object saveOperations(int widgetId, List<TimetableOperation.Normal> operations, Continuation<? super Unit> continuation);

    /**
     * 指定した運行情報を削除。
     *
     * @param widgetIds 複数のウィジェットID
     * @param continuation 継続情報
     */
    Object deleteOperations(List<Integer> widgetIds, Continuation<? super Unit> continuation);
}
