/*
 * A zero-argument callback for one row of the flight company filter list. When invoked, it flips
 * the checked flag of the entry at the captured index by sending a SetCheckedAtIndexUpdate to the
 * fragment's view model list.
 */
package app.route.condition;

import app.uiparam.FlaggedValue;
import com.sysazo.local.sysazo.domainmodel.route.condition.FlightCompany;
import com.sysazo.local.sysazo.route.ui.condition.FlightCompanyFilterSettingFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import text.search.BindingAdapters;

public final class FlightCompanyFilterSelectAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Holds the row's company and checked flag as they were when the callback was made. This
     * captured flag, not the current list, decides the new value.
     */
    public final FlaggedValue<FlightCompany> $flightCompanyState;
    public final int $index;
    public final FlightCompanyFilterSettingFragment $this_apply;

    public FlightCompanyFilterSelectAction(FlightCompanyFilterSettingFragment flightCompanyFilterSettingFragment, int index, FlaggedValue<FlightCompany> flaggedValue) {
        super(0);
        this.$this_apply = flightCompanyFilterSettingFragment;
        this.$index = index;
        this.$flightCompanyState = flaggedValue;
    }

    @Override
    public final Unit invoke() {
        FlightCompanyFilterSettingFragment flightCompanyFilterSettingFragment = this.$this_apply;
        KProperty<Object>[] delegatedProperties = FlightCompanyFilterSettingFragment.delegatedProperties;
        // For example, index 2 with a captured flag of true produces SetCheckedAtIndexUpdate(2,
        // false), which unchecks that row.
        BindingAdapters.requireUpdate(flightCompanyFilterSettingFragment.getViewModel().getFlightCompanyList(), new SetCheckedAtIndexUpdate(this.$index, !this.$flightCompanyState.flag));
        return Unit.INSTANCE;
    }
}
