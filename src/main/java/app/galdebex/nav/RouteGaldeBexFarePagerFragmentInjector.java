package app.galdebex.nav;

import com.sysazo.local.sysazo.route.ui.detail.galdebex.RouteGaldeBexFarePagerFragment;

/**
 * Implemented by the object generatedComponent() returns. GaldeBexFarePagerBaseFragment casts to
 * it to inject the fare pager once.
 */
public interface RouteGaldeBexFarePagerFragmentInjector {

    void injectRouteGaldeBexFarePagerFragment(RouteGaldeBexFarePagerFragment fragment);
}
