/*
 * Back-navigation URLs for the top, reserve and coupon actions. Each field carries both Gson and
 * Moshi annotations, so either library maps the snake_case JSON keys to the camelCase fields.
 */
package com.sysazo.domain.model;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.io.Serializable;

/**
 * バック遷移URL情報
 */
public class LinkBackUrlModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /** TOP遷移URL */
    @SerializedName("top_url")
    @Json(name = "top_url")
    public String topUrl = null;

    /** 予約ボタン押下時のURL */
    @SerializedName("reserve_url")
    @Json(name = "reserve_url")
    public String reserveUrl = null;

    /** クーポンボタン押下時のURL */
    @SerializedName("coupon_url")
    @Json(name = "coupon_url")
    public String couponUrl = null;
}
