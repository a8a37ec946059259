package com.sysazo.ui.common.model;

import java.util.ArrayList;
import java.util.List;

/**
 * カテゴリー用オートコンプリートモデル.<br>
 */
public class CategoryAutoCompleteModel {

    /** アイテムモデルのリスト.<br> */
    public List<CategoryAutoCompleteItemModel> items = new ArrayList<CategoryAutoCompleteItemModel>();

}
