/*
 * Function used as a navigation destination. Given NotificationSettingArgs.Companion as its
 * argument, it builds a ToTalraTecNotificationTimeSetting direction that carries the time type of
 * the captured setting detail, so the time selection opens on the current choice.
 */
package talratec.setting.ui;

import com.sysazo.local.sysazo.domainmodel.transportation.talratec.NotificationSetting;
import com.sysazo.local.sysazo.domainmodel.transportation.talratec.NotificationTimeType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TimeTypeSelectDestination extends Lambda implements Function1 {
    public final NotificationSetting.NotificationSettingDetail detail;

    public TimeTypeSelectDestination(NotificationSetting.NotificationSettingDetail notificationSettingDetail) {
        super(1);
        this.detail = notificationSettingDetail;
    }

    @Override
    public final Object invoke(Object o) {
        // Any argument other than NotificationSettingArgs.Companion fails the cast with
        // ClassCastException; the argument is not otherwise used.
        Intrinsics.checkNotNullParameter((NotificationSettingArgs.Companion) o, "$this$navigate");
        NotificationTimeType timeType = this.detail.timeType;
        // timeType is read from the captured detail each time the function runs, and a null value
        // throws here.
        Intrinsics.checkNotNullParameter(timeType, "currentSetting");
        return new NotificationSettingArgs.ToTalraTecNotificationTimeSetting(timeType);
    }
}
