package app.timetable.repository;

import app.result.CallResult;
import app.widget.timetable.TimetableWidgetSearchParameter;

import com.sysazo.local.sysazo.domainmodel.widget.TimetableWidgetResponse;

import kotlin.coroutines.Continuation;

/**
 * 時刻表ウィジェットのリポジトリ。
 */
public interface TimetableWidgetRepository {

    /**
     * ウィジェットを取得。
     *
     * @param parameter 時刻表ウィジェット用の検索パラメータ
     * @return 検索結果
     */
    Object fetchWidget(TimetableWidgetSearchParameter parameter, Continuation<? super CallResult<TimetableWidgetResponse>> continuation);
}
