/*
 * Serializable pair of flags telling whether moving to the previous route and to the next route is
 * enabled; both start false.
 */
package com.sysazo.ui.routesearch.model;

import java.io.Serializable;

/**
 * 前後の経路データ.
 */
public class BeforeAfterData implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 前経路へ遷移するかどうかのフラグ */
    public boolean mIsBeforeEnable = false;
    /** 後経路へ遷移するかどうかのフラグ */
    public boolean mIsAfterEnable = false;

}
