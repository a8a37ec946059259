package com.sysazo.ui.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 戻るボタン横TOPアフィリエイトモデル.<br>
 */
public class LinkBackUrlModel implements Serializable {

    /** シリアルバージョン.<br> */
    private static final long serialVersionUID = 1L;

    /** 戻るボタン横アフィリエイト1段目URL.<br> */
    @SerializedName("top_url")
    public String topUrl = null;

    /** 戻るボタン横TOPのアフィリエイト2段目URL.<br> */
    @SerializedName("reserve_url")
    public String reserveUrl = null;

    /** 戻るボタン横TOPのクーポンアフィリエイトURL.<br> */
    @SerializedName("coupon_url")
    public String couponUrl = null;

}
