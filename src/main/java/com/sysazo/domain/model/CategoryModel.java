/*
 * Serializable category with code, name, ruby, level, tag and interest, all null until set.
 */
package com.sysazo.domain.model;

import android.text.TextUtils;

import java.io.Serializable;

public class CategoryModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public static final String LEVEL_MIDDLE = "middle";

    public String code = null;

    public String name = null;

    public String ruby = null;

    public String level = null;

    public String tag = null;

    public String interest = null;

    /**
     * True when code equals one of four fixed codes; TextUtils.equals handles null, so a null code
     * returns false.
     */
    public boolean isAuShop() {
        return TextUtils.equals(code, "0206012001")
                || TextUtils.equals(code, "0207010001")
                || TextUtils.equals(code, "0513012001")
                || TextUtils.equals(code, "0506016001");
    }

}
