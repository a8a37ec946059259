package app.ui.listitem;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Wraps an action as a zero-argument lambda; the action's result is dropped and UnitValue.INSTANCE
 * returned.
 */
public final class ActionLambda extends Lambda implements Function0<UnitValue> {
    public final Function0<UnitValue> action;

    public ActionLambda(Function0<UnitValue> action) {
        super(0);
        this.action = action;
    }

    @Override
    public Unit invoke() {
        this.action.invoke();
        return UnitValue.INSTANCE;
    }
}
