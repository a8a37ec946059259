package app.timetable.repository;

import app.connection.ConnectionFailureInfo;

/**
 * 時刻表ウィジェットのデータソース。
 */
public interface TimetableWidgetSource {

    /**
     * スナップショットを返す。
     */
    Object snapshot();

    /**
     * ソースを設定。
     *
     * @param info 接続失敗時の情報
     */
    void bindSource(ConnectionFailureInfo info);
}
