/*
 * Serializable paging counters for a spot list (total, limit and offset), all zero by default.
 */
package com.sysazo.domain.model;

import java.io.Serializable;

public class SpotListCountModel implements Serializable {

    /** シリアライズid. */
    private static final long serialVersionUID = 1L;

    /** スポットの総件数. */
    public int total;

    /** スポットの最大取得件数. */
    public int limit;

    /** スポットの取得開始件数. */
    public int offset;

    public SpotListCountModel() {
    }

    /**
     * True when the next page would still start before total. For example, total 50 with offset 20
     * and limit 20 gives 50 > 40, so it returns true.
     */
    public boolean canLoadMore() {
        return total > offset + limit;
    }

}
