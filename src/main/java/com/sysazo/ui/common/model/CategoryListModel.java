package com.sysazo.ui.common.model;

import java.io.Serializable;
import java.util.List;

/**
 * カテゴリーリストモデル.<br>
 */
public class CategoryListModel implements Serializable {

    /** シリアルバージョン.<br> */
    private static final long serialVersionUID = 1L;

    /** アイテムリスト.<br> */
    public List<CategoryModel> items = null;
}
