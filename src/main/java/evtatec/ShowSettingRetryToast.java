/*
 * Zero-argument function that SettingStateHandler puts right after the cancel text of the
 * PremiumRequiredEvent dialog; it shows the same setting-failed message as the other toast
 * lambdas.
 */
package evtatec;

import android.widget.Toast;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.route.ui.detail.alarm.EvtaTecSettingFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ShowSettingRetryToast extends Lambda implements Function0 {
    public final EvtaTecSettingFragment $settingFragment;

    public ShowSettingRetryToast(EvtaTecSettingFragment evtaTecSettingFragment) {
        super(0);
        this.$settingFragment = evtaTecSettingFragment;
    }

    @Override
    public final Object invoke() {
        // The toast uses the fragment's context as returned at the moment of the call and lasts
        // Toast.LENGTH_SHORT.
        Toast.makeText(this.$settingFragment.getContext(), R.string.route_detail_transfer_alarm_setting_failed_message, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
