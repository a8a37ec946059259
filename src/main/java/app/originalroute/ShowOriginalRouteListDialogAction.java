/*
 * Handles a Unit signal by sending SettingsNavigation.instance from the captured list fragment
 * through FragmentValueSender. It is a one-argument function that returns Unit.
 */
package app.originalroute;

import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteListFragment;

import app.fragment.result.FragmentValueSender;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowOriginalRouteListDialogAction extends Lambda implements Function1 {
    /**
     * The list fragment that sends the navigation value on each call.
     */
    public final OriginalRouteListFragment fragment;

    public ShowOriginalRouteListDialogAction(OriginalRouteListFragment originalRouteListFragment) {
        super(1);
        this.fragment = originalRouteListFragment;
    }

    @Override
    public final Object invoke(Object unit) {
        // The argument must be an kotlin.Unit. Its value is otherwise unused.
        Intrinsics.checkNotNullParameter((Unit) unit, "it");
        OriginalRouteListFragment fragment = this.fragment;
        // Every call sends the same shared SettingsNavigation instance, and the fragment is passed
        // twice to the helper.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null, SettingsNavigation.instance, 1, null);
        return Unit.INSTANCE;
    }
}
