/*
 * Zero-argument callback that sends an empty Unit result from the held fragment under the reroute
 * key. The result is addressed to the route summary pager fragment id.
 */
package app.route.navigation;

import com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteFragment;

import app.fragment.result.FragmentUnitSender;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class RerouteFromCurrentLocationAction extends Lambda implements Function0 {
    public final NavigationRouteFragment fragment;

    @Override
    public final Object invoke() {
        NavigationRouteFragment navigationFragment = RerouteFromCurrentLocationAction.this.fragment;
        Integer integer = com.sysazo.local.sysazo.R.id.route_summary_pager_fragment;
        // Throws NullPointerException before anything is sent if the action was built with a null
        // fragment.
        Objects.requireNonNull(navigationFragment);
        // The receiving side must register this exact key string to get the result.
        FragmentUnitSender.FragmentUnitSendHelper.sendUnitWithKey(navigationFragment, "key_reroute_from_current_location", integer);
        return Unit.INSTANCE;
    }

    public RerouteFromCurrentLocationAction(NavigationRouteFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
