package com.sysazo.ui.common.model;

import java.io.Serializable;

/**
 * 予約サイト情報モデル.<br>
 */
public class AffiliateInfoModel implements Serializable {

    /** シリアルバージョン.<br> */
    private static final long serialVersionUID = 1L;

    /** 戻るボタン用のURL.<br> */
    public LinkBackUrlModel linkBackUrl = null;

    /** 提供会社情報.<br> */
    public ProviderModel provider = null;

}
