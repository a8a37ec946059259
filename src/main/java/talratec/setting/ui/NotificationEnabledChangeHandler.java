/*
 * Handles the main notification switch. It passes the new Boolean value to the view model's
 * updateSetting, together with whether the system currently allows this app's notifications.
 */
package talratec.setting.ui;

import androidx.core.app.NotificationManagerCompat;

import com.sysazo.local.sysazo.transportation.ui.talratec.setting.TalraTecSettingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NotificationEnabledChangeHandler extends Lambda implements Function1 {
    public final TalraTecSettingFragment fragment;

    public NotificationEnabledChangeHandler(TalraTecSettingFragment talraTecSettingFragment) {
        super(1);
        this.fragment = talraTecSettingFragment;
    }

    @Override
    public final Object invoke(Object o) {
        boolean booleanValue = (Boolean) o;
        // The system flag is read on every call, so a permission change made outside the app is
        // seen the next time the switch changes.
        this.fragment.getViewModel().updateSetting(booleanValue, NotificationManagerCompat.from(this.fragment.requireContext()).areNotificationsEnabled());
        return Unit.INSTANCE;
    }
}
