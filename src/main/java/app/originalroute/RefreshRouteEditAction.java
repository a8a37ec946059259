package app.originalroute;

import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteEditFragment;

/**
 * Refreshes the captured edit fragment. Nothing here limits repeat calls.
 */
public final class RefreshRouteEditAction extends t20.k_2 implements s20.a_2 {
    public final OriginalRouteEditFragment fragment;

    @Override
    public final Object invoke() {
        OriginalRouteEditFragment.refresh(this.fragment);
        return h20.s_2.a;
    }

    public RefreshRouteEditAction(OriginalRouteEditFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
