/*
 * Click action that hands the shared MyStationReturnDestination to the fragment's value-send
 * helper. That destination also resolves to the to_myStation action.
 */
package talratec.setting.ui;

import com.sysazo.local.sysazo.transportation.ui.talratec.setting.TalraTecSettingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.fragment.result.FragmentValueSender.FragmentValueSendHelper;

public final class OpenMyStationReturnAction extends Lambda implements Function0 {
    public final TalraTecSettingFragment fragment;

    public OpenMyStationReturnAction(TalraTecSettingFragment talraTecSettingFragment) {
        super(0);
        this.fragment = talraTecSettingFragment;
    }

    @Override
    public final Object invoke() {
        // No fragment state is read here, so every call performs the same navigation.
        FragmentValueSendHelper.sendWithOptions$default(this.fragment, this.fragment, null, MyStationReturnDestination.INSTANCE, 1, null);
        return Unit.INSTANCE;
    }
}
