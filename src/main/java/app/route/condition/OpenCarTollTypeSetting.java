/*
 * Opens the car toll type setting screen: invoking it makes the fragment send a navigation
 * produced by NavigateToCarTollTypeSetting, with the toll type fixed at construction. The fragment
 * is passed twice to FragmentValueSendHelper.sendWithOptions$default, with a null argument in
 * between, and Unit is returned afterwards.
 */
package app.route.condition;

import app.fragment.result.FragmentValueSender;
import com.sysazo.local.sysazo.domainmodel.route.condition.CarTollType;
import com.sysazo.local.sysazo.route.ui.condition.RouteSearchConditionSettingsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenCarTollTypeSetting extends Lambda implements Function0 {
    public final CarTollType $carTollType;
    public final RouteSearchConditionSettingsFragment $fragment;

    public OpenCarTollTypeSetting(final RouteSearchConditionSettingsFragment routeSearchConditionSettingsFragment, final CarTollType carTollType) {
        super(0);
        this.$fragment = routeSearchConditionSettingsFragment;
        this.$carTollType = carTollType;
    }

    @Override
    public final Object invoke() {
        RouteSearchConditionSettingsFragment routeSearchConditionSettingsFragment = this.$fragment;
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(routeSearchConditionSettingsFragment, routeSearchConditionSettingsFragment, null, new NavigateToCarTollTypeSetting(this.$carTollType), 1, null);
        return Unit.INSTANCE;
    }
}
