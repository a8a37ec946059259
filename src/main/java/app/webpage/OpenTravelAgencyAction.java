/*
 * Zero-argument callback that passes the TRAVEL_AGENCY help entry and the held fragment to
 * HelpFragment.handleMenuState, then returns Unit.
 */
package app.webpage;

import com.sysazo.local.sysazo.system.menu.ui.HelpFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenTravelAgencyAction extends Lambda implements Function0 {
    public final HelpFragment fragment;

    @Override
    public final Object invoke() {
        HelpFragment.handleMenuState(fragment, HelpMenuItem.TRAVEL_AGENCY);
        return Unit.INSTANCE;
    }

    public OpenTravelAgencyAction(HelpFragment helpFragment) {
        // Arity 0 matches the Function0 interface that this Lambda implements.
        super(0);
        fragment = helpFragment;
    }
}
