package app.repository2;

import g30.g_2;

import h20.s_2;

import java.util.List;

import l20.d_2;

import node.BasePoiNode;

import history.NodeHistoryEntry;

/**
 * Adds clearFavorites to the FavoriteRepository calls; saveFavorite's continuation is raw, so its
 * result type is not fixed here.
 */
public interface FavoriteLocalRepository {
    Object clearFavorites(d_2<? super s_2> continuation);

    Object deleteFavorite(String str, d_2<? super s_2> continuation);

    g_2<List<NodeHistoryEntry>> observeFavorites();

    Object saveFavorite(BasePoiNode basePoiNode, d_2 continuation);

    Object setFavoriteFlag(String str, boolean z, d_2<? super s_2> continuation);
}
