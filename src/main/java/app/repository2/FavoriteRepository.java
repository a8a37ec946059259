/*
 * Favorite access without a clear-all call: observers receive NodeHistoryEntry lists as a Flow,
 * and suspending calls save a BasePoiNode or delete or flag an entry by string key.
 */
package app.repository2;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import java.util.List;

import kotlin.coroutines.Continuation;

import node.BasePoiNode;

import history.NodeHistoryEntry;

public interface FavoriteRepository {
    Flow<List<NodeHistoryEntry>> observeFavorites();

    Object saveFavorite(BasePoiNode basePoiNode, Continuation continuation2);

    Object deleteFavorite(String str, Continuation<? super Unit> continuation2);

    Object setFavoriteFlag(String str, boolean z, Continuation<? super Unit> continuation2);
}
