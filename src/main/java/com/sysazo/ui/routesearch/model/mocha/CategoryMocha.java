/*
 * Holds one category's code, name, ruby reading and level. The four constants give the level
 * strings large, middle, small and detail. level itself is a plain string, and nothing here checks
 * it against those constants.
 */
package com.sysazo.ui.routesearch.model.mocha;

import java.io.Serializable;

/**
 * カテゴリ情報格納クラス
 *
 */
public class CategoryMocha implements Serializable  {

    private static final long serialVersionUID = 1L;

    /** 大カテゴリ */
    public static final String CATEGORY_LEVEL_LARGE = "large";
    /** 中カテゴリ */
    public static final String CATEGORY_LEVEL_MIDDLE = "middle";
    /** 小カテゴリ */
    public static final String CATEGORY_LEVEL_SMALL = "small";
    /** 詳細カテゴリ */
    public static final String CATEGORY_LEVEL_DETAIL = "detail";

    /** コード */
    public String code = null;
    /** カテゴリ名 */
    public String name = null;
    /** ルビ */
    public String ruby = null;
    /** カテゴリレベル */
    public String level = null;
}
