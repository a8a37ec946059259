/*
 * Action for the OK button of the reregistration dialog; it calls registerSettings(false) on the
 * fragment's view model.
 */
package talratec.setting.ui;

import com.sysazo.local.sysazo.transportation.ui.talratec.setting.TalraTecSettingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReregistrationDismissHandler extends Lambda implements Function0 {
    public final TalraTecSettingFragment fragment;

    public ReregistrationDismissHandler(TalraTecSettingFragment talraTecSettingFragment) {
        super(0);
        this.fragment = talraTecSettingFragment;
    }

    @Override
    public final Object invoke() {
        // The view model is looked up through the fragment when the button is pressed, not when
        // the handler is built.
        this.fragment.getViewModel().registerSettings(false);
        return Unit.INSTANCE;
    }
}
