/*
 * Serializable list of spots paired with paging counts; the constructor creates both non-null.
 */
package com.sysazo.domain.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * SPOT情報ノード.
 */
public class SpotListModel implements Serializable {

    /** シリアルID **/
    private static final long serialVersionUID = 1L;

    /** SPOT情報. */
    public List<SpotModel> items;

    /** カウント情報. */
    public SpotListCountModel count;

    public SpotListModel() {
        items = new ArrayList<>();
        count = new SpotListCountModel();
    }

    /**
     * さらに読み込み出来る件があるかどうか.
     * @return 続きの読み込みが可能な場合 true
     */
    public boolean canLoadMore() {
        // Compares total against the items actually loaded, not against offset plus limit. Total
        // 30 with 25 items gives true, while the default total of 0 gives false.
        return count.total > items.size();
    }
}
