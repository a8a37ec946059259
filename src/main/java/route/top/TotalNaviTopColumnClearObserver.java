/*
 * Observer invoked with a Unit event that logs a fixed action label through the
 * TotalNaviTopFragment's view model and then clears the specified train by setting it to null.
 */
package route.top;

import com.sysazo.local.sysazo.route.ui.top.TotalNaviTopFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TotalNaviTopColumnClearObserver extends Lambda implements Function1 {
    public final TotalNaviTopFragment fragment;

    public TotalNaviTopColumnClearObserver(TotalNaviTopFragment totalNaviTopFragment) {
        super(1);
        this.fragment = totalNaviTopFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The Unit event carries no data; it is only checked for null, and a null value throws
        // before anything is logged.
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        TotalNaviTopFragment totalNaviTopFragment = this.fragment;
        TotalNaviTopFragment.Companion companion = TotalNaviTopFragment.Companion;
        totalNaviTopFragment.getViewModel().logAction("列車指定解除");
        // Runs after the log call, so the action is recorded before the train setting is cleared.
        this.fragment.getViewModel().setSpecifiedTrain(null);
        return Unit.INSTANCE;
    }
}
