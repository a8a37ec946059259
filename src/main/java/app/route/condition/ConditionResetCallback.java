package app.route.condition;

import com.sysazo.local.sysazo.route.ui.condition.RouteSearchConditionSettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A no-argument callback (arity 0) that hands null to the fragment's route search view model as
 * the new condition.
 */
public final class ConditionResetCallback extends Lambda<Unit> implements Function0<Unit> {
    public final RouteSearchConditionSettingsFragment fragment;

    public ConditionResetCallback(RouteSearchConditionSettingsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        fragment.getRouteSearchViewModel().setCondition(null);
        return Unit.INSTANCE;
    }
}
