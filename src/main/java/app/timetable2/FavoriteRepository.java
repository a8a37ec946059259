/*
 * Declares storage for favorite TransitLinkItem entries: one-shot suspend calls to count, read,
 * save, delete and remove by id, plus observeFavorites, a Flow emitting the list.
 */
package app.timetable2;

import kotlin.Unit;

import app.route.TransitLinkItem;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;

import java.util.List;

public interface FavoriteRepository {

    Object countFavorites(Continuation<? super Integer> continuation);

    Object deleteFavorite(TransitLinkItem item, Continuation<? super Unit> continuation);

    Object getAllFavorites(Continuation<? super List<? extends TransitLinkItem>> continuation);

    Flow<List<TransitLinkItem>> observeFavorites();

    /**
     * removeByIds takes integer ids rather than items, unlike deleteFavorite.
     */
    Object removeByIds(List<Integer> ids, Continuation<? super Unit> continuation);

    Object saveAll(List<? extends TransitLinkItem> items, Continuation<? super Unit> continuation);

    Object saveFavorite(TransitLinkItem item, Continuation<? super Unit> continuation);
}
