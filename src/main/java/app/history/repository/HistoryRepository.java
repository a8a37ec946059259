package app.history.repository;

import app.route.TimetableLinkEntry;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;


import java.util.List;
import kotlin.Unit;

/**
 * 乗換案内の履歴を保持するリポジトリ。
 */
public interface HistoryRepository {

    /**
     * 履歴を保持する {@link Flow2} を取得。
     */
    Flow<List<TimetableLinkEntry>> observeHistory();

    /**
     * 履歴を追加。
     */
    Object addHistory(TimetableLinkEntry history, Continuation continuation);

    /**
     * 渡された履歴を削除。
     */
    Object deleteHistory(List<? extends TimetableLinkEntry> history, Continuation<? super Unit> continuation);

    /**
     * 全ての履歴を削除。
     */
    Object clearHistory(Continuation<? super Unit> continuation);
}
