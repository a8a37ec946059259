/*
 * Opens the car regulation type setting from the route search condition settings fragment. On
 * invoke it asks the fragment to send a navigation built by NavigateToCarRegulationTypeSetting.
 * That navigation carries the regulation type captured when this callback was created, so the type
 * is fixed at creation rather than read at tap time.
 */
package app.route.condition;

import app.fragment.result.FragmentValueSender;
import com.sysazo.local.sysazo.domainmodel.route.condition.CarRegulationType;
import com.sysazo.local.sysazo.route.ui.condition.RouteSearchConditionSettingsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenCarRegulationTypeSetting extends Lambda implements Function0 {
    public final CarRegulationType $carRegulationType;
    public final RouteSearchConditionSettingsFragment $fragment;

    public OpenCarRegulationTypeSetting(final RouteSearchConditionSettingsFragment routeSearchConditionSettingsFragment, final CarRegulationType carRegulationType) {
        super(0);
        this.$fragment = routeSearchConditionSettingsFragment;
        this.$carRegulationType = carRegulationType;
    }

    @Override
    public final Object invoke() {
        RouteSearchConditionSettingsFragment routeSearchConditionSettingsFragment = this.$fragment;
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(routeSearchConditionSettingsFragment, routeSearchConditionSettingsFragment, null, new NavigateToCarRegulationTypeSetting(this.$carRegulationType), 1, null);
        return Unit.INSTANCE;
    }
}
