package app.repository2;

import g30.g_2;

import h20.s_2;

import java.util.List;

import l20.d_2;

import node.BasePoiNode;

import history.NodeHistoryEntry;

/**
 * Same calls as FavoriteLocalRepository except clearing; favorites are observed as history
 * entries.
 */
public interface FavoriteRepository {
    g_2<List<NodeHistoryEntry>> observeFavorites();

    Object saveFavorite(BasePoiNode basePoiNode, d_2 continuation2);

    Object deleteFavorite(String str, d_2<? super s_2> continuation2);

    Object setFavoriteFlag(String str, boolean z, d_2<? super s_2> continuation2);
}
