package app.route.condition;

import com.sysazo.local.sysazo.route.ui.condition.RouteSearchConditionSettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A no-argument callback (arity 0) for the unspecified free pass result: it clears the free pass
 * of the condition in the fragment's route search view model.
 */
public final class ConditionResetCallback extends Lambda<Unit> implements Function0<Unit> {
    public final RouteSearchConditionSettingsFragment fragment;

    public ConditionResetCallback(RouteSearchConditionSettingsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        fragment.getRouteSearchViewModel().updateFreePass(null);
        return Unit.INSTANCE;
    }
}
