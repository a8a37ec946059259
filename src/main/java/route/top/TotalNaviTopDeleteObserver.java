/*
 * Observer invoked with a Unit event that forwards it to onDelete on the TotalNaviTopFragment's
 * view model; the event carries no data of its own.
 */
package route.top;

import com.sysazo.local.sysazo.route.ui.top.TotalNaviTopFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TotalNaviTopDeleteObserver extends Lambda implements Function1 {
    public final TotalNaviTopFragment fragment;

    public TotalNaviTopDeleteObserver(TotalNaviTopFragment totalNaviTopFragment) {
        super(1);
        this.fragment = totalNaviTopFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null event throws here, before onDelete runs.
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        TotalNaviTopFragment totalNaviTopFragment = this.fragment;
        TotalNaviTopFragment.Companion companion = TotalNaviTopFragment.Companion;
        // Each event triggers exactly one onDelete call; this class applies no guard against
        // repeated events.
        totalNaviTopFragment.getViewModel().onDelete();
        return Unit.INSTANCE;
    }
}
