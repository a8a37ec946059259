package app.ui.listitem;

import functions.NoArgFunction;
import lambdas.ArityLambda;
import lang.UnitValue;

/**
 * Wraps an action as a zero-argument lambda; the action's result is dropped and UnitValue.INSTANCE
 * returned.
 */
public final class ActionLambda extends ArityLambda implements NoArgFunction<UnitValue> {
    public final NoArgFunction<UnitValue> action;

    public ActionLambda(NoArgFunction<UnitValue> action) {
        super(0);
        this.action = action;
    }

    @Override
    public UnitValue invoke() {
        this.action.invoke();
        return UnitValue.INSTANCE;
    }
}
