/*
 * Serializable holder for a coupon's message, link, title and icon image.
 */
package com.sysazo.domain.model;

import android.text.TextUtils;

import java.io.Serializable;

public class BeneCouponInfoModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public String message;

    public String url;

    public String title;

    public String iconImage;

    /**
     * True only when message and url are both non-null and non-empty; title and iconImage are not
     * checked.
     */
    public boolean hasEnoughData() {
        return !TextUtils.isEmpty(message) && !TextUtils.isEmpty(url);
    }

}
