/*
 * Zero-argument action that, on each invoke, sends ToTotalNaviSettingsAction through
 * FragmentValueSender with the TotalNaviTopFragment as both the sending fragment and the target.
 */
package route.top;

import com.sysazo.local.sysazo.route.ui.top.TotalNaviTopFragment;

import app.fragment.result.FragmentValueSender;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TotalNaviTopSettingsAction extends Lambda implements Function0 {
    public final TotalNaviTopFragment fragment;

    public TotalNaviTopSettingsAction(TotalNaviTopFragment totalNaviTopFragment) {
        super(0);
        this.fragment = totalNaviTopFragment;
    }

    @Override
    public final Object invoke() {
        TotalNaviTopFragment totalNaviTopFragment = this.fragment;
        // The shared INSTANCE is sent on each call, so every invoke sends the same action object.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(totalNaviTopFragment, totalNaviTopFragment, null, ToTotalNaviSettingsAction.INSTANCE, 1, null);
        return Unit.INSTANCE;
    }
}
