package app.route.repository;

import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchParameter;

import java.util.List;

import org.threeten.bp.LocalDateTime;

import g30.g_2;
import h20.s_2;
import l20.d_2;
import valdevan.ValdeVan;
import valdevan.ValdeVanId;

/**
 * Search history held as ValdeVan entries. Counts and lookups return plain values, not
 * CallResult.
 */
public interface RouteSearchHistoryRepository {
    public abstract Object countPinnedHistories(d_2<? super Integer> continuation);

    public abstract Object countSearchHistories(d_2<? super Integer> continuation);

    public abstract Object findHistoryItem(RouteSearchParameter.Normal normal, int index, d_2<? super ValdeVanId> continuation);

    public abstract Object getSearchHistories(d_2<? super List<ValdeVan>> continuation);

    /**
     * Returns a g_2 of bookmark lists and takes no continuation, unlike getSearchHistories.
     */
    public abstract g_2<List<ValdeVan>> observeSearchHistories();

    public abstract Object saveSearchHistory(List<ValdeVanId> list, d_2<? super s_2> continuation);

    /**
     * Targets one entry by integer id, with a flag and a timestamp.
     */
    public abstract Object updateHistoryState(int id, boolean enabled, LocalDateTime localDateTime, d_2<? super s_2> continuation);
}
