/*
 * Local storage of favorites as NodeHistoryEntry records: a Flow streams the current list, and
 * suspending calls save a BasePoiNode, delete or flag an entry by string key, or clear every
 * entry.
 */
package app.repository2;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import java.util.List;

import kotlin.coroutines.Continuation;

import node.BasePoiNode;

import history.NodeHistoryEntry;

public interface FavoriteLocalRepository {
    Object clearFavorites(Continuation<? super Unit> continuation);

    Object deleteFavorite(String str, Continuation<? super Unit> continuation);

    Flow<List<NodeHistoryEntry>> observeFavorites();

    Object saveFavorite(BasePoiNode basePoiNode, Continuation continuation);

    Object setFavoriteFlag(String str, boolean z, Continuation<? super Unit> continuation);
}
