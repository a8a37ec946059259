/*
 * Handles a location failure on the route summary pager. When the failure reason is Unavailable,
 * it asks the location-setting view model to request a location again. For any other reason, it
 * shows a no-location error with a reload button through the pager's status view model. It returns
 * Unit, so it can serve as a Kotlin one-argument callback.
 */
package app.route.summary;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.route.ui.summary.RouteSummaryPagerFragment;
import com.sysazo.local.sysazo.uicommon.permission.LocationSettingViewModel;
import app.dress4.ActionDispatcher;
import app.result.FailureException;
import app.ui.listitem.StatusViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LocationSettingErrorHandler extends Lambda<Unit> implements Function1<FailureException, Unit> {
    public final RouteSummaryPagerFragment fragment;

    public LocationSettingErrorHandler(RouteSummaryPagerFragment routeSummaryPagerFragment) {
        super(1);
        this.fragment = routeSummaryPagerFragment;
    }

    @Override
    public final Unit invoke(FailureException failureException) {
        FailureException failure = failureException;
        Intrinsics.checkNotNullParameter(failure, "it");
        // Only the Unavailable reason leads to a new request; every other reason, including any
        // added later, shows the error message.
        if (failure.reason instanceof FailureException.FailureReason.Unavailable) {
            ((LocationSettingViewModel) this.fragment.locationSettingViewModel$delegate.getValue()).requestLocation(true, true);
        } else {
            RouteSummaryPagerFragment.Companion companion = RouteSummaryPagerFragment.Companion;
            StatusViewModel statusViewModel = this.fragment.getPagerViewModel().statusViewModel;
            statusViewModel.showErrorRes(R.string.error_location_message_no_location, R.string.reload, new ActionDispatcher(this.fragment, 27));
        }
        return Unit.INSTANCE;
    }
}
