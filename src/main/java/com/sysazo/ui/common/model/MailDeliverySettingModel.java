/*
 * Holds notification and mail delivery settings as strings plus one boolean, and can copy itself.
 */
package com.sysazo.ui.common.model;

import java.io.Serializable;

/**
 * メール配信設定モデル.<br>
 */
public class MailDeliverySettingModel implements Serializable, Cloneable {

    /** シリアルバージョン.<br>  */
    private static final long serialVersionUID = 1L;

    /** 通知配信利用可否.<br>  */
    public String availableNotification = null;

    /** メールアドレスの利用有無.<br>  */
    public boolean hasMailAddress = false;

    /** メール配信利用可否.<br>  */
    public String availableMail = null;

    /** 平日のみ配信設定.<br>  */
    public String onlyWeekday = null;

    /** 配信ステータス.<br>  */
    public String notificationStatus = null;

    /** メール登録ステータス.<br>  */
    public String mailStatus = null;

    /** 配信時間.<br>  */
    public String span = null;

    /**
     * Object.clone copies each field; since the fields are strings and a boolean, the copy shares
     * no mutable state with the original.
     */
    @Override
    public MailDeliverySettingModel clone() {
        try {
            return (MailDeliverySettingModel) super.clone();
        } catch (CloneNotSupportedException e) {
            // Not expected in practice because the class implements Cloneable, so the checked
            // exception is wrapped as an error.
            throw new InternalError(e.toString());
        }
    }
}
