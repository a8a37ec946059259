package com.sysazo.ui.common.model;

import java.io.Serializable;
import java.util.List;

/**
 * 住所検索結果モデル.<br>
 */
public class AddressSearchResultModel implements Serializable {

    /** シリアルバージョン.<br> */
    private static final long serialVersionUID = 1L;

    /** アイテム.<br> */
    public List<SpotModel> items;
    
}
