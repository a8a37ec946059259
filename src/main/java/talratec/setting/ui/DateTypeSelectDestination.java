/*
 * Function used as a navigation destination. Given NotificationSettingArgs.Companion as its
 * argument, it builds a ToTalraTecNotificationDateSetting direction that carries the date type of
 * the captured setting detail, so the date selection opens on the current choice.
 */
package talratec.setting.ui;

import com.sysazo.local.sysazo.domainmodel.transportation.talratec.NotificationDateType;
import com.sysazo.local.sysazo.domainmodel.transportation.talratec.NotificationSetting;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DateTypeSelectDestination extends Lambda implements Function1 {
    public final NotificationSetting.NotificationSettingDetail detail;

    public DateTypeSelectDestination(NotificationSetting.NotificationSettingDetail notificationSettingDetail) {
        super(1);
        this.detail = notificationSettingDetail;
    }

    @Override
    public final Object invoke(Object o) {
        // Any argument other than NotificationSettingArgs.Companion fails the cast with
        // ClassCastException; the argument is not otherwise used.
        Intrinsics.checkNotNullParameter((NotificationSettingArgs.Companion) o, "$this$navigate");
        NotificationDateType dateType = this.detail.dateType;
        // dateType is read from the captured detail each time the function runs, and a null value
        // throws here.
        Intrinsics.checkNotNullParameter(dateType, "currentSetting");
        return new NotificationSettingArgs.ToTalraTecNotificationDateSetting(dateType);
    }
}
