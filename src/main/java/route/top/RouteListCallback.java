package route.top;

import com.sysazo.local.sysazo.route.ui.top.TotalNaviTopFragment;

import java.util.List;

/**
 * Forwards each emitted list unchanged to the view model as the unused sections.
 */
public final class RouteListCallback extends t20.k_2 implements s20.l_2 {
    public final TotalNaviTopFragment fragment;

    public RouteListCallback(TotalNaviTopFragment totalNaviTopFragment) {
        super(1);
        this.fragment = totalNaviTopFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        List it = (List) obj;
        TotalNaviTopFragment totalNaviTopFragment = this.fragment;
        TotalNaviTopFragment.Companion companion = TotalNaviTopFragment.Companion;
        totalNaviTopFragment.getViewModel().updateUnUseSections(it);
        return h20.s_2.a;
    }

}
