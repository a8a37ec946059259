/*
 * Declares suspending account operations keyed by string, a per-node priority setter and a Flow of
 * entries. Each Continuation-taking method may return a suspension marker instead of its result.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import history.NodeHistoryEntry;

import node.BasePoiNode;


public interface AccountPreferencesRepository {
    Object isEnabled(String str, Continuation<? super Boolean> continuation);

    Flow<List<NodeHistoryEntry>> observeAccounts();

    Object removeAccount(String str, Continuation<? super Unit> continuation);

    Object setAccountPriority(BasePoiNode basePoiNode, int i, Continuation<? super Unit> continuation);

    Object setEnabled(String str, boolean z, Continuation<? super Unit> continuation);
}
