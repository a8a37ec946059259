/*
 * Declares the same suspending account operations as AccountPreferencesRepository, plus
 * clearAccounts, which takes no key. Entries are observed through a Flow, and each
 * Continuation-taking method may return a suspension marker instead of its result.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import history.NodeHistoryEntry;

import node.BasePoiNode;


public interface AccountSettingsRepository {
    Object clearAccounts(Continuation<? super Unit> continuation);

    Object isEnabled(String str, Continuation<? super Boolean> continuation);

    Flow<List<NodeHistoryEntry>> observeAccounts();

    Object removeAccount(String str, Continuation<? super Unit> continuation);

    Object setAccountPriority(BasePoiNode basePoiNode, int i, Continuation<? super Unit> continuation);

    Object setEnabled(String str, boolean z, Continuation<? super Unit> continuation);
}
