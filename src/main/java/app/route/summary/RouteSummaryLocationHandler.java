/*
 * Reacts to the outcome of a location permission request on the route summary pager. A Granted
 * event tells the pager view model that permission was granted. Any other event shows an error
 * saying permission or the location setting is off, with a button whose action is dispatched back
 * to the fragment.
 */
package app.route.summary;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.route.ui.summary.RouteSummaryPagerFragment;
import app.timetable.nav.ViewModelCallbackDispatcher;
import app.location.LocationPermissionEvent;
import app.ui.listitem.StatusViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RouteSummaryLocationHandler extends Lambda<Unit> implements Function1<LocationPermissionEvent, Unit> {
    public final RouteSummaryPagerFragment fragment;

    public RouteSummaryLocationHandler(RouteSummaryPagerFragment routeSummaryPagerFragment) {
        super(1);
        this.fragment = routeSummaryPagerFragment;
    }

    @Override
    public final Unit invoke(LocationPermissionEvent event) {
        LocationPermissionEvent locationPermissionEvent = event;
        Intrinsics.checkNotNullParameter(locationPermissionEvent, "it");
        // Any event that is not Granted, whatever its subtype, is handled as a refusal.
        if (locationPermissionEvent instanceof LocationPermissionEvent.Granted) {
            RouteSummaryPagerFragment.Companion companion = RouteSummaryPagerFragment.Companion;
            this.fragment.getPagerViewModel().onPermissionGranted();
        } else {
            RouteSummaryPagerFragment.Companion companion = RouteSummaryPagerFragment.Companion;
            StatusViewModel statusViewModel = this.fragment.getPagerViewModel().statusViewModel;
            // The message and button label are a matching pair of string resources; the dispatcher
            // holds the fragment for the button's action.
            statusViewModel.showErrorRes(R.string.error_location_message_permission_or_setting_off, R.string.error_location_message_permission_or_setting_off_button, new ViewModelCallbackDispatcher(this.fragment, 25));
        }
        return Unit.INSTANCE;
    }
}
