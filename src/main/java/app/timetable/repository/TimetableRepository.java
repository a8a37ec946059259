package app.timetable.repository;

import app.widget.timetable.TimetableWidgetSetting;
import app.widget.timetable.WidgetColorType;

import kotlin.coroutines.Continuation;


import java.util.List;

import org.threeten.bp.ZonedDateTime;
import kotlin.Unit;

/**
 * 時刻表のリポジトリ。
 */
public interface TimetableRepository {

    /**
     * すべての時刻表ウィジェット設定を取得。
     *
     * @param continuation 継続情報
     * @return 時刻表ウィジェット設定のリスト
     */
    Object getAllTimetables(Continuation<? super List<TimetableWidgetSetting>> continuation);

    /**
     * タイプ別の時刻表ウィジェット設定を取得。
     *
     * @param widgetColorType 時刻表ウィジェットの色種別
     * @param continuation 継続情報
     * @return 時刻表ウィジェット設定のリスト
     */
    Object getTimetablesByFilter(WidgetColorType widgetColorType, Continuation<? super List<TimetableWidgetSetting>> continuation);

    /**
     * IDに対応する時刻表ウィジェット設定を取得。
     *
     * @param widgetId ウィジェットID
     * @param continuation 継続情報
     * @return 時刻表ウィジェット設定
     */
    Object getTimetableById(int widgetId, Continuation<? super TimetableWidgetSetting> continuation);

    /**
     * 時刻表ウィジェット設定を保存。
     *
     * @param setting 時刻表ウィジェット設定
     * @param continuation 継続情報
     */
    Object saveTimetable(TimetableWidgetSetting setting, Continuation<? super Unit> continuation);

    /**
     * 指定した時刻表を削除。
     *
     * @param widgetIds 複数のウィジェットID
     * @param continuation 継続情報
     */
    Object deleteTimetables(List<Integer> widgetIds, Continuation<? super Unit> continuation);

    /**
     * 時刻表ウィジェット設定を取得。
     *
     * @param widgetId ウィジェットID
     * @param dateTime 基準日時
     * @param continuation 継続情報
     */
    Object fetchTimetableByDate(int widgetId, ZonedDateTime dateTime, Continuation<? super Unit> continuation);
}
