/*
 * Handles events from the flight company filter view model for the filter settings fragment. A
 * Save event hands its filter list back as the fragment's result, and a Close event passes the
 * fragment to UtilsKt.hasBackStackEntries. Any other event does nothing and still returns Unit.
 */
package app.route.condition;

import app.fragment.result.FragmentKeyedSender;
import com.sysazo.local.sysazo.route.ui.condition.FlightCompanyFilterSettingFragment;
import app.util.UtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FlightCompanyFilterEventHandler extends Lambda<Unit> implements Function1<FlightCompanyFilterViewModel.Event, Unit> {
    public final FlightCompanyFilterSettingFragment $this_apply;

    public FlightCompanyFilterEventHandler(FlightCompanyFilterSettingFragment flightCompanyFilterSettingFragment) {
        super(1);
        this.$this_apply = flightCompanyFilterSettingFragment;
    }

    @Override
    public final Unit invoke(FlightCompanyFilterViewModel.Event event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof FlightCompanyFilterViewModel.Event.Save) {
            FlightCompanyFilterSettingFragment fragment = this.$this_apply;
            // The fragment is passed twice, as receiver and as sender, and the Save event's
            // company list becomes the result payload.
            FragmentKeyedSender.FragmentSendHelper.sendResult$default(fragment, fragment, ((FlightCompanyFilterViewModel.Event.Save) event).getFlightCompanyFilterList(), null, false, null, 14, null);
        } else if (Intrinsics.areEqual(event, FlightCompanyFilterViewModel.Event.Close.INSTANCE)) {
            // Close is a singleton, so it is matched by equality rather than by type.
            UtilsKt.hasBackStackEntries(this.$this_apply);
        }
        return Unit.INSTANCE;
    }
}
