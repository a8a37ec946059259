/*
 * Describes a dress item from a catalogue, plus two locally kept flags for purchase and backup
 * state. hasDownloadExpired compares the item's end date with a given moment at whole-day
 * granularity.
 */
package com.sysazo.domain.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import d.j.f.d.DateUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DressItemModel implements Serializable {

    public String productId = null;
    public String purchaseImageUrl = null;
    public String manageImageUrl = null;
    public String pickUpImageUrl = null;
    public String resourceUrl = null;
    public String name = null;
    public String providerName = null;
    public String copyright = null;
    public String price;
    public String endDate = null;
    public String expirationDate = null;
    public String version = null;
    public String description = null;
    public boolean has3dObject = false;
    public boolean hasVoice = false;
    public boolean hasSoundeffect = false;
    public List<String> captureUrls = new ArrayList<>();
    public boolean isFree = false;
    public boolean isNew = false;
    public boolean isPremium = false;
    /**
     * Stays at -1 until a size is assigned, so a negative value means the size is unset.
     */
    public int fileSize = -1;
    public DressItemCampaignModel campaign = null;
    public String caution = null;
    //Local
    public boolean isPurchased = false;
    public boolean isBackedUp = false;

    /**
     * 現在日がアイテムの終了日を過ぎているかを返します.<br>
     * <br>
     * [終了日 &lt; 現在日] の場合に、終了していると判断されます.
     *
     * @param nowDateTime 現在日時
     * @return true: 終了　false: 終了していない
     */
    public boolean hasDownloadExpired(@NonNull final Date nowDateTime) {
        // A missing endDate, or one not in yyyyMMdd form, makes the method return false.
        if (!TextUtils.isEmpty(endDate) && DateUtil.isValidFormat(endDate, DateUtil.yyyyMMdd)) {
            Date endDateTime = DateUtil.parse(endDate, DateUtil.yyyyMMdd);
            // The current time is formatted to a yyyyMMdd string and parsed back, which drops the
            // time of day so that both sides compare as whole days.
            Date nowDate = DateUtil.parse(DateUtil.format(nowDateTime, DateUtil.yyyyMMdd), DateUtil.yyyyMMdd);
            if (endDateTime != null && nowDate != null) {
                // after is strict, so on the end day itself the result is false, and it becomes
                // true from the next day onward.
                return nowDate.after(endDateTime);
            }
        }
        return false;
    }
}
