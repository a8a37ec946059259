package app.originalroute;

import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteListFragment;

import app.fragment.result.FragmentValueSender;

/**
 * Opens SettingsNavigation from the list fragment whenever its trigger fires.
 */
public final class ShowOriginalRouteListDialogAction extends t20.k_2 implements s20.l_2 {
    public final OriginalRouteListFragment fragment;

    public ShowOriginalRouteListDialogAction(OriginalRouteListFragment originalRouteListFragment) {
        super(1);
        this.fragment = originalRouteListFragment;
    }

    @Override
    public final Object invoke(Object unit) {
        // The argument must be an h20.s_2. Its value is otherwise unused.
        d30.d0_2.S((h20.s_2) unit, "it");
        OriginalRouteListFragment fragment = this.fragment;
        FragmentValueSender.FragmentValueSendHelper.navigate(fragment, fragment, null, SettingsNavigation.instance, 1, null);
        return h20.s_2.a;
    }
}
