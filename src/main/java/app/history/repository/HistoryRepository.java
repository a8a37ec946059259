package app.history.repository;

import app.route.TimetableLinkEntry;

import basics.UnitValue;

import coroutines.Continuation2;

import flows.Flow2;

import java.util.List;

/**
 * 乗換案内の履歴を保持するリポジトリ。
 */
public interface HistoryRepository {

    /**
     * 履歴を保持する {@link Flow2} を取得。
     */
    Flow2<List<TimetableLinkEntry>> observeHistory();

    /**
     * 履歴を追加。
     */
    Object addHistory(TimetableLinkEntry history, Continuation2 continuation);

    /**
     * 渡された履歴を削除。
     */
    Object deleteHistory(List<? extends TimetableLinkEntry> history, Continuation2<? super UnitValue> continuation);

    /**
     * 全ての履歴を削除。
     */
    Object clearHistory(Continuation2<? super UnitValue> continuation);
}
