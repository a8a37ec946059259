package com.sysazo.ui.common.model;

import java.io.Serializable;

/**
 * カテゴリモデル.<br>
 */
public class CategoryModel implements Serializable {

    /** シリアルバージョン.<br> */
    private static final long serialVersionUID = 1L;

    /** カテゴリコード.<br> */
    public String code = null;

    /** カテゴリ名.<br> */
    public String name = null;

    /** カテゴリ読み.<br> */
    public String ruby = null;

    /** カテゴリレベル.<br> */
    public String level = null;

}
