/*
 * Pairs a delivery settings model with a list of favourite station models and supports a copy that
 * detaches both.
 */
package com.sysazo.ui.common.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * メール配信設定結果モデル.<br>
 */
public class MailDeliverySettingResultModel implements Serializable, Cloneable {

    /** シリアルバージョン.<br>  */
    private static final long serialVersionUID = 1L;

    /** メール配信設定登録項目.<br> */
    public MailDeliverySettingModel notificationSetting = null;

    /** お気に入りの駅情報.<br> */
    public List<MyStationDetailModel> items = new ArrayList<MyStationDetailModel>();

    @Override
    public MailDeliverySettingResultModel clone() {
        try {
            // The shallow copy at first shares notificationSetting and items with the original;
            // both are replaced below.
            MailDeliverySettingResultModel clone = (MailDeliverySettingResultModel) super
                    .clone();
            // items must be non-null, or this throws NullPointerException.
            clone.notificationSetting = notificationSetting != null ? notificationSetting.clone() : null;
            // A new list is built and each station is cloned, so toggling checked on a copied item
            // leaves the original list untouched.
            clone.items = new ArrayList<MyStationDetailModel>();
            for (MyStationDetailModel item : items) {
                clone.items.add(item.clone());
            }
            return clone;
        } catch (CloneNotSupportedException e) {
            throw new InternalError(e.toString());
        }
    }
}
