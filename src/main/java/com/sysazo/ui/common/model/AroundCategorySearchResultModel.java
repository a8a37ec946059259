package com.sysazo.ui.common.model;

import java.io.Serializable;

/**
 * 周辺カテゴリ検索結果モデル.<br>
 */
public class AroundCategorySearchResultModel implements Serializable {

    /** シリアルバージョン.<br> */
    private static final long serialVersionUID = 1L;

    /** スポットリスト.<br> */
    public SpotListModel spot = new SpotListModel();

}
