package com.sysazo.domain.model;

import java.io.Serializable;

/**
 * スポット履歴アイテムクラス.
 */
public class SpotHistoryItem implements Serializable {

    /** シリアライズID.*/
    private static final long serialVersionUID = 1L;

    /** スポット名. */
    public String name = null;
}
