package app.timetable2;

import h20.s_2;

import app.route.TransitLinkItem;
import g30.g_2;
import l20.d_2;

import java.util.List;

/**
 * Favorite transit links. observeFavorites returns a g_2 of the list; the other methods take a
 * d_2.
 */
public interface FavoriteRepository {

    Object countFavorites(d_2<? super Integer> continuation);

    Object deleteFavorite(TransitLinkItem item, d_2<? super s_2> continuation);

    Object getAllFavorites(d_2<? super List<? extends TransitLinkItem>> continuation);

    g_2<List<TransitLinkItem>> observeFavorites();

    /**
     * Removes by Integer ids, while deleteFavorite takes the item itself.
     */
    Object removeByIds(List<Integer> ids, d_2<? super s_2> continuation);

    Object saveAll(List<? extends TransitLinkItem> items, d_2<? super s_2> continuation);

    Object saveFavorite(TransitLinkItem item, d_2<? super s_2> continuation);
}
