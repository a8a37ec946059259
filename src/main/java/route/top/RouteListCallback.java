/*
 * Callback that forwards a received list to the TotalNaviTopFragment view model's
 * updateUnUseSections and returns Unit.
 */
package route.top;

import com.sysazo.local.sysazo.route.ui.top.TotalNaviTopFragment;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RouteListCallback extends Lambda implements Function1 {
    public final TotalNaviTopFragment fragment;

    public RouteListCallback(TotalNaviTopFragment totalNaviTopFragment) {
        super(1);
        this.fragment = totalNaviTopFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-List argument throws ClassCastException. A null argument passes the cast unchanged
        // into updateUnUseSections.
        List it = (List) obj;
        TotalNaviTopFragment totalNaviTopFragment = this.fragment;
        TotalNaviTopFragment.Companion companion = TotalNaviTopFragment.Companion;
        totalNaviTopFragment.getViewModel().updateUnUseSections(it);
        return Unit.INSTANCE;
    }

}
