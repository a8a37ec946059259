/*
 * Tree node for category autocomplete: a group name, its category models and child nodes of the
 * same type, with both lists starting empty.
 */
package com.sysazo.ui.common.model;

import java.util.ArrayList;
import java.util.List;

public class CategoryAutoCompleteItemModel {

    /** カテゴリグループ名.<br> */
    public String name = null;

    /** カテゴリーのリスト.<br> */
    public List<CategoryModel> categories = new ArrayList<CategoryModel>();

    /** 子要素のリスト.<br> */
    public List<CategoryAutoCompleteItemModel> children = new ArrayList<CategoryAutoCompleteItemModel>();

}
