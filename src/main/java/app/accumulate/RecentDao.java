/*
 * Declares coroutine-style data access for ValdeVanEntity records. Every method except observeAll
 * takes a Continuation last and returns Object, so its result is delivered through that
 * continuation. observeAll returns a Flow that emits the whole list.
 */
package app.accumulate;

import kotlin.coroutines.Continuation;


import kotlinx.coroutines.flow.Flow;

import java.util.List;

import org.threeten.bp.LocalDateTime;
import kotlin.Unit;

public interface RecentDao {

    // 獲取所有記錄
    Object getAll(Continuation<? super List<ValdeVanEntity>> continuation);

    // 監聽所有記錄
    Flow<List<ValdeVanEntity>> observeAll();

    Object getCount(Continuation<? super Integer> continuation);

    Object getSize(Continuation<? super Integer> continuation);

    Object insert(ValdeVanEntity recent, Continuation<? super Long> continuation);

    Object insertAll(List<ValdeVanEntity> recent, Continuation<? super List<Long>> continuation);

    // 根據id(Int)列表來做刪除
    Object deleteByIds(List<Integer> entityIds, Continuation<? super Unit> continuation);

    Object deleteExpired(int timeCategories, boolean isCleanAll, LocalDateTime getStartTime, Continuation<? super Unit> continuation);
}
