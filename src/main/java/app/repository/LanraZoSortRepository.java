/*
 * Declares sort settings: untyped getters for key and type, paired with synchronous setters.
 */
package app.repository;

import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZoSortType;

public interface LanraZoSortRepository {
    Object getSortKey();

    Object getSortType();

    void setSortKey(String str);

    void setSortType(LanraZoSortType lanraZoSortType);
}
