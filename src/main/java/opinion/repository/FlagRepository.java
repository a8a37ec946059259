/*
 * Stores a boolean flag through a suspending setter and exposes it as a Flow.
 */
package opinion.repository;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface FlagRepository {
    Object setFlag(boolean z, Continuation<? super Unit> continuation);

    Flow<Boolean> observeFlag();
}
