/*
 * Serializable, cloneable notification and mail delivery settings, stored as strings plus a mail
 * address flag.
 */
package com.sysazo.domain.model;

import java.io.Serializable;

public class MailDeliverySettingModel implements Serializable, Cloneable {

    private static final long serialVersionUID = 1L;

    /** 利用可否種別 */
    public String availableNotification = null;

    /** メールアドレス登録有無 */
    public boolean hasMailAddress = false;

    /** メール配信サービス利用可否 */
    public String availableMail = null;

    /** 平日のみ配信フラグ */
    public String onlyWeekday = null;

    /** 運行情報配信設定（プッシュ通知） */
    public String notificationStatus = null;

    /** 運行情報配信設定（メール配信） */
    public String mailStatus = null;

    /** 配信頻度設定 */
    public String span = null;

    @Override
    public MailDeliverySettingModel clone() {
        try {
            // Object.clone makes a shallow copy; because every field is a String or a boolean, the
            // copy shares nothing mutable.
            return (MailDeliverySettingModel) super.clone();
        } catch (CloneNotSupportedException e) {
            // Not reached, because the class implements Cloneable; the checked exception is
            // rethrown as an InternalError.
            throw new InternalError(e.toString());
        }
    }
}
