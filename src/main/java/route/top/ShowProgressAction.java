/*
 * A no-argument callback that sets the total navigation view model's mIconView value to true and
 * returns Unit.
 */
package route.top;

import com.sysazo.local.sysazo.route.ui.top.TotalNaviTopFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ShowProgressAction extends Lambda implements Function0 {

    public final TotalNaviTopFragment fragment;

    public ShowProgressAction(TotalNaviTopFragment totalNaviTopFragment) {
        super(0);
        this.fragment = totalNaviTopFragment;
    }

    @Override
    public final Object invoke() {
        TotalNaviTopFragment totalNaviTopFragment = this.fragment;
        TotalNaviTopFragment.Companion companion = TotalNaviTopFragment.Companion;
        // This action only ever sets the value to true.
        totalNaviTopFragment.getViewModel().mIconView.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
