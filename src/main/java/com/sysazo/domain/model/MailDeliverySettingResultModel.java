/*
 * Serializable, cloneable bundle of delivery settings, watched station items and a device check
 * flag read from the checkDevice JSON key.
 */
package com.sysazo.domain.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MailDeliverySettingResultModel implements Serializable, Cloneable {

    private static final long serialVersionUID = 1L;

    /** 配信設定 */
    public MailDeliverySettingModel notificationSetting = null;

    /** 監視対象情報 */
    public List<MyStationDetailModel> items = new ArrayList<MyStationDetailModel>();

    /** 端末の状態確認用 */
    @SerializedName("checkDevice")
    public boolean isInvalidToken = false;

    @Override
    public MailDeliverySettingResultModel clone() {
        try {
            MailDeliverySettingResultModel clone = (MailDeliverySettingResultModel) super.clone();
            // super.clone is shallow, so the nested settings object is replaced with its own
            // clone, and a null setting stays null.
            clone.notificationSetting = this.notificationSetting != null ? this.notificationSetting.clone() : null;
            // A new list of cloned items keeps edits to the copy from reaching the original; a
            // null items field would throw NullPointerException in the loop.
            clone.items = new ArrayList<MyStationDetailModel>();
            for (MyStationDetailModel item : this.items) {
                clone.items.add(item.clone());
            }
            return clone;
        } catch (CloneNotSupportedException e) {
            throw new InternalError(e.toString());
        }
    }
}
