/*
 * Serializable taxi availability answer with three flags, canCallTaxi, isMusen and isSride, all
 * false until set.
 */
package com.sysazo.domain.model;

import java.io.Serializable;

public class TaxiAreaCheckModel implements Serializable {

    /**
     * serial version id
     */
    private static final long serialVersionUID = 1;

    // タクシーを呼べるか
    public boolean canCallTaxi;
    // 無線タクシーか
    public boolean isMusen;
    // S.RIDE対応か
    public boolean isSride;

    /**
     * デフォルトコンストラクタ
     */
    public TaxiAreaCheckModel() {
        canCallTaxi = false;
        isMusen = false;
        isSride = false;
    }
}
