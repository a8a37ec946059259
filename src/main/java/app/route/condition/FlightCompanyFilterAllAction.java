/*
 * A zero-argument callback, built from a flight company filter fragment and a checked flag, that
 * pushes an update setting every company in the view model's flight company list to the opposite
 * of that flag.
 */
package app.route.condition;

import com.sysazo.local.sysazo.route.ui.condition.FlightCompanyFilterSettingFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import text.search.BindingAdapters;

public final class FlightCompanyFilterAllAction extends Lambda<Unit> implements Function0<Unit> {
    public final FlightCompanyFilterSettingFragment $this_apply;
    public final boolean $isChecked;

    public FlightCompanyFilterAllAction(FlightCompanyFilterSettingFragment flightCompanyFilterSettingFragment, boolean isChecked) {
        super(0);
        this.$this_apply = flightCompanyFilterSettingFragment;
        this.$isChecked = isChecked;
    }

    @Override
    public final Unit invoke() {
        FlightCompanyFilterSettingFragment flightCompanyFilterSettingFragment = this.$this_apply;
        KProperty<Object>[] delegatedProperties = FlightCompanyFilterSettingFragment.delegatedProperties;
        // The new value is the negated flag, so a captured true builds SetAllCheckedUpdate(false)
        // and a captured false builds SetAllCheckedUpdate(true).
        BindingAdapters.requireUpdate(flightCompanyFilterSettingFragment.getViewModel().getFlightCompanyList(), new SetAllCheckedUpdate(!this.$isChecked));
        return Unit.INSTANCE;
    }
}
