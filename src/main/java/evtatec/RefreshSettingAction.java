/*
 * Zero-argument function run from the setting button of the PremiumRequiredEvent dialog in
 * SettingStateHandler; it calls requestExactAlarmPermission on the setting fragment and returns
 * Unit.
 */
package evtatec;

import com.sysazo.local.sysazo.route.ui.detail.alarm.EvtaTecSettingFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RefreshSettingAction extends Lambda implements Function0 {
    public final EvtaTecSettingFragment $settingFragment;

    public RefreshSettingAction(EvtaTecSettingFragment evtaTecSettingFragment) {
        super(0);
        this.$settingFragment = evtaTecSettingFragment;
    }

    @Override
    public final Object invoke() {
        this.$settingFragment.requestExactAlarmPermission();
        return Unit.INSTANCE;
    }
}
